/*
 * Source-only int constants naming the environment values that EPPackageInfo stores in its env
 * field.
 */
package com.dalrolio.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EPEnv {

    int PRODUCTION = 0;
    int SANDBOX = 1;
    int DEVELOP = 2;
}
