package com.dalrolio.sdk.channel;

import android.app.Activity;

import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialConfig;

/** A publisher channel's account: a social login that can also switch accounts itself. */
public interface BaseChannel extends BaseSocial<SocialConfig> {
    void switchAccount(Activity activity, SocialAuthListener listener);
}
