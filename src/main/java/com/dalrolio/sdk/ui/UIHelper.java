/*
 * Launches ContainerActivity with the intent extras it reads in onCreate. It also resolves a
 * fragment class from its name and creates fresh instances through reflection. The keys "bundle",
 * "fragment_name" and "screen_orientation" must match the ones ContainerActivity reads. Two
 * helpers size dialogs and pop-up windows as fractions of the device width.
 */
package com.dalrolio.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalrolio.sdk.utils.UIUtils;
import com.dalrolio.sdk.utils.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Starts the {@link ContainerActivity} and creates fragments for it.
 */
public class UIHelper {
    /**
     * Method to start the ContainerActivity.
     *
     * @param context       Context.
     * @param fragmentClass The class of the fragment to show.
     * @param bundle        The bundle
     */
    public static void startActivity(@NonNull Context context, Class<?> fragmentClass, Bundle bundle) {
        // The intent is built on the application context. The orientation extra is added only for
        // an Activity context; otherwise ContainerActivity falls back to -1 and keeps its default
        // orientation.
        Intent intent = new Intent(context.getApplicationContext(), ContainerActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("fragment_name", fragmentClass.getName());
        if (context instanceof Activity) {
            intent.putExtra("screen_orientation", Utils.getLandscapeScreenOrientation((Activity) context));
        }
        context.startActivity(intent);
    }

    /**
     * Get the Fragment class based on the name of it
     *
     * @param mFragmentName the name of a fragment.
     * @return The Fragment class
     */
    public static @NonNull
    Class<? extends Fragment> getFragmentClass(String mFragmentName) {
        // An unknown name becomes an unchecked RuntimeException. A class that is not a Fragment
        // makes asSubclass throw ClassCastException.
        try {
            Class<?> cls = Class.forName(mFragmentName);
            return cls.asSubclass(Fragment.class);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Instantiate a new fragment.
     */
    public static Fragment createFragment(@NonNull Class<? extends Fragment> clazz, @Nullable Bundle args) {
        try {
            // A public no-argument constructor is required. Each reflection failure is rethrown as
            // Fragment.InstantiationException with a message naming the class and the cause.
            Constructor<? extends Fragment> constructor = clazz.getConstructor();
            Fragment f = constructor.newInstance();
            if (args != null) {
                f.setArguments(args);
            }
            return f;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + clazz
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (NoSuchMethodException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + clazz
                    + ": could not find Fragment constructor", e);
        } catch (InvocationTargetException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + clazz
                    + ": calling Fragment constructor caused an exception", e);
        }
    }

    public static int getDialogWidthPixels(@NonNull Context context) {
        // For an absolute width of 1080 px, a dialog gets 993 px: 1080 × 0.92 = 993.6, and the int
        // cast truncates it.
        return (int) (UIUtils.getAbsPhoneWidthPixels(context) * 0.92);
    }

    public static int getAreaPopWindowWidth(@NonNull Context context) {
        // The same 1080 px width gives a 594 px pop-up window (1080 × 0.55).
        return (int) (UIUtils.getAbsPhoneWidthPixels(context) * 0.55);
    }
}
