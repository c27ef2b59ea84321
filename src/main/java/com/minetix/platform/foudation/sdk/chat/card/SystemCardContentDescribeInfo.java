/*
 * A serializable block that describes an event on a card in four parts: a title, a location, a
 * sender and a participant group. The location and sender reuse SystemCardContentInfo, so each
 * carries full styled text with colors, click state and word lists. Each adds one extra field. The
 * participant group is a separate plain holder of a background name and a user list.
 * SystemCardInfo stores one of these as its contentDescribe field.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;
import java.util.List;

public class SystemCardContentDescribeInfo implements Serializable {
    private static final long serialVersionUID = 6349823654165619770L;

    /**
     * 标题
     */
    private SystemCardTitleInfo title;

    /**
     * 地点
     */
    private RallyCardLocationInfo location;

    /**
     * 发起人
     */
    private RallyCardSenderInfo sender;

    /**
     * 参与人
     */
    private RallyCardParticipantInfo participant;

    public SystemCardTitleInfo getTitle() {
        return title;
    }

    public void setTitle(SystemCardTitleInfo title) {
        this.title = title;
    }

    public RallyCardLocationInfo getLocation() {
        return location;
    }

    public void setLocation(RallyCardLocationInfo location) {
        this.location = location;
    }

    public RallyCardSenderInfo getSender() {
        return sender;
    }

    public void setSender(RallyCardSenderInfo sender) {
        this.sender = sender;
    }

    public RallyCardParticipantInfo getParticipant() {
        return participant;
    }

    public void setParticipant(RallyCardParticipantInfo participant) {
        this.participant = participant;
    }

    /**
     * Inherits all text, background and click fields from SystemCardContentInfo and adds one icon
     * name shown with the location.
     */
    public static class RallyCardLocationInfo extends SystemCardContentInfo {
        private static final long serialVersionUID = -6081098126524502569L;
        private String iconName;

        public String getIconName() {
            return iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }
    }

    /**
     * Inherits the styled text of SystemCardContentInfo and adds the sender's user id as a string.
     * Nothing here checks that id.
     */
    public static class RallyCardSenderInfo extends SystemCardContentInfo {
        private static final long serialVersionUID = -1777376036527470050L;

        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Unlike the location and sender, this does not extend SystemCardContentInfo. It has no text,
     * color or click fields of its own.
     */
    public static class RallyCardParticipantInfo implements Serializable {
        private static final long serialVersionUID = 4251882708988325072L;

        private String participantBgName;
        /**
         * The list is stored and returned as given. A null list and an empty list are both
         * possible, and callers must handle each.
         */
        private List<SystemCardUserInfo> participants;

        public String getParticipantBgName() {
            return participantBgName;
        }

        public void setParticipantBgName(String participantBgName) {
            this.participantBgName = participantBgName;
        }

        public List<SystemCardUserInfo> getParticipants() {
            return participants;
        }

        public void setParticipants(List<SystemCardUserInfo> participants) {
            this.participants = participants;
        }
    }

}
