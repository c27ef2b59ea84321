/*
 * A serializable description of one icon image: its resource name and pixel size, plus two
 * counters. The counters decide whether the icon reads as claimed. It appears as each of the icon
 * slots in GameShareMessage.
 */
package com.minetix.platform.foudation.sdk.chat.card;

public class BaseIconImageInfo implements java.io.Serializable {

    private String iconImageName;
    private int iconImageWidth;
    private int iconImageHeight;

    private int count;
    private int claimCount;

    /**
     * Compares the two counters and returns true once claimCount reaches or passes count. With
     * count 3, a claimCount of 2 gives false and 3 or 5 gives true. With both left at their
     * default 0, the result is already true.
     */
    public boolean isClaimed(){
        return claimCount >= count;
    }

    public int getClaimCount() {
        return claimCount;
    }

    public void setClaimCount(int claimCount) {
        this.claimCount = claimCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    /**
     * Prints only the name and size. count and claimCount are left out, so two objects with
     * different claim state print the same.
     */
    @Override
    public String toString() {
        return "BaseIconImageInfo{" +
            "iconImageName='" + iconImageName + '\'' +
            ", iconImageWidth=" + iconImageWidth +
            ", iconImageHeight=" + iconImageHeight +
            '}';
    }
}
