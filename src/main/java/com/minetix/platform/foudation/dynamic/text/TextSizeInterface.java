/*
 * Contract for views that take a typeface, optionally with a font size, and report whether they
 * render bold.
 */
package com.minetix.platform.foudation.dynamic.text;

import android.graphics.Typeface;

public interface TextSizeInterface {

    void setTextTypeFace(Typeface fontFamily);

    void setTextTypeFaceAndSize(Typeface fontFamily, float fontSize);

    boolean isBoldStyle();
}
