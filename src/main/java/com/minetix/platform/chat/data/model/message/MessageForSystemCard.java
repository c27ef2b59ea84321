package com.minetix.platform.chat.data.model.message;

public class MessageForSystemCard extends MessageForBaseSystemCard implements AtStatus {

    /**
     * Plain system card; its at-me handling comes from MessageForBaseSystemCard.
     */
    public MessageForSystemCard() {
        setShowType(1000);
        setSdkType(1000);
    }
}
