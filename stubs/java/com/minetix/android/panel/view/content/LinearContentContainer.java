// Stand-in for the PanelSwitchHelper library's LinearContentContainer (relocated under com.minetix.android.panel):
// the content above the panels; app:edit_view names its input.
package com.minetix.android.panel.view.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.minetix.android.panel.utils.DisplayUtil;

public class LinearContentContainer extends LinearLayout implements IContentContainer {
    private final int editId;

    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = DisplayUtil.attrs(context, attrs, "edit_view");
        editId = a.getResourceId(0, NO_ID);
        a.recycle();
    }

    @Override
    public EditText getInputView() {
        return editId == NO_ID ? null : (EditText) findViewById(editId);
    }
}
