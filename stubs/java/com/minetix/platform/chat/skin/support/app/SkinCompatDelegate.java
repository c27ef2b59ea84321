// Stand-in for the relocated skin-support library (app.SkinCompatDelegate): inflater factory that
// makes skinnable views and re-applies the skin to them.
package com.minetix.platform.chat.skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import com.minetix.platform.chat.skin.support.SkinCompatManager;
import com.minetix.platform.chat.skin.support.widget.SkinCompatSupportable;
import com.minetix.platform.chat.skin.support.widget.TextFontSupportable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SkinCompatDelegate implements LayoutInflater.Factory2 {
    private final List<WeakReference<SkinCompatSupportable>> views = new ArrayList<>();

    private SkinCompatDelegate() {
    }

    public static SkinCompatDelegate create(Context context) {
        return new SkinCompatDelegate();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (manager == null) return null;
        for (SkinLayoutInflater inflater : manager.getInflaters()) {
            View view = inflater.createView(context, name, attrs);
            if (view != null) {
                if (view instanceof SkinCompatSupportable) views.add(new WeakReference<>((SkinCompatSupportable) view));
                return view;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    /** Re-applies the text font of font-aware views of the given module type (all when updateAll). */
    public void applyTextFont(String type, boolean updateAll) {
        Iterator<WeakReference<SkinCompatSupportable>> it = views.iterator();
        while (it.hasNext()) {
            SkinCompatSupportable view = it.next().get();
            if (view == null) it.remove();
            else if (view instanceof TextFontSupportable) {
                TextFontSupportable font = (TextFontSupportable) view;
                if (updateAll || type == null || type.equals(font.moduleType())) font.applyTextFont(type, updateAll);
            }
        }
    }

    public void applySkin() {
        Iterator<WeakReference<SkinCompatSupportable>> it = views.iterator();
        while (it.hasNext()) {
            SkinCompatSupportable view = it.next().get();
            if (view == null) it.remove();
            else view.applySkin();
        }
    }
}
