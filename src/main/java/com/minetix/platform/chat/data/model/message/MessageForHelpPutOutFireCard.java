/*
 * A system card variant that sets both its show type and SDK type to 1008.
 */
package com.minetix.platform.chat.data.model.message;

public class MessageForHelpPutOutFireCard extends MessageForBaseSystemCard {

    public MessageForHelpPutOutFireCard() {
        setShowType(1008);
        setSdkType(1008);
    }
}
