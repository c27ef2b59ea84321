/*
 * Holds the four consent flags that event channels read at deferred init and whenever the user
 * changes privacy choices. The three-argument constructor forwards to the four-argument one with
 * adStorage fixed to true. The fields are public and non-final, so a holder can change them after
 * construction.
 */
package com.dalrolio.sdk.event;

/**
 * 隐私数据相关配置
 */
public class ConsentData {
    public boolean adStorage;       //是否允许数据存储
    public boolean analyticsStorage;    //是否允许数据分析
    public boolean adUserData;          //是否允许获取广告相关的设备信息（GAID/IDFA）
    public boolean adPersonalization;   //是否允许个性化广告展示
    
    /**
     * Example: new ConsentData(false, true, false) gives adStorage=true, analyticsStorage=false,
     * adUserData=true and adPersonalization=false.
     */
    public ConsentData(boolean analyticsStorage, boolean adUserData, boolean adPersonalization){
        this(true,analyticsStorage,adUserData,adPersonalization);
    }
    
    public ConsentData(boolean adStorage, boolean analyticsStorage, boolean adUserData,
                       boolean adPersonalization){
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
        this.adUserData = adUserData;
        this.adPersonalization= adPersonalization;
    }
    
    @Override
    public String toString() {
        return "ConsentData{" +
                "adStorage=" + adStorage +
                ", analyticsStorage=" + analyticsStorage +
                ", adUserData=" + adUserData +
                ", adPersonalization=" + adPersonalization +
                '}';
    }
}
