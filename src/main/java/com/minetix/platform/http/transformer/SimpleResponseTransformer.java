/*
 * Converts raw BaseResponse envelopes into a single Boolean for calls whose payload is not needed.
 * Transport errors are mapped via ResponseException.handleException. A code other than 1 becomes a
 * ServerBusinessException, and success emits true. SimpleBaseObserver consumes the result.
 */
package com.minetix.platform.http.transformer;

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
public class SimpleResponseTransformer implements ObservableTransformer<BaseResponse,Boolean> {

    @Override
    public ObservableSource<Boolean> apply(Observable<BaseResponse> upstream) {
        // Error mapping precedes flatMap, so it applies only to upstream failures, not to the
        // business error raised below.
        return upstream
                .onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new ResponseFunction());
    }

    private static class ErrorResumeFunction implements Function<Throwable, ObservableSource<? extends BaseResponse>> {

        @Override
        public ObservableSource<? extends BaseResponse> apply(Throwable t) throws Exception {
            //网络错误异常
            return Observable.error(ResponseException.handleException(t));
        }
    }

    private static class ResponseFunction implements Function<BaseResponse, ObservableSource<Boolean>> {
        @Override
        public ObservableSource<Boolean> apply(BaseResponse response) throws Exception {
            if (response.isSuccess()) { //网络请求成功,且确定请求数据必然是需要BaseResponse<T>类型
                // Emits a constant true so a null data field cannot trigger a
                // NullPointerException, unlike JsonResponseTransformer.
                return Observable.just(true);
            } else {
                //查询失败且是BaseResponse<T>类型
                return Observable.error(new ServerBusinessException(response.code, response.message, response.messageType));
            }
        }
    }
}
