package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;

/**
 * A styled card text: the styling of SystemCardTextNoContentInfo plus the text itself.
 */
public class SystemCardTextInfo extends SystemCardTextNoContentInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
