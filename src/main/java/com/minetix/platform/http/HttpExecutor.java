/*
 * Runs HTTP calls through RxJava pipelines. Callers get a Retrofit Observable from RetrofitManager
 * for an ApiType. The helpers here unwrap BaseResponse with a transformer and do the network work
 * on the io scheduler. They pass results and errors to the callback's background hooks on the
 * computation scheduler, then deliver to an observer on the Android main thread. The error-tip
 * interface from HttpConfig goes to both the hooks and the observers. For uploads, a progress
 * source is merged with the request stream, and makeUploadParts attaches that progress source to
 * the file body.
 */
package com.minetix.platform.http;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minetix.platform.http.api.ApiType;
import com.minetix.platform.http.api.BaseApiService;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.callback.SimpleRequestCallback;
import com.minetix.platform.http.config.HttpConfig;
import com.minetix.platform.http.model.SignInfo;
import com.minetix.platform.http.response.BaseResponse;
import com.minetix.platform.http.transformer.BaseObserver;
import com.minetix.platform.http.transformer.ResponseTransformer;
import com.minetix.platform.http.transformer.SimpleBaseObserver;
import com.minetix.platform.http.transformer.SimpleResponseTransformer;
import com.minetix.platform.http.upload.UploadObserver;
import com.minetix.platform.http.upload.UploadOnSubscribe;
import com.minetix.platform.http.upload.UploadParamForUri;
import com.minetix.platform.http.upload.UploadRequestBodyForUri;
import com.minetix.platform.http.upload.UploadRequestCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;

/**
 * 请求执行app
 * <p>
 */
public class HttpExecutor {


    /**
     * 默认保存下载文件的路径
     */
    public static String defaultDownLoadPath;



    /**
     * 初始化http
     */
    public static void initialize(final HttpConfig baseConfig){
        // A null config is ignored and the current HttpConfig settings are kept.
        if(baseConfig == null) return;
        HttpConfig.getInstance().initCustom(baseConfig);
    }

    /**
     * 简单请求方法，只返回数据Msg以及CODE
     *
     * @param body
     *         Rxjava
     * @param callback
     *         callabck接口
     */
    private static void requestSimple(Observable<BaseResponse<Object>> body, SimpleRequestCallback callback) {
        // subscribeOn runs the request on the io scheduler and observeOn delivers it on the main
        // thread, so SimpleBaseObserver may touch the UI directly.
        body.compose(new SimpleResponseTransformer()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleBaseObserver(callback, HttpConfig.getInstance().getErrorMsgTipsInterface()));
    }

    /**
     * 简单请求方法，只返回数据Msg以及CODE
     *
     * @param type
     *         接口类型
     * @param apiPath
     *         接口地址
     * @param signInfo
     *         签名信息
     * @param param
     *         业务参数
     * @param callback
     *         callabck接口
     */
    public static void requestSimplePost(ApiType type, String apiPath, SignInfo signInfo,ArrayMap<String, Object> param,  SimpleRequestCallback callback) {
        // signInfo is dereferenced before anything is sent, so a null signInfo throws
        // NullPointerException in the caller's thread.
        Observable<BaseResponse<Object>> body  = RetrofitManager.getInstance().createApi(BaseApiService.class,type)
                .executePost(apiPath,signInfo.getTime(),signInfo.getSign(),param);
        requestSimple(body,callback);
    }

