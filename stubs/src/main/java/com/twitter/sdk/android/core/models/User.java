/*
 * Stand-in for twitter-core's models.User (see Twitter: a plain stand-in): the signed-in user's
 * profile as the API returns it.
 */
package com.twitter.sdk.android.core.models;

public class User {

    public final String email;
    public final String name;
    public final String profileBackgroundImageUrl;
    public final String profileBannerUrl;
    public final String profileImageUrl;
    public final String screenName;

    public User(String email, String name, String profileBackgroundImageUrl, String profileBannerUrl,
                String profileImageUrl, String screenName) {
        this.email = email;
        this.name = name;
        this.profileBackgroundImageUrl = profileBackgroundImageUrl;
        this.profileBannerUrl = profileBannerUrl;
        this.profileImageUrl = profileImageUrl;
        this.screenName = screenName;
    }
}
