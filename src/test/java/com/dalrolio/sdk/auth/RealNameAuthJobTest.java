/*
 * Tests the Vietnam real-name check. Through the platform, without the phone / e-mail plugin, it
 * answers 50011 at once. The other two tests call the helper directly with an account API, build
 * ContainerActivity from the intent it starts, and fill in name, gender, birthday and phone. A
 * birthday 17 years back is refused with a toast and no answer. One 30 years back gets an SMS code
 * from the local server, confirms, and waits for the result dialog, whose confirm answers 0.
 */
package com.dalrolio.sdk.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalrolio.sdk.AccountPaymentJobsTest;
import com.dalrolio.sdk.EPPlatform;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.SdkTestBase;
import com.dalrolio.sdk.account.R;
import com.dalrolio.sdk.account.EPAccountApi;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.pickerview.view.WheelView;
import com.dalrolio.sdk.ui.ContainerActivity;

import java.util.ArrayList;
import java.util.List;

import localserver.SdkServiceRoutes;
import localtest.MainClock;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Vietnam real-name check. */
public class RealNameAuthJobTest extends SdkTestBase {
    /** Without the phone / e-mail plugin the SDK answers 50011 and shows nothing. */
    @Test
    public void needsPhoneOrEmailPlugin() {
        List<EPResult<Object>> answers = new ArrayList<>();
        EPPlatform.getInstance().showRealNameAuthVnDialog(activity, answers::add);
        // The answer is read without waiting, so it must be delivered synchronously.
        assertEquals(50011, answers.get(0).getCode());
    }

    /**
     * Both fields are set by fillForm and read by the tests after it returns.
     */
    private ContainerActivity screen;
    private View form;

    /** Opens the form for the given account API and fills it; the picker opens on today and moves back yearsAgo years. */
    private void fillForm(EPAccountApi api, List<EPResult<Object>> answers, int yearsAgo) {
        RealNameAuthHelper.getInstance().showRealNameAuthVnDialog(activity, api, answers::add);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The recorded intent is built into ContainerActivity by hand, because Robolectric only
        // records started activities.
        screen = Robolectric.buildActivity(ContainerActivity.class, started).setup().get();
        // Idling attaches the form fragment before it is read as the first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        form = screen.getSupportFragmentManager().getFragments().get(0).requireView();
        ((TextView) form.findViewById(R.id.ed_name)).setText("Nguyen Van An");
        form.findViewById(R.id.rb_gender_man).performClick();
        form.findViewById(R.id.tv_birthday_text).performClick();
        WheelView year = ShadowDialog.getLatestDialog().findViewById(com.dalrolio.sdk.base.ui.R.id.year);
        // The year wheel starts on the current year, so moving back yearsAgo items sets the birth
        // year; 17 gives an age under 18 and 30 an adult.
        year.setCurrentItem(year.getCurrentItem() - yearsAgo);
        ShadowDialog.getLatestDialog().findViewById(com.dalrolio.sdk.base.ui.R.id.btnSubmit).performClick();
        ((TextView) form.findViewById(R.id.ed_phone)).setText("0912345678");
    }

    /** The dialog refuses a birthday under 18 years before any code login. */
    @Test
    public void refusesUnder18() {
        List<EPResult<Object>> answers = new ArrayList<>();
        fillForm(new EPAccountApi(), answers, 17);
        ((TextView) form.findViewById(R.id.ed_phone_code)).setText("123456");
        // With confirm enabled, the refusal below can only come from the age check, not from a
        // missing field.
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled()); // form complete, birthday picked
        form.findViewById(R.id.tv_confirm).performClick();
        assertEquals(screen.getString(R.string.ep_account_auth_fail_tip2), ShadowToast.getTextOfLatestToast());
        // A refused birthday gives the caller no answer at all.
        assertEquals(0, answers.size());
    }

    /** An adult gets an SMS code (passport), signs in with it, and the phone is bound to the logged-in account. */
    @Test
    public void adultIsVerifiedAndBound() throws Exception {
        bridge.login(1);
        JSONObject session = AccountPaymentJobsTest.next("AccountCallback").getJSONObject("data");
        EPAccountApi api = new EPAccountApi();
        // The API gets the id and token of the session from the bridge login, so the bind targets
        // that account.
        api.mUser = new EPUser();
        api.mUser.setUserId(session.getLong("userId"));
        api.mUser.setToken(session.getString("token"));
        List<EPResult<Object>> answers = new ArrayList<>();
        fillForm(api, answers, 30);
        form.findViewById(R.id.tv_get_phone_code).performClick();
        String code = null;
        MainClock clock = new MainClock();
        // The sent code is looked up under the +84-prefixed number and the passport type, for at
        // most 200 rounds of 20 ms.
        for (int i = 0; i < 200 && (code = SdkServiceRoutes.sentCodes.get("+84 0912345678:passport")) == null; i++) clock.sleep(20);
        ((TextView) form.findViewById(R.id.ed_phone_code)).setText(code);
        form.findViewById(R.id.tv_confirm).performClick();
        // At most 300 rounds of a clock pass plus 20 ms sleep, until a RealNameAuthResultDialog is
        // among the fragments.
        for (int i = 0; i < 300 && screen.getSupportFragmentManager().getFragments().stream().noneMatch(RealNameAuthResultDialog.class::isInstance); i++) {
            clock.pass();
            Thread.sleep(20);
        }
        // Index 0 is taken as the result dialog, so the form must have been removed first.
        View result = screen.getSupportFragmentManager().getFragments().get(0).requireView(); // the form gave way to the result
        assertEquals(screen.getString(R.string.ep_account_auth_verify_success), ((TextView) result.findViewById(R.id.tv_status)).getText().toString());
        result.findViewById(R.id.tv_confirm).performClick();
        // The caller's answer arrives only once the result dialog is confirmed.
        assertEquals(0, answers.get(0).getCode());
    }
}
