/*
 * String keys for layout values (width, height and four margins) and six icon positions; each key
 * equals its own field name.
 */
package com.minetix.platform.foudation.utils;

public class CommonDataUtils {
    public static final String width = "width";
    public static final String height = "height";
    public static final String topMargin = "topMargin";
    public static final String bottomMargin = "bottomMargin";
    public static final String leftMargin = "leftMargin";
    public static final String rightMargin = "rightMargin";

    /**
     * Unlike the layout keys above, the icon keys are not final.
     */
    public static String leftTopIcon = "leftTopIcon";
    public static String leftBottomIcon = "leftBottomIcon";
    public static String rightTopIcon = "rightTopIcon";
    public static String rightBottomIcon = "rightBottomIcon";
    public static String topCenterIcon = "topCenterIcon";
    public static String bottomCenterIcon = "bottomCenterIcon";

}
