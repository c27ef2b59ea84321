/*
 * A serializable image block for a card, reached through SystemCardImageInfo. It bundles five
 * BaseIconImageInfo slots (other, self, watermark, main and action) and a rating object. Alongside
 * them sit flat name and size fields for a main, left, right and right-bottom icon, an alignment
 * string and a head-box icon name. Every member is a plain field with a getter and setter. No
 * method reads one field to fill or check another, so any consistency between the slots and the
 * flat fields is up to whoever fills the object.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;

public class GameShareMessage implements Serializable {
    private static final long serialVersionUID = -5274142810771670949L;

    /**
     * Each of these five slots is a separate BaseIconImageInfo with its own name, size and claim
     * counters. Any of them may be null if never set.
     */
    private BaseIconImageInfo otherIconInfo;
    private BaseIconImageInfo selfIconInfo;
    private BaseIconImageInfo watermarkIconInfo;
    private BaseIconImageInfo iconInfo;
    private BaseIconImageInfo actionIconInfo;
    /**
     * The rating is exposed through getRatingInfo just below, while its setter sits further down
     * after the icon setters.
     */
    private SystemCardRatingInfo ratingInfo;

    private String align;

    /**
     * This flat name, together with iconImageWidth and iconImageHeight, parallels iconInfo. The
     * class does not keep the two in step, so setting one leaves the other unchanged.
     */
    private String iconImageName;
    private String leftIconImageName;

    private String rightIconImageName;

    /**
     * A second image name for the right icon. Nothing here chooses between it and
     * rightIconImageName; that choice is made by whoever reads the object.
     */
    private String rightIconDisabledImageName;

    /**
     * The right-bottom small icon is the only extra icon here with its own width and height. The
     * left and right icons carry a name only.
     */
    private String rightBottomSmallIconName;
    private int rightBottomSmallIconWidth;
    private int rightBottomSmallIconHeight;

    /**
     * A single image name with no size or claim state attached.
     */
    private String iconAboveHeadBox;

    private int iconImageWidth;
    private int iconImageHeight;

    public SystemCardRatingInfo getRatingInfo() {
        return ratingInfo;
    }

    public BaseIconImageInfo getSelfIconInfo() {
        return selfIconInfo;
    }

    public void setSelfIconInfo(BaseIconImageInfo selfIconInfo) {
        this.selfIconInfo = selfIconInfo;
    }

    public BaseIconImageInfo getOtherIconInfo() {
        return otherIconInfo;
    }

    public void setOtherIconInfo(BaseIconImageInfo otherIconInfo) {
        this.otherIconInfo = otherIconInfo;
    }

    public BaseIconImageInfo getWatermarkIconInfo() {
        return watermarkIconInfo;
    }

    public void setWatermarkIconInfo(BaseIconImageInfo watermarkIconInfo) {
        this.watermarkIconInfo = watermarkIconInfo;
    }

    public BaseIconImageInfo getIconInfo() {
        return iconInfo;
    }

    public void setIconInfo(BaseIconImageInfo iconInfo) {
        this.iconInfo = iconInfo;
    }

    public BaseIconImageInfo getActionIconInfo() {
        return actionIconInfo;
    }

    public void setActionIconInfo(BaseIconImageInfo actionIconInfo) {
        this.actionIconInfo = actionIconInfo;
    }

    public void setRatingInfo(SystemCardRatingInfo ratingInfo) {
        this.ratingInfo = ratingInfo;
    }

    public String getIconImageName() {
        return iconImageName;
    }

    public void setIconImageName(String iconImageName) {
        this.iconImageName = iconImageName;
    }

    public int getIconImageWidth() {
        return iconImageWidth;
    }

    public void setIconImageWidth(int iconImageWidth) {
        this.iconImageWidth = iconImageWidth;
    }

    public int getIconImageHeight() {
        return iconImageHeight;
    }

    public void setIconImageHeight(int iconImageHeight) {
        this.iconImageHeight = iconImageHeight;
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getRightIconImageName() {
        return rightIconImageName;
    }

    public void setRightIconImageName(String rightIconImageName) {
        this.rightIconImageName = rightIconImageName;
    }

    public String getLeftIconImageName() {
        return leftIconImageName;
    }

    public void setLeftIconImageName(String leftIconImageName) {
        this.leftIconImageName = leftIconImageName;
    }

    public String getRightIconDisabledImageName() {
        return rightIconDisabledImageName;
    }

    public void setRightIconDisabledImageName(String rightIconDisabledImageName) {
        this.rightIconDisabledImageName = rightIconDisabledImageName;
    }

    public String getRightBottomSmallIconName() {
        return rightBottomSmallIconName;
    }

    public void setRightBottomSmallIconName(String rightBottomSmallIconName) {
        this.rightBottomSmallIconName = rightBottomSmallIconName;
    }

    public int getRightBottomSmallIconWidth() {
        return rightBottomSmallIconWidth;
    }

    public void setRightBottomSmallIconWidth(int rightBottomSmallIconWidth) {
        this.rightBottomSmallIconWidth = rightBottomSmallIconWidth;
    }

    public String getIconAboveHeadBox() {
        return iconAboveHeadBox;
    }

    public void setIconAboveHeadBox(String iconAboveHeadBox) {
        this.iconAboveHeadBox = iconAboveHeadBox;
    }

    public int getRightBottomSmallIconHeight() {
        return rightBottomSmallIconHeight;
    }

    public void setRightBottomSmallIconHeight(int rightBottomSmallIconHeight) {
        this.rightBottomSmallIconHeight = rightBottomSmallIconHeight;
    }
}
