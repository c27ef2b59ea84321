/*
 * Holds version, MD5 and URL strings for four UI resources: the UI package, color config,
 * text-size config and language data. Fields are private and exposed only through getters and
 * setters that do no checks. Unset values therefore read as null, and any string is accepted.
 * CommonDataUIConfig extends this class to add more resources following the same pattern.
 */
package com.minetix.platform.foudation.config.model;

public class CommonUIConfig {

    /**
     * Each resource keeps its URL, version and MD5 as separate strings, and nothing ties the three
     * together. A getter simply returns whatever was last set, even when the other two fields of
     * that resource are still null.
     */
    private String uiUrl;
    private String uiVersion;
    private String uiMd5;

    /**
     * The color and text-size entries declare version, MD5, URL in that order, unlike the ui and
     * language entries. Declaration order has no effect on behavior.
     */
    private String colorConfigVersion;
    private String colorConfigMd5;
    private String colorConfigUrl;

    private String textSizeConfigVersion;
    private String textSizeConfigMd5;
    private String textSizeConfigUrl;

    private String languageUrl;
    private String languageVersion;
    private String languageMd5;
    /**
     * Leaves all twelve fields null until a setter runs.
     */
    public CommonUIConfig() {
    }

    public String getUiUrl() {
        return uiUrl;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public String getUiMd5() {
        return uiMd5;
    }

    /**
     * Setters replace the value without validation, and passing null clears the field.
     */
    public void setUiUrl(String uiUrl) {
        this.uiUrl = uiUrl;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    public void setUiMd5(String uiMd5) {
        this.uiMd5 = uiMd5;
    }

    public String getColorConfigVersion() {
        return colorConfigVersion;
    }

    public void setColorConfigVersion(String colorConfigVersion) {
        this.colorConfigVersion = colorConfigVersion;
    }

    public String getColorConfigMd5() {
        return colorConfigMd5;
    }

    public void setColorConfigMd5(String colorConfigMd5) {
        this.colorConfigMd5 = colorConfigMd5;
    }

    public String getColorConfigUrl() {
        return colorConfigUrl;
    }

    public void setColorConfigUrl(String colorConfigUrl) {
        this.colorConfigUrl = colorConfigUrl;
    }

    public String getTextSizeConfigVersion() {
        return textSizeConfigVersion;
    }

    public void setTextSizeConfigVersion(String textSizeConfigVersion) {
        this.textSizeConfigVersion = textSizeConfigVersion;
    }

    public String getTextSizeConfigMd5() {
        return textSizeConfigMd5;
    }

    public void setTextSizeConfigMd5(String textSizeConfigMd5) {
        this.textSizeConfigMd5 = textSizeConfigMd5;
    }

    public String getTextSizeConfigUrl() {
        return textSizeConfigUrl;
    }

    public void setTextSizeConfigUrl(String textSizeConfigUrl) {
        this.textSizeConfigUrl = textSizeConfigUrl;
    }

    public String getLanguageUrl() {
        return languageUrl;
    }

    public String getLanguageVersion() {
        return languageVersion;
    }

    public String getLanguageMd5() {
        return languageMd5;
    }

    public void setLanguageUrl(String languageUrl) {
        this.languageUrl = languageUrl;
    }

    public void setLanguageVersion(String languageVersion) {
        this.languageVersion = languageVersion;
    }

    public void setLanguageMd5(String languageMd5) {
        this.languageMd5 = languageMd5;
    }
}
