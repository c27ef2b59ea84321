package com.minetix.platform.foudation.logic.mms;

/**
 * Answers a presence request (1 connect, 512 foreground, 1024 background) with the newest ids known.
 */
public interface PresentProvider {
    Object getMaxIds(int type);
}
