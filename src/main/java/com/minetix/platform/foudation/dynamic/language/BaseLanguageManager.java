/*
 * Resolves translation keys for one module's language pack from two in-memory maps, one filled in
 * the background from a downloaded zip file and one filled on the calling thread from a text file
 * in the app assets. prepareLanguage records the language, marks the caches invalid, starts the
 * zip load on an IO thread with its result applied on the main thread, then loads the asset map at
 * once. Each refresh sets the cache flag back to valid. Lookups try the network map, then the
 * asset map, then the getFromCommonData and getLangFromGameByKey fallbacks, and the variants with
 * arguments fill the {0} and {1} placeholders. Both sources hold key=value lines in files named by
 * the constructor's prefix plus the language and ".txt".
 */
package com.minetix.platform.foudation.dynamic.language;

import android.content.Context;
import android.text.TextUtils;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.platform.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.internal.Util;

/**
 * 公共语言包管理器
 * 包含了本地的语言包，和网络的语言包
 */
public abstract class BaseLanguageManager implements LanguageInterface {
    /**
     * Content types for getContentByType; only TYPE_LANGUAGE_DIALOG_ID is looked up, and the other
     * two return the given id unchanged.
     */
    public static final int TYPE_LANGUAGE_TEXT = 1;
    public static final int TYPE_LANGUAGE_DIALOG_ID = 2;
    public static final int TYPE_LANGUAGE_ICON = 3;

    private static final String TAG = "BaseLanguageManager";

    /**
     * volatile so that a language set by prepareLanguage on one thread is seen by lookups and
     * loadAssetLanguage on others.
     */
    private volatile Language mLanguage;
    /**
     * Its whole content is replaced by refreshCache on the main thread; ConcurrentHashMap lets
     * lookups on other threads read it meanwhile.
     */
    private final Map<String, String> mNetWorkLanguageMap;
    private final Map<String, String> mAssetLanguageMap;
    /**
     * While false, lookups skip both maps and go straight to the fallbacks; either refresh sets it
     * back to true.
     */
    private volatile boolean mCacheValid;  // 缓存是否有效

    /**
     * Subscription of the newest network load; it is disposed when a new load starts, so an older
     * language's result can't replace a newer one.
     */
    private Disposable mNetLoadDisposable;

    // 资源文件名的前缀
    private final String localFilePrefix;

    /**
     * retry(3) allows up to four subscriptions in all before the empty-map fallback.
     */
    protected static final int RETRY_COUNT = 3;

    /**
     * 语言包管理类
     *
     * @param languageFilePrefix 原生语言包前缀 如ECK_ ,ECK_Friend_
     */
    protected BaseLanguageManager(String languageFilePrefix) {
        localFilePrefix = languageFilePrefix;
        mNetWorkLanguageMap = new ConcurrentHashMap<>();
        mAssetLanguageMap = new ConcurrentHashMap<>();
    }


    @Override
    public void initLanguage(Context context, String language, String languageFilePath) {
        prepareLanguage(context, Language.from(language), languageFilePath);
    }

    public Language getLanguage() {
        return mLanguage;
    }


