package com.minetix.platform.foudation.utils;

public class UserConstant {

    /**
     * Property key for the user name.
     */
    public static final String PROPERTY_USER_NAME = "userName";
}
