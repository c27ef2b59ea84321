package com.minetix.platform.base.util;

import java.util.Collection;

public class LList {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
