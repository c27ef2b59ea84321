// Stand-in for the mojito image viewer's MojitoView (relocated under com.minetix.mojito): the page that shows one image
// full screen; a tap closes the viewer, a long press reports to the listener.
package com.minetix.mojito;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MojitoView extends FrameLayout {
    private View contentView;

    public MojitoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentLoader(View content) {
        removeAllViews();
        contentView = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }
}
