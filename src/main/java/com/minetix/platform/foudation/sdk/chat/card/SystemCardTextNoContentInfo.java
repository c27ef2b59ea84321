/*
 * Styling for card text without the text string itself. It covers a content type, normal and
 * disabled text colors, and two lists of ContentWord entries. SystemCardContentInfo extends it to
 * add the actual content and its backgrounds.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;
import java.util.List;

public class SystemCardTextNoContentInfo implements Serializable {
    private static final long serialVersionUID = -7663854105410473252L;
    private int contentType;
    /**
     * Card-level text colors. Each ContentWord in the lists below carries its own color and
     * disabled color as well.
     */
    private String textColor;

    private String textDisabledColor;

    /**
     * Both lists hold ContentWord entries, each with its own text, color, click flag and bold
     * flag. They are stored as given and may be null.
     */
    private List<ContentWord> replaceWords;
    private List<ContentWord> specialWords;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextDisabledColor() {
        return textDisabledColor;
    }

    public void setTextDisabledColor(String textDisabledColor) {
        this.textDisabledColor = textDisabledColor;
    }

    public List<ContentWord> getReplaceWords() {
        return replaceWords;
    }

    public void setReplaceWords(List<ContentWord> replaceWords) {
        this.replaceWords = replaceWords;
    }

    public List<ContentWord> getSpecialWords() {
        return specialWords;
    }

    public void setSpecialWords(List<ContentWord> specialWords) {
        this.specialWords = specialWords;
    }
}
