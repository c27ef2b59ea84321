/*
 * A system card with show and SDK type 1004 that exposes observable flags from the profile
 * service. The relocated and effective flags are keyed by an event string built from this
 * message's game type and game event id.
 */
package com.minetix.platform.chat.data.model.message;

import androidx.databinding.ObservableBoolean;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.utils.CommonGameEventUtils;

public class MessageForFlameGatherSystemCard extends MessageForBaseSystemCard {

    public MessageForFlameGatherSystemCard() {
        setShowType(1004);
        setSdkType(1004);
    }

    /**
     * This key is shared by getRelocated and isEffective. Both therefore depend on the game type
     * and game event id being set on the message.
     */
    private String getEventString() {
        return CommonGameEventUtils.getGameEventString(getGameType(), getGameEventId());
    }

    public ObservableBoolean getRelocated() {
        // Looks up the flag for the current account's user id together with this message's event.
        return CommonServiceManager.getInstance().getProfileService().getUserGatherRelocated(AccountHelper.getInstance().getUserId(), getEventString());
    }


    public ObservableBoolean isEffective() {
        return CommonServiceManager.getInstance().getProfileService().isEffective(getEventString());
    }

    /**
     * Unlike the other two flags, this one is not tied to the message's event.
     */
    public ObservableBoolean isAllianceLeader() {
        return CommonServiceManager.getInstance().getProfileService().isAllianceLeader();
    }


}
