// Stand-in for the relocated skin-support library (app.SkinAppCompatViewInflater): basic widgets.
package com.minetix.platform.chat.skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.minetix.platform.chat.skin.support.widget.SkinCompatEditText;
import com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout;
import com.minetix.platform.chat.skin.support.widget.SkinCompatLinearLayout;
import com.minetix.platform.chat.skin.support.widget.SkinCompatRelativeLayout;
import com.minetix.platform.chat.skin.support.widget.SkinCompatTextView;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "FrameLayout": return new SkinCompatFrameLayout(context, attrs);
            case "LinearLayout": return new SkinCompatLinearLayout(context, attrs);
            case "RelativeLayout": return new SkinCompatRelativeLayout(context, attrs);
            case "TextView": return new SkinCompatTextView(context, attrs);
            case "EditText": return new SkinCompatEditText(context, attrs);
            // Only these five tags get skinnable views here; the library's inflater also covers
            // other widgets, such as Button and ImageView.
            default: return null;
        }
    }
}
