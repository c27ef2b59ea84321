package com.minetix.platform.http.mms.common;

import java.util.HashSet;
import java.util.Set;

/** Ids of queued sends that were cancelled before the connection thread reached them. */
public class CancelHelper {
    private final Set<Integer> ids = new HashSet<>();

    public synchronized void addCancel(int id) {
        ids.add(id);
    }

    public synchronized boolean containsAndRemove(int id) {
        return ids.remove(id);
    }

    public synchronized void clear() {
        ids.clear();
    }
}
