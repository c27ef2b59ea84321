/*
 * Subscriptions live in one list guarded by its own lock; post picks matching entries under the
 * lock, then delivers each outside it, directly when already on the main thread or by posting
 * there otherwise. A subscriber's event type comes from reflection on its callback's class, so
 * callbacks must be subclasses that fix the type argument. Entries, and the owners they reference,
 * stay until unregister removes every one with the same owner.
 */
package com.minetix.platform.base.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.minetix.platform.base.log.BLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Event bus (Blankj RxBus API): subscribers get events whose class matches their callback's type
 * argument and whose tag equals theirs ("" when none), on the main thread.
 */
public final class RxBus {
    private static final String TAG = "RxBus";
    private static final RxBus INSTANCE = new RxBus();
    private final List<Sub> subs = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", callback);
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        // A generic subclass leaving the type open yields Object, which matches every event.
        Class<?> type = typeOf(callback.getClass());
        synchronized (subs) {
            // Subscribing twice adds two entries, so each post delivers twice.
            subs.add(new Sub(subscriber, tag == null ? "" : tag, type, callback));
        }
    }

    public void post(Object event) {
        post(event, "");
    }

    public void post(Object event, String tag) {
        String t = tag == null ? "" : tag;
        List<Sub> targets = new ArrayList<>();
        synchronized (subs) {
            // isInstance matches subclasses too; a null event matches nothing.
            for (Sub s : subs) if (s.tag.equals(t) && s.type.isInstance(event)) targets.add(s);
        }
        for (Sub s : targets) {
            Runnable r = () -> {
                synchronized (subs) {
                    // Re-checked by identity at delivery, so an unregister between post and
                    // delivery drops the event.
                    if (!subs.contains(s)) return;
                }
                try {
                    s.deliver(event);
                } catch (Exception e) {
                    BLog.printErrStackTrace(TAG, e, "onEvent error");
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subs) {
            // Owners are compared by reference, not equals.
            subs.removeIf(s -> s.owner == subscriber);
        }
    }

    private static Class<?> typeOf(Class<?> c) {
        while (c != null && c != Callback.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == Callback.class) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                // Example: Callback<List<String>> subscribes to List.
                if (a instanceof ParameterizedType) a = ((ParameterizedType) a).getRawType();
                return a instanceof Class ? (Class<?>) a : Object.class;
            }
            // Walks up so a subclass of a typed callback inherits its type argument.
            c = c.getSuperclass();
        }
        return Object.class;
    }

    private static final class Sub {
        final Object owner;
        final String tag;
        final Class<?> type;
        final Callback<?> callback;

        Sub(Object owner, String tag, Class<?> type, Callback<?> callback) {
            this.owner = owner;
            this.tag = tag;
            this.type = type;
            this.callback = callback;
        }

        @SuppressWarnings("unchecked")
        void deliver(Object event) {
            ((Callback<Object>) callback).onEvent(event);
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
