package com.minetix.platform.foudation.facade;

import com.minetix.platform.foudation.logic.repository.BaseRepository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process event bus between the sync handlers and the repositories. Each event goes, on the
 * calling thread, to every live repository that named it when it was built.
 */
public class SyncDispatch {
    private static final SyncDispatch INSTANCE = new SyncDispatch();
    private final Map<String, List<BaseRepository>> mListeners = new ConcurrentHashMap<>();

    public static SyncDispatch getInstance() {
        return INSTANCE;
    }

    public void register(String event, BaseRepository repository) {
        mListeners.computeIfAbsent(event, e -> new CopyOnWriteArrayList<>()).add(repository);
    }

    public void unregister(String event, BaseRepository repository) {
        List<BaseRepository> list = mListeners.get(event);
        if (list != null) {
            list.remove(repository);
        }
    }

    public void setEvent(String event) {
        setEvent(event, null);
    }

    public void setEvent(String event, Object obj) {
        List<BaseRepository> list = mListeners.get(event);
        if (list != null) {
            for (BaseRepository repository : list) {
                repository.dispatch(event, obj);
            }
        }
    }
}
