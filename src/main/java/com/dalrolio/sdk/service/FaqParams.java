package com.dalrolio.sdk.service;

/**
 * Customer service attachment parameters，FAQ before opening the page
 */
public class FaqParams {

    /**
     * Customer service channel
     */
    @EPServiceChannel private final int serviceChannel;
    /**
     * FAQ id
     */
    private final String faqId;
    /**
     * Customer service after FAQ page, whether to enter the consultation page. refer to {@link ShowConversationMoment}
     */
    @ShowConversationMoment private final int showConversation;

    public int getServiceChannel() {
        return serviceChannel;
    }

    public String getFaqId() {
        return faqId;
    }

    public int getShowConversation() {
        return showConversation;
    }

    /**
     * Unset builder fields arrive as 0 or null. A showConversation of 0 lies outside
     * ShowConversationMoment's 1–4, and a serviceChannel of 0 matches no EPServiceChannel
     * constant.
     */
    private FaqParams(Builder builder) {
        serviceChannel = builder.serviceChannel;
        faqId = builder.faqId;
        showConversation = builder.showConversation;
    }

    @Override
    public String toString() {
        return "FaqParams{" +
                "serviceChannel=" + serviceChannel +
                ", faqId='" + faqId + '\'' +
                ", showConversation=" + showConversation +
                '}';
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The constructor is private, so newBuilder() is the only way in. build() does no validation.
     */
    public static final class Builder {
        @EPServiceChannel private int serviceChannel;
        private String faqId;
        @ShowConversationMoment private int showConversation;

        private Builder() {
        }

        /**
         * Unlike the other setters, this one has no "set" prefix, matching AttachParams.Builder.
         */
        public Builder serviceChannel(@EPServiceChannel int val) {
            serviceChannel = val;
            return this;
        }

        public Builder setFaqId(String val) {
            faqId = val;
            return this;
        }

        /**
         * The annotation only hints at the allowed range at compile time. Any int is stored as
         * given.
         */
        public Builder setShowConversation(@ShowConversationMoment int val) {
            showConversation = val;
            return this;
        }

        public FaqParams build() {
            return new FaqParams(this);
        }
    }

    /**
     * Customer service after FAQ page, whether to enter the consultation page
     */
    public @interface ShowConversationMoment {
        /**
         * Show conversation never
         */
        int NEVER                           = 1;
        /**
         * Show conversation always
         */
        int ALWAYS                          = 2;
        /**
         * Show conversation only in answer page
         */
        int ONLY_IN_ANSWER_PAGE             = 3;
        /**
         * Show conversation only when the customer mark the article unhelpful
         */
        int AFTER_MARKING_UNHELPFUL	        = 4;
    }
}
