/*
 * Subclasses pass their event names to the constructor, which registers the instance with
 * SyncDispatch for each name. dispatch forwards an event to onUpdate. destroy unregisters the same
 * names and then destroys whatever handlers getBaseHandle returns at that moment.
 */
package com.minetix.platform.foudation.logic.repository;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.facade.SyncDispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens, from construction until destroy, to the SyncDispatch events it names; destroy also
 * stops the handlers that getBaseHandle returns.
 */
public abstract class BaseRepository {
    private final List<String> mEvents;

    public BaseRepository(List<String> events) {
        mEvents = events;
        for (String event : events) {
            SyncDispatch.getInstance().register(event, this);
        }
    }

    public final void dispatch(String event, Object obj) {
        try {
            // An exception from a subclass's onUpdate is logged here and not rethrown, so it never
            // reaches the code that called dispatch.
            onUpdate(event, obj);
        } catch (Exception e) {
            BLog.printErrStackTrace("BaseRepository", e, "onUpdate " + event + " err:");
        }
    }

    protected void onUpdate(String event, Object obj) {
    }

    public List<BaseHandler> getBaseHandle() {
        return new ArrayList<>();
    }

    public void destroy() {
        for (String event : mEvents) {
            SyncDispatch.getInstance().unregister(event, this);
        }
        // getBaseHandle is called again at destroy time. With the default empty list, no handler
        // is destroyed unless a subclass overrides it.
        for (BaseHandler handler : getBaseHandle()) {
            handler.destroy();
        }
    }
}
