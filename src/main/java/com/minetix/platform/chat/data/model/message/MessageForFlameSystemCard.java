/*
 * A system card variant whose show and SDK type are both 1002.
 */
package com.minetix.platform.chat.data.model.message;

public class MessageForFlameSystemCard extends MessageForBaseSystemCard {

    public MessageForFlameSystemCard() {
        setShowType(1002);
        setSdkType(1002);
    }
}
