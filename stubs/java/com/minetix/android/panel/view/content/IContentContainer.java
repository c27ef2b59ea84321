// Stand-in for the PanelSwitchHelper library's content container contract (relocated under com.minetix.android.panel).
package com.minetix.android.panel.view.content;

import android.widget.EditText;

public interface IContentContainer {
    /** The input named by app:edit_view, or null. */
    EditText getInputView();
}