    @Override
    public void changeLanguage(Context context, String language, String languageFilePath) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Language targetLanguage = Language.from(language);
        // The same language is a no-op and the file path is not read again; a new path for the
        // same language needs prepareLanguage.
        if (targetLanguage == mLanguage) {
            return;
        }
        prepareLanguage(context, targetLanguage, languageFilePath);
    }

    @Override
    public void prepareLanguage(Context context, Language language, String languageFilePath) {
        mLanguage = language;
        // The asset load at the end runs synchronously and sets the flag back to true before this
        // method returns, while the network map is replaced later on the main thread.
        mCacheValid = false; // 更新本地缓存
        loadLanguageFromNet(language, languageFilePath);
        loadLanguageFromAsset();
    }


    /**
     * 从网络和本地的文件获取对应的值
     *
     * @param dataName 词的key
     * @return 翻译内容，获取不到时返回空字符串
     */
    private String getLangByKey(String dataName) {
        String dataValue = "";
        try {
            if (TextUtils.isEmpty(dataName)) {
                return "";
            }

            // 先从网络下载的语言包中取
            if (mCacheValid && mNetWorkLanguageMap.containsKey(dataName)) {
                dataValue = mNetWorkLanguageMap.get(dataName);
            } else if (mCacheValid && mAssetLanguageMap.containsKey(dataName)) { // 如果获取不到就从本地的语言包获取数据
                dataValue = mAssetLanguageMap.get(dataName);
            }

            // Empty here covers both a missing key and an invalid cache.
            if (TextUtils.isEmpty(dataValue)) { // 本地没有语言包,获取字符串翻译数据
                dataValue = getFromCommonData(dataName);
            }

            if (TextUtils.isEmpty(dataValue)) {//本地没有语言包,获取游戏中的字符串翻译数据
                dataValue = getLangFromGameByKey(dataName);
            }

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "getLangKey");
        }
        // The result is never null: every miss, and any exception, gives "".
        return dataValue == null ? "" : dataValue;
    }

    /**
     * 获取对应的资源拼接好占位符数据
     *
     * @param dataName 词的key
     * @param message1 替换{0}的内容
     * @return 替换后的翻译内容
     */
    private String getLangByKey(String dataName, String message1) {
        //获取对应的数据
        String data = getLangByKey(dataName);
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        // 替换配置字符串里的{0}标记
        message1 = (message1 == null) ? "" : message1;
        // Every "{0}" is replaced; e.g. "Hello {0}" with "Ann" gives "Hello Ann", and a null
        // argument just removes the marker.
        data = data.replace("{0}", message1);
        return data;
    }

    /**
     * 获取对应的资源拼接好占位符数据
     *
     * @param dataName 词的key
     * @param message1 替换{0}的内容
     * @param message2 替换{1}的内容
     * @return 替换后的翻译内容
     */
    private String getLangByKey(String dataName, String message1, String message2) {
        //获取对应的数据
        String data = getLangByKey(dataName);
        if (TextUtils.isEmpty(data)) {
            return "";
        }

        // 替换配置字符串里的{0}{1}标记
        message2 = (message2 == null) ? "" : message2;
        message1 = (message1 == null) ? "" : message1;
        // "{0} sent {1}" with "Ann" and "a photo" gives "Ann sent a photo"; {0} is replaced before
        // {1}.
        data = data.replace("{0}", message1);
        data = data.replace("{1}", message2);
        return data;
    }

    /**
     * Same placeholder filling as the private two-argument variant, but on a string the caller
     * already has, with no key lookup.
     */
    public static String getLangByDialogStr(String dialogStr, String message1, String message2) {
        if (TextUtils.isEmpty(dialogStr)) {
            return "";
        }
        message2 = (message2 == null) ? "" : message2;
        message1 = (message1 == null) ? "" : message1;
        dialogStr = dialogStr.replace("{0}", message1);
        dialogStr = dialogStr.replace("{1}", message2);
        return dialogStr;
    }

    /**
     * 获取翻译的word
     *
     * @param wordLanguageID 词的key
     * @return 翻译内容
     */
    @Override
    public String getLangKey(String wordLanguageID) {
        if (TextUtils.isEmpty(wordLanguageID)) {
            return "";
        }
        return getLangByKey(wordLanguageID);

    }


    /**
     * 获取翻译的word
     *
     * @param wordLanguageID 词的key
     * @param message1 替换{0}的内容
     * @return 翻译内容
     */
    @Override
    public String getLangKey(String wordLanguageID, String message1) {
        if (TextUtils.isEmpty(wordLanguageID)) {
            return "";
        }
        return getLangByKey(wordLanguageID, message1);

    }


    @Override
    public String getLangKey(String wordLanguageID, String message1, String message2) {
        if (TextUtils.isEmpty(wordLanguageID)) {
            return "";
        }
        return getLangByKey(wordLanguageID, message1, message2);
    }


    /**
     * 按照区域性语系读取信息
     *
     * @param localLanguage 语言
     * @param languageFilePath             下载存储路径
     */
    private void loadLanguageFromNet(final Language localLanguage, String languageFilePath) {
        if (mNetLoadDisposable != null) {
            mNetLoadDisposable.dispose();
        }
        // The zip is read on an IO thread, retried, turned into an empty map on final failure and
        // delivered on the main thread, so refreshCache runs only there; an empty result still
        // clears the old network entries and makes the cache valid.
        mNetLoadDisposable = loadNetSingleLanguage(localLanguage, languageFilePath)
                .retry(RETRY_COUNT)
                .onErrorReturnItem(new HashMap<String, String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, String>>() {
                    @Override
                    public void accept(HashMap<String, String> language) {
                        refreshCache(language);
                    }
                });
    }

    private void refreshCache(HashMap<String, String> language) {
        mNetWorkLanguageMap.clear();
        mNetWorkLanguageMap.putAll(language);
        mCacheValid = true;
    }

    private Single<HashMap<String, String>> loadNetSingleLanguage(final Language localLanguage, final String languageFilePath) {
        return Single.create(new SingleOnSubscribe<HashMap<String, String>>() {
            @Override
            public void subscribe(SingleEmitter<HashMap<String, String>> emitter) throws Exception {
                // The map is built inside subscribe, so the file is read again on every retry.
                emitter.onSuccess(getNetLanguageMap(localLanguage, languageFilePath));
            }
        });
    }

    private HashMap<String, String> getNetLanguageMap(Language localLanguage, String languageFilePath) {
        HashMap<String, String> languageMap = new HashMap<>();

        String langBuffer = readNetLanguageBuffer(localLanguage, languageFilePath).toString();
        //根据换行切割字符串
        String[] strArrayAll = langBuffer.split("\\r?\\n");
        int strLength = strArrayAll.length;
        if (0 == strLength) {
            return languageMap;
        }
        for (String aStrArrayAll : strArrayAll) {
            //查询当前行，属性值之间的关系，存放到Map中，解析每行中的属性,去除空字符
            if (TextUtils.isEmpty(aStrArrayAll)) {
                continue;
            }
            // Only lines that split into exactly two non-empty parts are kept: "k = v" gives key
            // "k" and value "v", "k=a=b" gives three parts and is dropped, and a later duplicate
            // key overwrites an earlier one.
            String[] langArray = aStrArrayAll.trim().split("=");
            if (langArray.length == 2 && !TextUtils.isEmpty(langArray[0]) && !TextUtils.isEmpty(langArray[1])) {
                String key = langArray[0].trim();
                String text = langArray[1].trim();
                languageMap.put(key, text);
            }
        }
        return languageMap;
    }

    //读取对应文件的配置
    private StringBuffer readNetLanguageBuffer(Language localLanguage, String languageFilePath) {
        StringBuffer langBuffer = new StringBuffer();
        if (TextUtils.isEmpty(languageFilePath)) {
            return langBuffer;
        }
        File netLanguageFile = new File(languageFilePath);
        if (!netLanguageFile.exists()) {
            return langBuffer;
        }
        ZipInputStream inoutStream = null;
        ZipEntry entry = null;
        // Entry names are matched without regard to case against the suffix prefix + language +
        // ".txt"; e.g. prefix "ECK_" with "zh-CN" matches an entry "lang/ECK_zh-CN.txt". With no
        // match the buffer stays empty.
        String netLangHeadStr = getNetLanguageFilePrefix(localLanguage.value());
        if (netLangHeadStr != null) {
            netLangHeadStr = netLangHeadStr.toLowerCase();
        }
        try {
            inoutStream = new ZipInputStream(new FileInputStream(netLanguageFile));
            entry = inoutStream.getNextEntry();
            while (entry != null) {
                String entryName = entry.getName();
                if (TextUtils.isEmpty(entryName)) {
                    entry = inoutStream.getNextEntry();
                    continue;
                }
                String entryLowerCaseName = entryName.toLowerCase();

                if (entryLowerCaseName.endsWith(netLangHeadStr)) {
                    // The reader returns end of stream at the end of the current entry, so the
                    // outer loop can then move on; it is not closed, because closing it would
                    // close the zip stream too.
                    BufferedReader bfreader = new BufferedReader(new InputStreamReader(inoutStream));

                    String strline = "";
                    while ((strline = bfreader.readLine()) != null) {
                        langBuffer.append(strline);
                        langBuffer.append("\n");
                    }
                }

                entry = inoutStream.getNextEntry();
            }
        } catch (Exception e) {
            // Any read error is logged, and the text collected so far is still returned.
            BLog.printErrStackTrace(TAG, e, "readLanguageBuffer");
        } finally {
            Util.closeQuietly(inoutStream);
        }
        return langBuffer;
    }


    //获取对应的文件路径规则 languageGuid如 ：zh-CN
    private String getNetLanguageFilePrefix(String languageGuid) {
        return getLocalLanguageFilePrefix(languageGuid);
    }

    private String getLocalLanguageFilePrefix(String languageGuid) {
        // E.g. prefix "ECK_Friend_" with "en" gives "ECK_Friend_en.txt".
        return localFilePrefix + languageGuid + ".txt";
    }


    public List<String> loadAssetLanguage() {
        List<String> langList = new ArrayList<>();
        BufferedReader br = null;
        try {
            // mLanguage must already be set, as prepareLanguage does first; otherwise the
            // exception is caught and the list is empty.
            String localLanguageFileName = getLocalLanguageFilePrefix(mLanguage.value());
            InputStreamReader mReader;
            try {
                mReader = new InputStreamReader(Utils.getApp().getResources().getAssets().open(localLanguageFileName));
            } catch (FileNotFoundException e) {
                BLog.printErrStackTrace(TAG, e, "loadAssetLanguage() err:");
                // When no asset exists for the language, the English file with the same prefix is
                // read instead.
                mReader = new InputStreamReader(Utils.getApp().getResources().getAssets().open(getLocalLanguageFilePrefix("en")));
            }
            br = new BufferedReader(mReader);
            String str = br.readLine();
            while (str != null) {
                langList.add(str.trim());
                str = br.readLine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Util.closeQuietly(br);
        }
        return langList;
    }

    private HashMap<String, String> loadLanguageMapFromAsset() {
        HashMap<String, String> langMap = new HashMap<String, String>();
        List<String> langList = loadAssetLanguage();
        BLog.d(TAG, "loadAssetLanguage():" + langList);
        if (langList.size() == 0) {
            return langMap;
        }
        for (String langStr : langList) {
            if (TextUtils.isEmpty(langStr)) {
                continue;
            }
            // Same key=value rules as getNetLanguageMap.
            String[] langArray = langStr.trim().split("=");

            if (langArray.length != 2 || TextUtils.isEmpty(langArray[0]) || TextUtils.isEmpty(langArray[1])) {
                continue;
            }
            String key = langArray[0].trim();
            String text = langArray[1].trim();
            langMap.put(key, text);
        }
        return langMap;
    }


    private void loadLanguageFromAsset() {
        final HashMap<String, String> language = loadLanguageMapFromAsset();
        // Runs on the caller's thread, so the asset map is ready when prepareLanguage returns.
        refreshAssetCache(language);
    }

    private void refreshAssetCache(HashMap<String, String> language) {
        mAssetLanguageMap.clear();
        mAssetLanguageMap.putAll(language);
        mCacheValid = true;
    }

    private Single<HashMap<String, String>> loadSingleAssetLanguage() {
        return Single.create(new SingleOnSubscribe<HashMap<String, String>>() {
            @Override
            public void subscribe(SingleEmitter<HashMap<String, String>> emitter) throws Exception {
                emitter.onSuccess(loadLanguageMapFromAsset());
            }
        });
    }

    /**
     * Builds a tag such as "zh-CN" from the configuration locale's language and country; a locale
     * with no language gives an empty string, and missing resources or configuration give
     * Language.EN's string form.
     */
    public String getLocale(Context context) {
        if (context == null || context.getResources() == null || context.getResources().getConfiguration() == null) {
            return Language.EN.toString();
        }
        Locale curLocale = context.getResources().getConfiguration().locale;
        if (null != curLocale) {
            String lang = curLocale.getLanguage();
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(lang)) {
                builder.append(lang);
                if (!TextUtils.isEmpty(curLocale.getCountry())) {
                    builder.append("-").append(curLocale.getCountry());
                }
            }
            BLog.d(TAG, "获取的系统语言:" + builder.toString());
            return builder.toString();
        }
        return Language.EN.toString();
    }


    /**
     * Collects the distinct language-country tags of all available locales, logs them and appends
     * the list to test.txt in the app's external files directory.
     */
    public static List<String> getLanguages() throws IOException {
        List<String> languages = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            StringBuilder builder = new StringBuilder();
            String lang = locale.getLanguage();
            builder.append(lang);
            if (!TextUtils.isEmpty(locale.getCountry())) {
                builder.append("-").append(locale.getCountry());
            }
            if (!languages.contains(builder.toString())) {
                languages.add(builder.toString());
            }
        }
        BLog.d(TAG, " size:" + languages.size() + " " + languages.toString());
        writeTxtToStorage("test.txt", languages.toString(), true);
        return languages;
    }


    /**
     * Writes, or appends when append is true, the text in the platform default charset to the
     * named file under the app's external files directory; errors are only printed.
     */
    public static void writeTxtToStorage(String mFileName, String mContent, boolean append) {
        File mTxtFile = new File(Utils.getApp().getExternalFilesDir(null).getPath() + "/" + mFileName);
        BLog.d(TAG, mTxtFile.getAbsolutePath());
        try {
            if (!mTxtFile.exists()) {
                File parent = new File(mTxtFile.getParent());
                if (!parent.exists()) {
                    parent.mkdirs();
                    mTxtFile.createNewFile();
                }
            }
            FileOutputStream mFos = new FileOutputStream(mTxtFile, append);
            mFos.write(mContent.getBytes());

            mFos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The live map is returned, so its content changes on the next network refresh.
     */
    public Map<String, String> getmNetWorkLanguageMap() {
        return mNetWorkLanguageMap;
    }

    /**
     * 根据多语言类型，获取对应的翻译的word
     *
     * @param wordLanguageID 词的key
     * @param type           内容类型
     * @return 获取的翻译或者原内容
     */
    @Override
    public String getContentByType(String wordLanguageID, int type) {
        if (TextUtils.isEmpty(wordLanguageID)) {
            return "";
        }
        // Only dialog ids are translated; e.g. type 1 with "hello_key" returns "hello_key"
        // unchanged.
        if (type == TYPE_LANGUAGE_DIALOG_ID) {
            return getLangKey(wordLanguageID);
        }
        return wordLanguageID;
    }


    /**
     * Hook for subclasses; returning "" here makes lookups go on to getLangFromGameByKey.
     */
    public String getFromCommonData(String dataName) {
      return "";
    }
}
