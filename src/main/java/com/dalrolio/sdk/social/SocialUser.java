/*
 * Holds a social user's id, name, email, avatar and access token in public fields. The user
 * travels between components as a Parcel, written in a fixed order that the Parcel constructor
 * reads back. toJson and toString both leave the access token out.
 */
package com.dalrolio.sdk.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/** A user of a social platform (or passport), as bound to an SDK account. */
public class SocialUser implements Parcelable {
    public String id;
    public String name;
    public String email;
    public String avatar;
    public String accessToken;

    public SocialUser() {
    }

    public SocialUser(String id, String name, String email, String avatar) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }

    /**
     * Reads in the same order that writeToParcel writes, so adding a field means changing both
     * methods.
     */
    protected SocialUser(Parcel in) {
        id = in.readString();
        name = in.readString();
        email = in.readString();
        avatar = in.readString();
        accessToken = in.readString();
    }

    /** The public fields; the access token stays out. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value drops the key, so fields that were not set are
            // absent from the JSON.
            json.put("id", id).put("name", name).put("email", email).put("avatar", avatar);
        } catch (JSONException ignored) {
            // keys are non-null
        }
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(avatar);
        dest.writeString(accessToken);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<SocialUser> CREATOR = new Creator<SocialUser>() {
        @Override public SocialUser createFromParcel(Parcel in) { return new SocialUser(in); }

        @Override public SocialUser[] newArray(int size) { return new SocialUser[size]; }
    };

    @Override
    public String toString() {
        // The avatar and the access token are not printed.
        return "SocialUser{id='" + id + "', name='" + name + "', email='" + email + "'}";
    }
}
