/*
 * Holds the settings for one notification channel: its id, name, description, light and vibration
 * flags, sound, and the group it belongs to. Callers get a Builder from newBuilder, chain setters,
 * then call build, which copies each builder field into a new entry. After that the entry no
 * longer refers to the builder, so later setter calls leave entries that were already built
 * unchanged. No value is checked: unset strings stay null and unset flags stay false.
 */
package com.dalrolio.sdk.notification;

/**
 * <p>
 * Description: This class contains the fields which make up a particular notification channel.
 * <p>
 */
public class NotificationChannelEntry {
    /**
     * The fields are package-private and not final, so code in this package can change them after
     * build; code outside the package can only read them through the getters.
     */
    String channelId;

    String channelName;

    String channelDesc;

    boolean lights;

    boolean vibrate;

    String sound;

    String groupId;

    String groupName;

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as ''.
        return "NotificationChannelEntry{" +
                "channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelDesc='" + channelDesc + '\'' +
                ", lights=" + lights +
                ", vibrate=" + vibrate +
                ", sound='" + sound + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                '}';
    }

    /**
     * Private, so an entry can only be made through Builder.build; it copies each builder value
     * one field at a time.
     */
    private NotificationChannelEntry(Builder builder) {
        channelId = builder.channelId;
        channelName = builder.channelName;
        channelDesc = builder.channelDesc;
        lights = builder.lights;
        vibrate = builder.vibrate;
        sound = builder.sound;
        groupId = builder.groupId;
        groupName = builder.groupName;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelDesc() {
        return channelDesc;
    }

    public boolean isLights() {
        return lights;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public String getSound() {
        return sound;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public static final class Builder {
        private String channelId;
        private String channelName;
        private String channelDesc;
        private boolean lights;
        private boolean vibrate;
        private String sound;
        private String groupId;
        private String groupName;

        /**
         * Private, so newBuilder is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Each setter stores its value and returns the same builder so calls can be chained; if a
         * setter is called twice, the last value wins.
         */
        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setChannelDesc(String channelDesc) {
            this.channelDesc = channelDesc;
            return this;
        }


        public Builder setLights(boolean lights) {
            this.lights = lights;
            return this;
        }


        public Builder setVibrate(boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }


        public Builder setSound(String sound) {
            this.sound = sound;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        /**
         * Can be called more than once, and each call returns a separate entry holding the
         * builder's values at that moment.
         */
        public NotificationChannelEntry build() {
            return new NotificationChannelEntry(this);
        }
    }
}
