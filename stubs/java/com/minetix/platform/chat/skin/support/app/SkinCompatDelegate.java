// Stand-in for the relocated skin-support library (app.SkinCompatDelegate): inflater factory that
// makes skinnable views and re-applies the skin to them.
package com.minetix.platform.chat.skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import com.minetix.platform.chat.skin.support.SkinCompatManager;
import com.minetix.platform.chat.skin.support.widget.SkinCompatSupportable;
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

    public void applySkin() {
        Iterator<WeakReference<SkinCompatSupportable>> it = views.iterator();
        while (it.hasNext()) {
            SkinCompatSupportable view = it.next().get();
            if (view == null) it.remove();
            else view.applySkin();
        }
    }
}
