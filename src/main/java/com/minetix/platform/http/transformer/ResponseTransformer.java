package com.minetix.platform.http.transformer;

import com.minetix.platform.http.error.ResponseException;
import com.minetix.platform.http.error.ServerBusinessException;
import com.minetix.platform.http.response.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * BaseResponse<T> → T: transport failures become ResponseException, a non-success code a
 * ServerBusinessException; a success with null data fails with the NullPointerException that
 * BaseObserver reports as onSuccess(null).
 */
public class ResponseTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {
    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream
                .onErrorResumeNext(t -> Observable.error(ResponseException.handleException(t)))
                .flatMap(response -> response.isSuccess()
                        ? Observable.just(response.data)
                        : Observable.error(new ServerBusinessException(response.code, response.message, response.messageType)));
    }
}
