/*
 * Checks three REST rules under Robolectric: the sign a SignInfo builds from the logged-in
 * account, its secret and its time; how ResponseTransformer turns a code-1 reply into its data and
 * other codes or transport failures into typed errors; and where a refreshed access token is kept.
 * The two helpers build replies and pull the first error out of a transformed stream, so each case
 * is checked with a blocking call instead of a subscriber.
 */
package com.minetix.platform.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.minetix.platform.base.kernel.account.Account;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.sp.SpManager;
import com.minetix.platform.http.error.ResponseException;
import com.minetix.platform.http.error.ServerBusinessException;
import com.minetix.platform.http.model.SignInfo;
import com.minetix.platform.http.response.BaseResponse;
import com.minetix.platform.http.transformer.ResponseTransformer;

import java.net.ConnectException;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The REST rules: the request sign, and how ResponseTransformer turns replies and failures into data or errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpRulesTest {
    @Test
    public void signIsMd5OfAccountSecretAndTime() {
        // The sign reads the appId and userId from the logged-in account, so the login must come
        // before the SignInfo is built.
        AccountHelper.getInstance().login(new Account("app1", 1, "u1", "dev1", 0, "dev"));
        SignInfo info = new SignInfo("sec", 1000L);
        // md5(md5("app1" + "u1" + "sec") + "1000")
        assertEquals("daec2f7ff6dd7dd1bb91d8adf1790985", info.getSign());
        assertEquals(1000L, info.getTime());
    }

    @Test
    public void transformerMapsCodesAndFailures() {
        // Code 1 counts as success, so the transformer passes the data "x" through unchanged.
        assertEquals("x", Observable.just(response(1, "x")).compose(new ResponseTransformer<>()).blockingFirst());
        // Any other code, here 7, comes out as a ServerBusinessException that keeps the server's
        // code.
        Throwable business = error(Observable.just(response(7, "x")));
        assertEquals(7, ((ServerBusinessException) business).getErrCode());
        // A ConnectException is a transport failure; it arrives as a ResponseException carrying
        // the network-failed code rather than as the raw exception.
        Throwable network = error(Observable.error(new ConnectException("refused")));
        assertEquals(ResponseException.ERROR_NETWORK_FAILED_CODE, ((ResponseException) network).getErrCode());
        // A success without data fails with the NullPointerException that BaseObserver reports as onSuccess(null).
        assertTrue(error(Observable.just(response(1, null))) instanceof NullPointerException);
    }

    @Test
    public void refreshedAccessTokenIsStored() {
        AccountHelper.getInstance().refreshAccessToken("t1");
        assertEquals("t1", AccountHelper.getInstance().getAccessToken());
        // Besides the in-memory account, the token is written under KEY_U_TICKET in the global
        // preference store.
        assertEquals("t1", SpManager.get().global().getString(AccountHelper.KEY_U_TICKET, ""));
    }

    /**
     * Builds a reply whose message is "m" plus the code, so code 7 gives "m7"; data may be null.
     */
    private static BaseResponse<String> response(int code, String data) {
        BaseResponse<String> r = new BaseResponse<>();
        r.code = code;
        r.message = "m" + code;
        r.data = data;
        return r;
    }

    private static Throwable error(Observable<BaseResponse<String>> source) {
        // materialize turns an error into an ordinary notification, so blockingFirst returns it
        // instead of throwing; getError is null if the stream emitted a value first.
        return source.compose(new ResponseTransformer<>()).materialize().blockingFirst().getError();
    }
}