    /**
     * 普通POST请求 (业务请求可以用这个)
     *
     * @param body
     *         Rxjava
     * @param callback
     *         callabck接口
     */
    public static <T> void execute(Observable<BaseResponse<T>> body, BaseRequestCallback<T> callback) {
        // The first observeOn moves the doOnNext and doOnError hooks onto the computation
        // scheduler so the callback can do heavy work off the main thread. The second observeOn
        // then moves final delivery to the main thread. If the two were swapped, the hooks would
        // run on the UI thread.
        body.compose(new ResponseTransformer<>()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation()).doOnNext(new BaseObserver.ChildThirdConsumer<>(callback)) //开始进度条交给子类线程处理
                .doOnError(new BaseObserver.ChildThirdErrorConsumer(callback, HttpConfig.getInstance().getErrorMsgTipsInterface()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(callback, HttpConfig.getInstance().getErrorMsgTipsInterface()));
    }


    /**
     * json格式 POST请求(需要改变返回类型的业务用这个，可在回调方法里自定义处理)
     *
     * @param body
     *         Rxjava
     * @param callback
     *         callabck接口
     */
    private static <T> void executeJson(Observable<BaseResponse<JsonElement>> body, BaseRequestCallback<T> callback) {
        // After unwrapping, map turns the raw JSON into T through callback.parseResponse. If the
        // callback is null or parseResponse returns null, RxJava 3 rejects the null from map and
        // the stream ends through the error path.
        body.compose(new ResponseTransformer<>())
                .map(new Function<JsonElement, T>() {
                    @Override
                    public T apply(JsonElement jsonElement) throws Throwable {
                        T response = null;
                        if (callback != null) {
                            JsonObject jsonObject;
                            // Arrays, primitives, JSON null and a null element are all replaced by
                            // an empty JsonObject, so parseResponse always receives an object.
                            if (jsonElement instanceof JsonObject) {
                                jsonObject = (JsonObject) jsonElement;
                            } else {
                                jsonObject = new JsonObject();
                            }
                            response = callback.parseResponse(jsonObject);
                        }
                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(new BaseObserver.ChildThirdConsumer<>(callback)) //开始进度条交给子类线程处理
                .doOnError(new BaseObserver.ChildThirdErrorConsumer(callback, HttpConfig.getInstance().getErrorMsgTipsInterface()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(callback, HttpConfig.getInstance().getErrorMsgTipsInterface()));
    }

    /**
     * json格式 POST请求 写这个方法是为了让子类实现自己的数据请求处理
     *
     * @param type         api类型
     * @param apiPath      url相对地址
     * @param signInfo     有些接口需要新增签名
     * @param map          请求参数
     * @param callback     callback接口
     */
    public static <T> void executeJsonPost(ApiType type,String apiPath,SignInfo signInfo, ArrayMap<String, Object> map,
                                           BaseRequestCallback<T> callback) {
        Observable<BaseResponse<JsonElement>> body  =RetrofitManager.getInstance().createApi(BaseApiService.class,type)
                .executeJsonPost(apiPath,signInfo.getTime(),signInfo.getSign(),map);
        // Same pipeline as execute, except the response arrives as a JsonElement and the callback
        // turns it into its own type.
        HttpExecutor.executeJson(body, callback);
    }

    /**
     * 上传文件的rx调用
     *
     * @param body     Rxjava
     * @param callback callback接口
     */
    public static void uploadFileForUri(final Observable<BaseResponse<JsonElement>> body,
                                    final UploadOnSubscribe uploadOnSubscribe,
                                    final UploadRequestCallback<JsonObject> callback) {

        //如果子线程要更新UI，则统一调用callback处理
        final Observable<JsonObject> observable = body.compose(new ResponseTransformer<>())
                .map(new Function<JsonElement, JsonObject>() {
                    @Override
                    public JsonObject apply(JsonElement jsonElement) throws Throwable {
                        // A non-object response becomes an empty JsonObject, so the callback
                        // always gets a JsonObject.
                        JsonObject jsonObject;
                        if (jsonElement instanceof JsonObject) {
                            jsonObject = (JsonObject) jsonElement;
                        } else {
                            jsonObject = new JsonObject();
                        }
                        return jsonObject;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(new BaseObserver.ChildThirdConsumer<>(callback)) //用于子线程UI处理
                .doOnError(new BaseObserver.ChildThirdErrorConsumer(callback, HttpConfig.getInstance().getErrorMsgTipsInterface()));

                // This stream is subscribed only through this merge: the request starts when merge
                // subscribes, progress items and the response reach UploadObserver interleaved,
                // and an error from either source ends the whole stream.
                Observable.merge(Observable.create(uploadOnSubscribe), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver(callback, HttpConfig.getInstance().getErrorMsgTipsInterface()));
    }


    /**
     * 生成POST上传请求参数(多附件分段上传)
     *
     * @param uploadOnSubscribe   上传对象
     * @param params              其他请求参数
     * @param paramsUriPart       上传参数
     * @return                     返回数据
     */
    public static List<MultipartBody.Part> makeUploadParts(final UploadOnSubscribe uploadOnSubscribe,
                                                           Map<String, String> params,
                                                           UploadParamForUri paramsUriPart) {
        // Wraps the file URI in a body linked to uploadOnSubscribe and adds this file's size to
        // its total.
        UploadRequestBodyForUri uploadRequestBody = new UploadRequestBodyForUri(paramsUriPart.getFileUri());
        uploadOnSubscribe.addSumLength(paramsUriPart.getFileSize());
        uploadRequestBody.setUploadOnSubscribe(uploadOnSubscribe);

        // FORM sets the multipart/form-data content type; the file part is added first, before any
        // text fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //添加上传文件参数
        builder.addFormDataPart(paramsUriPart.getName(), paramsUriPart.getFileName(), uploadRequestBody);

        //添加其他数据参数(n个)
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = params.get(key);
                // Pairs with an empty or null key or value are skipped, so {"a":"", "b":"1"} adds
                // only b; a null or empty map adds nothing.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.addFormDataPart(key, value);
                }
            }
        }

        //创建multipart 提交的请求体
        MultipartBody requestBody = builder.build();
        // Returns the parts rather than the body; their order is the file first, then the text
        // fields in the map's iteration order.
        return requestBody.parts();
    }


    public static void cancelAll() {
        // Cancels every queued and running call on the general client's dispatcher only.
        OkHttpClientFactory.getInstance().getGeneralClient().dispatcher().cancelAll();
    }
}
