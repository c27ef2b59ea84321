/*
 * Bundles the options passed along before a customer service consultation page opens: a channel
 * number, an entrance id, a welcome message, tags and a free-form map. Instances are made only
 * through newBuilder(), whose setters each store one value and return the same Builder so calls
 * can chain. build() copies the five Builder fields into the final fields once. Later Builder
 * changes don't reach an object already built, but the tags array and the customData map are
 * shared by reference, not copied.
 */
package com.dalrolio.sdk.service;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * Customer service attachment parameters，before jumping to the consultation page
 */
public class AttachParams {
    /**
     * Customer service channel
     */
    @EPServiceChannel
    private final int serviceChannel;
    /**
     * entrance id
     */
    private final String entranceId;
    /**
     * Welcome message
     */
    private final String welcomeMessage;
    /**
     * label
     */
    private final String[] tags;
    /**
     * User defined parameters
     */
    private final Map<String, Object> customData;

    public int getServiceChannel() {
        return serviceChannel;
    }

    public String getEntranceId() {
        return entranceId;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public String[] getTags() {
        return tags;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    @Override
    public String toString() {
        // customData is printed as JSON text through JSONObject, or as an empty string when it is
        // null, e.g. channel 240 with no map ends in "customData=}".
        return "AttachParams{" +
                "serviceChannel=" + serviceChannel +
                ", entranceId='" + entranceId + '\'' +
                ", welcomeMessage='" + welcomeMessage + '\'' +
                ", tags=" + Arrays.toString(tags) +
                ", customData=" + (customData != null ? new JSONObject(customData) : "") +
                '}';
    }

    private AttachParams(Builder builder) {
        serviceChannel = builder.serviceChannel;
        entranceId = builder.entranceId;
        welcomeMessage = builder.welcomeMessage;
        tags = builder.tags;
        customData = builder.customData;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays 0 unless serviceChannel(...) is called, and 0 is neither TYPE_AIHELP (240) nor
         * TYPE_ZHICHI (241).
         */
        @EPServiceChannel
        private int serviceChannel;
        private String entranceId;
        private String welcomeMessage;
        private String[] tags;
        private Map<String, Object> customData;

        private Builder() {
        }

        public Builder serviceChannel(@EPServiceChannel int val) {
            serviceChannel = val;
            return this;
        }

        public Builder entranceId(String val) {
            entranceId = val;
            return this;
        }

        public Builder welcomeMessage(String val) {
            welcomeMessage = val;
            return this;
        }

        public Builder tags(String[] val) {
            tags = val;
            return this;
        }

        public Builder customData(Map<String, Object> val) {
            customData = val;
            return this;
        }

        public AttachParams build() {
            return new AttachParams(this);
        }
    }
}
