/*
 * Plain holder that pairs a region code with an EU-membership flag and prints both fields in
 * toString.
 */
package com.dalrolio.sdk.privacy;

public class EPRegionData {
    /**
     * 区域Code
     */
    public String regionCode;

    /**
     * 是否为欧盟成员
     */
    public boolean isEuropeanUnion;

    public EPRegionData() {

    }

    public EPRegionData(String regionCode, boolean isEuropeanUnion) {
        this.regionCode = regionCode;
        this.isEuropeanUnion = isEuropeanUnion;
    }

    @Override
    public String toString() {
        // The code is printed inside quotes, so a null code shows as regionCode='null'.
        return "EPRegionData{" +
                "regionCode='" + regionCode + '\'' +
                ", isEuropeanUnion=" + isEuropeanUnion +
                '}';
    }
}
