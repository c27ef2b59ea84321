// Stand-in for the relocated skin-support library (app.SkinLayoutInflater): makes skinnable views by tag name.
package com.minetix.platform.chat.skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
