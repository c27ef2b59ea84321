package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;

public class SocialJobsTest extends SdkTestBase {
    /** Shares to a channel whose plugin is not shipped answer 50011; a Facebook share first signs the player in. */
    @Test
    public void share() throws Exception {
        bridge.share(26, "{\"type\":\"link\",\"linkUrl\":\"http://127.0.0.1:18080/invite\",\"quote\":\"Join\"}");
        assertEquals(50011, new JSONObject(lastSent("ShareCallback")).getInt("code"));
        java.io.File photo = new java.io.File(activity.getFilesDir(), "castle.png");
        // The file holds only four bytes, the PNG signature's start, so the image path names a
        // real file.
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        bridge.share(26, "{\"type\":\"photo\",\"caption\":\"My castle\",\"imagePath\":\"" + photo.getPath() + "\"}");
        assertEquals(50011, new JSONObject(lastSent("ShareCallback")).getInt("code"));
        // INTERNET is granted just before the channel 20 share; the two shares above ran without
        // it.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        bridge.share(20, "{\"type\":\"link\",\"linkUrl\":\"http://127.0.0.1:18080/invite\",\"quote\":\"Join\"}");
        assertEquals("com.facebook.FacebookActivity", shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The Facebook community page opens from the configured page id. */
    @Test
    public void community() {
        bridge.showCommunity(20);
        assertEquals("fb://page/100000000000002", shadowOf(activity).getNextStartedActivity().getDataString());
        // The String overload uses the given page id directly, while the int overload reads the
        // page id from config.
        bridge.showCommunity("100000000000003");
        assertEquals("fb://page/100000000000003", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Friends need a Facebook login first. */
    @Test
    public void friends() throws Exception {
        // The avatar size is set before the friends calls, which here answer with an error code
        // instead of a list.
        bridge.setAvatarSize(64, 64);
        bridge.friends(20);
        assertEquals(51003, new JSONObject(lastSent("FriendsCallback")).getInt("code"));
        bridge.friends(25);
        assertEquals(11002, new JSONObject(lastSent("FriendsCallback")).getInt("code"));
    }
}
