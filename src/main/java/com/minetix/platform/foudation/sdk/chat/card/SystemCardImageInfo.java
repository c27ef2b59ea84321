/*
 * A serializable wrapper whose only content is a GameShareMessage, reached from SystemCardInfo as
 * its imageInfo.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;

public class SystemCardImageInfo implements Serializable {
    private static final long serialVersionUID = -7224243407169055152L;

    private GameShareMessage gameShareMessage;

    public GameShareMessage getGameShareMessage() {
        return gameShareMessage;
    }

    public void setGameShareMessage(GameShareMessage gameShareMessage) {
        this.gameShareMessage = gameShareMessage;
    }
}
