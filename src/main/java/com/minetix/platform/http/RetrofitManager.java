/*
 * Holds one Retrofit instance per backend, all using Gson conversion and RxJava 3 call adapters,
 * and hands out API proxies for them. The general and upload instances are built on first access
 * from HttpConfig's generalBaseUrl. The common, chat, community, friend and picture-upload
 * instances stay null until their init method runs. createApi picks an instance by ApiType, and
 * each per-backend factory falls back to the general instance while its own is null, so calls made
 * before init go to the general base URL. initCommonUrl also repoints uploads to its own URL.
 */
package com.minetix.platform.http;

import android.text.TextUtils;

import com.minetix.platform.http.api.ApiType;
import com.minetix.platform.http.config.HttpConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton; the init methods replace fields on the shared instance, so proxies created earlier
 * keep their old base URL.
 */
public class RetrofitManager {
    /**
     * 普通网络请求客户端
     */
    private Retrofit mGeneralRetrofit;
    /**
     * 上传文件网络请求客户端
     */
    private Retrofit mUploadRetrofit;
    /**
     * 通用api服务器，用户注册登录相关请求
     */
    private Retrofit mCommonRetrofit;

    /**
     * 聊天服务器
     */
    private Retrofit mChatRetrofit;

    /**
     * 社区服务器
     */
    private Retrofit mCommunityRetrofit;

    /*
    *图片上传接口
     */
    private Retrofit mPictureUploadRetrofit;

    /*
     *
     * 关注好友接口使用
     */
    private Retrofit mFriendRetrofit;



    /**
     * Holder idiom: the instance, and so both default Retrofit objects, is created on the first
     * getInstance call.
     */
    private static class RetrofitManagerHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return RetrofitManagerHolder.INSTANCE;
    }

    /**
     * Reads generalBaseUrl only once, here. If it is null, malformed, or has a path that does not
     * end in '/', Retrofit throws, the holder class fails to initialize, and every later
     * getInstance call fails too.
     */
    private RetrofitManager() {
        String generalBaseUrl = HttpConfig.getInstance().generalBaseUrl;
        OkHttpClient okHttpClient = OkHttpClientFactory.getInstance().getGeneralClient();
        mGeneralRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(generalBaseUrl)
                .build();
        //文件上传和下载
        okHttpClient = OkHttpClientFactory.getInstance().getUploadClient();
        // Uses the upload client but the general base URL until initCommonUrl replaces this
        // instance.
        mUploadRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(generalBaseUrl)
                .build();
    }

    /**
     * 初始化通用url
     * @param baseUrl url
     */
    public void initCommonUrl(String baseUrl){
        // A null or empty URL leaves mCommonRetrofit unchanged, so common calls keep falling back
        // to the general instance.
        if(TextUtils.isEmpty(baseUrl)){
            return;
        }
        OkHttpClient okHttpClient = OkHttpClientFactory.getInstance().getGeneralClient();
        mCommonRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        //上传下载文件也改用该链接
        okHttpClient = OkHttpClientFactory.getInstance().getUploadClient();
        // From here on, createUploadApi targets the common base URL rather than generalBaseUrl.
        mUploadRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();


    }

    /**
     * 初始化chat
     */
    public void initChatUrl(String baseUrl){
        if(TextUtils.isEmpty(baseUrl)){
            return;
        }
        OkHttpClient okHttpClient = OkHttpClientFactory.getInstance().getGeneralClient();
        mChatRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * 初始化community
     */
    public void initCommunityUrl(String baseUrl){
        if(TextUtils.isEmpty(baseUrl)){
            return;
        }
        OkHttpClient okHttpClient = OkHttpClientFactory.getInstance().getGeneralClient();
        mCommunityRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    //图片上传专用
    public void initPictureUploadUrl(String baseUrl){
        // There is no empty check here, so the URL must be valid or Retrofit throws. It uses the
        // upload client.
        OkHttpClient okHttpClient = OkHttpClientFactory.getInstance().getUploadClient();
        mPictureUploadRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }


    public void initFriendUrl(String baseUrl){
        if(TextUtils.isEmpty(baseUrl)){
            return;
        }
        OkHttpClient okHttpClient = OkHttpClientFactory.getInstance().getGeneralClient();
        mFriendRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }



    
    /**
     *  系统调用接口默认使用的Api
     * @param apiService Api定义
     */
    public <T> T createApi(Class<T> apiService) {
        return mGeneralRetrofit.create(apiService);
    }

    /**
     * 根据Api类型获取对应的api服务器
     * @param apiService apiService api定义
     * @param type  api类型
     */
    public <T> T createApi(Class<T> apiService, ApiType type) {
        // Matches on getType() values; any type other than the four listed goes to the general
        // instance. The upload and picture-upload instances are never chosen here, only through
        // their own factories.
        if (type.getType() == ApiType.COMMON.getType()) {
            return createCommonApi(apiService);
        } else if (type.getType() == ApiType.CHAT.getType()) {
            return createChatApi(apiService);
        } else if (type.getType() == ApiType.COMMOUNITY.getType()) {
            return createCommunityApi(apiService);
        } else if (type.getType() == ApiType.FRIEND.getType()) {
            return createFriendApi(apiService);
        } else {
            return mGeneralRetrofit.create(apiService);
        }
    }


    /**
     * 注册登录，安全，管理等api服务器
     * @param apiService apiService api定义
     */
    public <T> T createCommonApi(Class<T> apiService) {
        // Until initCommonUrl succeeds, the general instance serves these calls; the same fallback
        // applies to chat, community and friend.
        if (mCommonRetrofit != null) {
            return mCommonRetrofit.create(apiService);
        }
        return mGeneralRetrofit.create(apiService);
    }

    /**
     * 聊天等api服务器
     * @param apiService apiService api定义
     */
    public <T> T createChatApi(Class<T> apiService) {
        if (mChatRetrofit != null) {
            return mChatRetrofit.create(apiService);
        }
        return mGeneralRetrofit.create(apiService);
    }

    /**
     * 社区等api服务器
     * @param apiService apiService api定义
     */
    public <T> T createCommunityApi(Class<T> apiService) {
        if (mCommunityRetrofit != null) {
            return mCommunityRetrofit.create(apiService);
        }
        return mGeneralRetrofit.create(apiService);
    }

    public <T> T createFriendApi(Class<T> apiService) {
        if (mFriendRetrofit != null) {
            return mFriendRetrofit.create(apiService);
        }
        return mGeneralRetrofit.create(apiService);
    }

    public <T> T createUploadApi(Class<T> apiService) {
        // Never null, because the constructor always sets it; its base URL depends on whether
        // initCommonUrl has run.
        return mUploadRetrofit.create(apiService);
    }



    public <T> T createPictureUploadOApi(Class<T> apiService) {
        // There is no fallback: initPictureUploadUrl must run first, or this throws
        // NullPointerException.
        return mPictureUploadRetrofit.create(apiService);
    }
}
