// Stand-in for the relocated skin-support library (design.app.SkinMaterialViewInflater): material
// widgets are left to the normal inflater, so this makes none.
package com.minetix.platform.chat.skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.minetix.platform.chat.skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
