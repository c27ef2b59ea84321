// Stand-in for the relocated skin-support library (observe.SkinObservable): the skin observers.
package com.minetix.platform.chat.skin.support.observe;

import java.util.ArrayList;
import java.util.List;

public class SkinObservable {
    private final List<SkinObserver> observers = new ArrayList<>();

    public synchronized void addObserver(SkinObserver o) {
        // A null observer is skipped here; the library's version throws NullPointerException.
        if (o != null && !observers.contains(o)) observers.add(o);
    }

    public synchronized void deleteObserver(SkinObserver o) {
        observers.remove(o);
    }

    public void notifyUpdateSkin(Object arg) {
        SkinObserver[] copy;
        synchronized (this) {
            copy = observers.toArray(new SkinObserver[0]);
        }
        for (SkinObserver o : copy) o.updateSkin(this, arg);
    }
}
