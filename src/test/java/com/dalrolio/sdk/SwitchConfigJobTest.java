package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;

import com.dalrolio.sdk.api.EPSwitchApi;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import localserver.SdkRoutes;
import localtest.MainClock;

import org.json.JSONObject;
import org.junit.Test;

public class SwitchConfigJobTest extends SdkTestBase {
    /** The switch config is fetched (signed) and its cashier settings are kept for the e-coin cashier. */
    @Test
    public void cashierSettingsCached() throws Exception {
        // the start's own fetch answers first: answered later, its older cashier would overwrite the one checked here
        MainClock clock = new MainClock();
        for (int i = 0; i < 300 && SPUtil.getString(EPAppData.getAppContext(), "ECoinConfig").isEmpty(); i++) clock.sleep(20);
        SdkRoutes.switches.put("cashier", new JSONObject().put("enable", true).put("minAmount", 5));
        try {
            List<EPResult<JSONObject>> answers = new ArrayList<>();
            EPSwitchApi.getApi().getSwitchConfig(answers::add);
            AccountPaymentJobsTest.awaitSize(answers, 1);
            assertEquals(0, answers.get(0).getCode());
            assertEquals(5, new JSONObject(SPUtil.getString(EPAppData.getAppContext(), "ECoinConfig")).getInt("minAmount"));
        } finally {
            SdkRoutes.switches.put("cashier", new JSONObject().put("enable", false));
        }
    }
}
