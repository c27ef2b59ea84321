/*
 * A system card variant whose show and SDK type are both 1007.
 */
package com.minetix.platform.chat.data.model.message;

public class MessageForGvgSystemCard extends MessageForBaseSystemCard {

    public MessageForGvgSystemCard() {
        setShowType(1007);
        setSdkType(1007);
    }
}
