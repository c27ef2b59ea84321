/*
 * Extends the shared UI configuration with version, URL and MD5 fields for three more resources:
 * fonts, emoji and an error config. Each field is a plain string with a getter and setter and no
 * checks. A field that was never set therefore reads as null, and any string, empty included, is
 * accepted. Together with the inherited UI, color, text-size and language fields, an instance
 * carries every resource entry this type defines.
 */
package com.minetix.platform.foudation.config.model;

public class CommonDataUIConfig extends CommonUIConfig {

    /**
     * The font, emoji and error-config entries each repeat the MD5, URL and version pattern of the
     * base class. The three strings are independent fields, so nothing here keeps them describing
     * the same file.
     */
    private String fontResourceMd5;
    private String fontResourceUrl;
    private String fontResourceVersion;
    private String emojiResourceMd5;
    private String emojiResourceUrl;
    private String emojiResourceVersion;

    /**
     * The error-config trio has no matching key in ConfigUtils, unlike the font and emoji entries.
     */
    private String errorConfigResourceMd5;
    private String errorConfigResourceUrl;
    private String errorConfigResourceVersion;

    /**
     * The no-argument constructor leaves every field, inherited ones included, null. Values arrive
     * only through the setters.
     */
    public CommonDataUIConfig() {
    }

    public String getFontResourceMd5() {
        return fontResourceMd5;
    }

    public void setFontResourceMd5(String fontResourceMd5) {
        this.fontResourceMd5 = fontResourceMd5;
    }

    public String getFontResourceUrl() {
        return fontResourceUrl;
    }

    public void setFontResourceUrl(String fontResourceUrl) {
        this.fontResourceUrl = fontResourceUrl;
    }

    public String getFontResourceVersion() {
        return fontResourceVersion;
    }

    public void setFontResourceVersion(String fontResourceVersion) {
        this.fontResourceVersion = fontResourceVersion;
    }

    public String getEmojiResourceMd5() {
        return emojiResourceMd5;
    }

    public void setEmojiResourceMd5(String emojiResourceMd5) {
        this.emojiResourceMd5 = emojiResourceMd5;
    }

    public String getEmojiResourceUrl() {
        return emojiResourceUrl;
    }

    public void setEmojiResourceUrl(String emojiResourceUrl) {
        this.emojiResourceUrl = emojiResourceUrl;
    }

    public String getEmojiResourceVersion() {
        return emojiResourceVersion;
    }

    public void setEmojiResourceVersion(String emojiResourceVersion) {
        this.emojiResourceVersion = emojiResourceVersion;
    }

    public String getErrorConfigResourceMd5() {
        return errorConfigResourceMd5;
    }

    public void setErrorConfigResourceMd5(String errorConfigResourceMd5) {
        this.errorConfigResourceMd5 = errorConfigResourceMd5;
    }

    public String getErrorConfigResourceUrl() {
        return errorConfigResourceUrl;
    }

    public void setErrorConfigResourceUrl(String errorConfigResourceUrl) {
        this.errorConfigResourceUrl = errorConfigResourceUrl;
    }

    public String getErrorConfigResourceVersion() {
        return errorConfigResourceVersion;
    }

    public void setErrorConfigResourceVersion(String errorConfigResourceVersion) {
        this.errorConfigResourceVersion = errorConfigResourceVersion;
    }
}
