/*
 * Receives font updates along with the notifying subject, skin type and in-use flag.
 */
package com.minetix.platform.chat.skin.support.observe;

public interface TextFontObserver {
    void updateTextFont(ITextFontObservable observable, String skinType, boolean curInUse);
}
