/*
 * Lets a widget apply a skin's text font and report its module type.
 */
package com.minetix.platform.chat.skin.support.widget;

public interface TextFontSupportable {
    void applyTextFont(String skinType, boolean curInUse);
    String moduleType();
}
