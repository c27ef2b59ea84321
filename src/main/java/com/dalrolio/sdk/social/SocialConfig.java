package com.dalrolio.sdk.social;

/** Settings handed to a social plugin's init; plugins that need more extend it. */
public class SocialConfig {
}
