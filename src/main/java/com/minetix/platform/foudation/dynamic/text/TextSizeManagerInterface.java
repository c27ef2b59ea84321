package com.minetix.platform.foudation.dynamic.text;

/**
 * Loads text sizes from a package path and updates them by type.
 */
public interface TextSizeManagerInterface {

    void initTextSize(String languagePkgPath);

    void updateTextSizeByType(String type);
}
