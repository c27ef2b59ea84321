package com.dalrolio.sdk.service;

/**
 * Customer service interface, including customer service interface function registration, opening customer service pages, etc
 */
public interface ICustomerService {

    /**
     * Open customer service page
     */
    void showFAQ(AttachParams attachParams);

    /**
     * Open FAQ page
     * @param faqParams FAQ available parameter settings within the page
     */
    void showSingleFAQ(FaqParams faqParams);

    /**
     * Number of messages not read
     * @param listener callback
     */
    void setUnreadMessageCountListener(UnreadMessageListener listener);

}
