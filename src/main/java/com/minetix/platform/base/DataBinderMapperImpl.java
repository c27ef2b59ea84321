/*
 * Data binding mapper for this module: it resolves no layouts itself, turns binding variable ids
 * into their names and hands other lookups on to the library's base adapters mapper.
 */
package com.minetix.platform.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The base module declares binding variables (BR) but no binding layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // Reads every public field of BR once, at class load, and maps its int value to its name;
        // inaccessible fields are skipped.
        for (Field f : BR.class.getFields()) {
            try {
                BR_NAMES.put(f.getInt(null), f.getName());
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The null and 0 results below tell the framework that this mapper binds none of the
        // layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id that isn't in BR.
        return BR_NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Listed as a dependency so the framework also asks the base adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
