/*
 * Loads a JSON object of name-to-number entries from a file on an IO thread. Back on the Android
 * main thread, it hands a non-empty result to TextFontManager together with this instance's type.
 * initTextSize is the only public method that starts a load, and each call starts its own
 * asynchronous load.
 */
package com.minetix.platform.foudation.dynamic.text;

import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class TextSizeManager implements TextSizeManagerInterface {

    private static final int RETRY_COUNT = 3;
    private static final String TAG = "TextSizeManager";

    private final String type;

    public TextSizeManager(String type) {
        this.type = type;
    }

    @Override
    public void initTextSize(String languagePkgPath) {
        prepareColor(languagePkgPath);
    }

    @Override
    public void updateTextSizeByType(String type) {
    }

    private void prepareColor(String languagePkgPath) {
        // A null or empty path skips loading entirely, and the cache is left untouched.
        if (!TextUtils.isEmpty(languagePkgPath)) {
            loadColorFromFile(languagePkgPath);
        }
    }

    private void loadColorFromFile(String filePath) {
        // Read and parse failures are caught inside getTextSizeMapFromFile, which returns an empty
        // map. So retry(RETRY_COUNT) and onErrorReturnItem act only on errors that escape it.
        // Either way, an empty map is what reaches refreshCache.
        loadSingleTextSize(filePath)
                .retry(RETRY_COUNT)
                .onErrorReturnItem(new HashMap<String, Double>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, Double>>() {
                    @Override
                    public void accept(HashMap<String, Double> colorMap) {
                        refreshCache(colorMap);
                    }
                });
    }

    private void refreshCache(HashMap<String, Double> languageMap) {
        // Null or empty maps are dropped, so a failed or blank file never triggers a cache
        // refresh.
        if (languageMap == null || languageMap.isEmpty()) {
            return;
        }
        TextFontManager.INSTANCE.refreshCache(type, languageMap);
    }

    private Single<HashMap<String, Double>> loadSingleTextSize(final String colorFilePath) {
        return Single.create(new SingleOnSubscribe<HashMap<String, Double>>() {
            @Override
            public void subscribe(SingleEmitter<HashMap<String, Double>> emitter) throws Exception {
                HashMap<String, Double> map = getTextSizeMapFromFile(colorFilePath);
                emitter.onSuccess(map);
            }
        });
    }

    /**
     * The result is never null. A missing file, an IO error, a parse exception or a null parse
     * result all end in a new empty HashMap.
     */
    private HashMap<String, Double> getTextSizeMapFromFile(String colorFilePath) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(new FileInputStream(colorFilePath));
            BufferedReader reader = new BufferedReader(inputStreamReader);
            HashMap<String, Double> map = parseBufferReaderContent(reader);
            if (map != null) {
                return map;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the InputStreamReader also closes the FileInputStream it wraps.
            // parseBufferReaderContent may already have closed it, and closing an already closed
            // java.io reader has no effect.
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    private HashMap<String, Double> parseBufferReaderContent(BufferedReader reader) throws IOException {
        String line;
        StringBuilder builder = new StringBuilder();
        // Lines are joined without separators, so a file holding {"a": on one line and 12} on the
        // next parses as {"a":12}. JSON treats line breaks only as whitespace, so nothing is lost.
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        reader.close();
        String content = builder.toString();
        return JSONHelper.fromJson(content, HashMap.class);
    }

}
