/*
 * Passport plugin settings; the type is fixed at construction and the four flags stay false until
 * set.
 */
package com.dalrolio.sdk;

import com.dalrolio.sdk.social.SocialConfig;

/** Settings of the phone (1) or e-mail (2) passport plugin. */
public class PassportConfig extends SocialConfig {
    public final int passportType;
    public boolean hidePwdLogin;
    public boolean allowForeignPhone;
    public boolean canSwitchPassportType;
    public boolean showSetPasswordWindow;

    public PassportConfig(int passportType) {
        this.passportType = passportType;
    }
}
