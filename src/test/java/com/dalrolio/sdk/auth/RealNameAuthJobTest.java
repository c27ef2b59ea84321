package com.dalrolio.sdk.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalrolio.sdk.EPPlatform;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.SdkTestBase;
import com.dalrolio.sdk.account.R;
import com.dalrolio.sdk.account.EPAccountApi;
import com.dalrolio.sdk.ui.ContainerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J27: the Vietnam real-name check. */
public class RealNameAuthJobTest extends SdkTestBase {
    /** Without the phone / e-mail plugin the SDK answers 50011 and shows nothing. */
    @Test
    public void needsPhoneOrEmailPlugin() {
        List<EPResult<Object>> answers = new ArrayList<>();
        EPPlatform.getInstance().showRealNameAuthVnDialog(activity, answers::add);
        assertEquals(50011, answers.get(0).getCode());
    }

    /** The dialog itself refuses a birthday under 18 years before any code login. */
    @Test
    public void refusesUnder18() {
        List<EPResult<Object>> answers = new ArrayList<>();
        RealNameAuthHelper.getInstance().showRealNameAuthVnDialog(activity, new EPAccountApi(), answers::add);
        Intent started = shadowOf(activity).getNextStartedActivity();
        ContainerActivity screen = Robolectric.buildActivity(ContainerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View form = screen.getSupportFragmentManager().getFragments().get(0).requireView();
        ((TextView) form.findViewById(R.id.ed_name)).setText("Nguyen Van An");
        form.findViewById(R.id.rb_gender_man).performClick();
        form.findViewById(R.id.tv_birthday_text).performClick(); // the birthday picker opens on today
        ShadowDialog.getLatestDialog().findViewById(com.dalrolio.sdk.base.ui.R.id.btnSubmit).performClick();
        ((TextView) form.findViewById(R.id.ed_phone)).setText("0912345678");
        ((TextView) form.findViewById(R.id.ed_phone_code)).setText("123456");
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled()); // form complete, birthday picked
        form.findViewById(R.id.tv_confirm).performClick();
        assertEquals(screen.getString(R.string.ep_account_auth_fail_tip2), ShadowToast.getTextOfLatestToast());
        assertEquals(0, answers.size());
    }
}
