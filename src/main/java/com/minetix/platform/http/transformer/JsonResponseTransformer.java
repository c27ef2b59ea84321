/*
 * Turns a stream of BaseResponse envelopes carrying a Gson JsonObject into a stream of just the
 * payload. Upstream failures are mapped through ResponseException.handleException, and a reply
 * whose code is not 1 becomes a ServerBusinessException carrying its code, message and message
 * type. The output is meant for BaseObserver, which converts those exceptions into an ErrorReason.
 */
package com.minetix.platform.http.transformer;

import com.google.gson.JsonObject;
import com.minetix.platform.http.error.ResponseException;
import com.minetix.platform.http.error.ServerBusinessException;
import com.minetix.platform.http.response.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;

/**
 * 网络请求的数据转换，包含BaseResponse的剩余部分
 */
public class JsonResponseTransformer implements ObservableTransformer<BaseResponse<JsonObject>, JsonObject> {

    @Override
    public ObservableSource<JsonObject> apply(Observable<BaseResponse<JsonObject>> upstream) {
        // Error mapping comes before flatMap, so it covers only upstream failures; the
        // ServerBusinessException created in flatMap reaches the subscriber unchanged.
        return upstream
                .onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new ResponseFunction());
    }

    private static class ErrorResumeFunction implements Function<Throwable, ObservableSource<? extends BaseResponse<JsonObject>>> {

        @Override
        public ObservableSource<? extends BaseResponse<JsonObject>> apply(Throwable t) throws Exception {
            //网络错误异常
            return Observable.error(ResponseException.handleException(t));
        }
    }

    private static class ResponseFunction implements Function<BaseResponse<JsonObject>, ObservableSource<JsonObject>> {
        @Override
        public ObservableSource<JsonObject> apply(BaseResponse<JsonObject> response) throws Exception {
            if (response.isSuccess()) { //网络请求成功,且确定请求数据必然是需要BaseResponse<T>类型
                // If data is null, Observable.just throws a NullPointerException inside flatMap,
                // which BaseObserver then reports as a success with null.
                return Observable.just(response.data);
            } else {
                //查询失败且是BaseResponse<T>类型
                return Observable.error(new ServerBusinessException(response.code, response.message, response.messageType));
            }
        }
    }
}
