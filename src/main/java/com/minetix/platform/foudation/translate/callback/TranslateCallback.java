/*
 * Declares the callback that receives a translation result: a result code, an error message, the
 * target params and the translated data list, answering with a boolean.
 */
package com.minetix.platform.foudation.translate.callback;

import com.minetix.platform.foudation.translate.model.MultiTranslateEntry;
import com.minetix.platform.foudation.translate.model.TranslateData;

import java.util.List;

public interface TranslateCallback {
    boolean onTranslate(String resultCode, String errorMsg, List<MultiTranslateEntry.Param> paramTo, List<TranslateData> dataList);

}
