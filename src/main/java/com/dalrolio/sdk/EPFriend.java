/*
 * Plain holder for one social friend, filled through setters and turned into JSON for the game.
 */
package com.dalrolio.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** A friend on a social platform. */
public class EPFriend {
    private String openId;
    private String nickname;
    private String avatarUrl;

    public void setOpenId(String openId) { this.openId = openId; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // With org.json a null value removes the key, so a field that was never set is left
            // out of the JSON.
            json.put("openId", openId).put("nickname", nickname).put("avatarUrl", avatarUrl);
        } catch (JSONException ignored) {
            // keys are non-null
        }
        return json;
    }
}
