/*
 * Subject side of an observer pair: registers observers under a skin type and notifies them of
 * font changes.
 */
package com.minetix.platform.chat.skin.support.observe;

public interface ITextFontObservable {
    void addTextFontObserver(String skinType, TextFontObserver observer);

    void deleteTextFontObserver(String skinType, TextFontObserver observer);

    int countTextFontObservers();

    void deleteTextFontObservers();

    void updateTextFont(final String skinType, boolean curInUse);
}
