/*
 * The root model of a system chat card. It extends MessageSdkTypeParamBaseBean and links the other
 * card parts: image, shown user, title, button list, main and per-side content, gift, describe
 * block, progress, countdown and an int game event status. Most members are plain getters and
 * setters. The button helpers are the only logic: each turns a null or short buttonArray into
 * null, false or 0 instead of throwing, so rendering code can call them without checking the list
 * first.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;
import java.util.List;

public class SystemCardInfo extends MessageSdkTypeParamBaseBean implements Serializable {
    private static final long serialVersionUID = 3335463083183741189L;

    private SystemCardImageInfo imageInfo;

    private SystemCardUserInfo showUserInfo;

    private SystemCardTitleInfo titleInfo;

    /**
     * May be null or empty. The helpers below treat both cases the same way.
     */
    private List<SystemCardButtonInfo> buttonArray;

    private SystemCardContentInfo contentInfo;

    /**
     * The other-side and self-side descriptions use the same SystemCardContentInfo type as
     * contentInfo, so each carries its own text, colors, backgrounds and click state.
     */
    private SystemCardContentInfo contentOtherDescribe;

    private SystemCardContentInfo contentSelfDescribe;

    /**
     * 礼物
     */
    private SystemCardGiftInfo giftInfo;

    /**
     * Stored as a raw int. Nothing in this class interprets or restricts its values.
     */
    private int gameEventStatus;

    /**
     * A SystemCardContentDescribeInfo holding title, location, sender and participants. It is a
     * different type from the contentDescribe inside SystemCardContentInfo.
     */
    private SystemCardContentDescribeInfo contentDescribe;

    private SystemCardProgressInfo progressInfo;

    private SystemCardCountDownInfo countdownInfo;


    public SystemCardContentInfo getContentSelfDescribe() {
        return contentSelfDescribe;
    }

    public void setContentSelfDescribe(SystemCardContentInfo contentSelfDescribe) {
        this.contentSelfDescribe = contentSelfDescribe;
    }

    public SystemCardContentInfo getContentOtherDescribe() {
        return contentOtherDescribe;
    }

    public void setContentOtherDescribe(SystemCardContentInfo contentOtherDescribe) {
        this.contentOtherDescribe = contentOtherDescribe;
    }

    public SystemCardGiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(SystemCardGiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public SystemCardContentInfo getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(SystemCardContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public SystemCardTitleInfo getTitleInfo() {
        return titleInfo;
    }

    public void setTitleInfo(SystemCardTitleInfo titleInfo) {
        this.titleInfo = titleInfo;
    }

    public SystemCardImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(SystemCardImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<SystemCardButtonInfo> getButtonArray() {
        return buttonArray;
    }

    public void setButtonArray(List<SystemCardButtonInfo> buttonArray) {
        this.buttonArray = buttonArray;
    }


    /**
     * Returns null when the list is null or empty, otherwise the element at index 0. The element
     * itself may also be null if the list holds one.
     */
    public SystemCardButtonInfo getFirstButtonInfo() {
        if (buttonArray == null || buttonArray.isEmpty()) {
            return null;
        }
        return buttonArray.get(0);
    }

    /**
     * Needs at least two entries. With a one-button list it returns null, and with three or more
     * it returns index 1 and ignores the rest.
     */
    public SystemCardButtonInfo getSecondButtonInfo() {
        if (buttonArray == null || buttonArray.size() < 2) {
            return null;
        }
        return buttonArray.get(1);
    }

    /**
     * True exactly when the list is non-null and has at least one entry. This is the same
     * condition under which getFirstButtonInfo reads index 0.
     */
    public boolean showButtonList() {
        return buttonArray != null && !buttonArray.isEmpty();
    }

    /**
     * Counts a null list as 0 buttons, so a null list and an empty one both give 0.
     */
    public int ButtonListSize() {
        int buttonSize = 0;
        if (buttonArray != null) {
            buttonSize = buttonArray.size();
        }
        return buttonSize;
    }

    public void setShowUserInfo(SystemCardUserInfo showUserInfo) {
        this.showUserInfo = showUserInfo;
    }

    public SystemCardUserInfo getShowUserInfo() {
        return showUserInfo;
    }

    public int getGameEventStatus() {
        return gameEventStatus;
    }

    public void setGameEventStatus(int gameEventStatus) {
        this.gameEventStatus = gameEventStatus;
    }

    public SystemCardContentDescribeInfo getContentDescribe() {
        return contentDescribe;
    }

    public void setContentDescribe(SystemCardContentDescribeInfo contentDescribe) {
        this.contentDescribe = contentDescribe;
    }

    public SystemCardProgressInfo getProgressInfo() {
        return progressInfo;
    }

    public void setProgressInfo(SystemCardProgressInfo progressInfo) {
        this.progressInfo = progressInfo;
    }

    public SystemCardCountDownInfo getCountdownInfo() {
        return countdownInfo;
    }

    public void setCountdownInfo(SystemCardCountDownInfo countdownInfo) {
        this.countdownInfo = countdownInfo;
    }
}
