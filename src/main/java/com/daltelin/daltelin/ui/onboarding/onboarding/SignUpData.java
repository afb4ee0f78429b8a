/*
 * Carries a social account's details from sign-in to sign-up as a Parcelable. Each public
 * constructor fixes the network tag, and the three is…SignUp checks read that tag back so the
 * sign-up screen can pick its request. The parcel constructor and writeToParcel must keep the same
 * seven-field order.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.FacebookUserAM;
import com.daltelin.model.TwitterUserDM;

/**
 * What a social sign-in hands to the social sign-up screen: the account's token (and Twitter's
 * secret), the e-mail and username to prefill, and which network it came from, which picks the
 * sign-up request.
 */
public class SignUpData implements Parcelable {

    /**
     * These tags go into socialNetwork and are compared with equals; they only need to differ from
     * one another.
     */
    private static final String GOOGLE = "google";
    private static final String TWITTER = "twitter";
    private static final String FACEBOOK = "facebook";

    private final String token;
    private final String tokenSecret;
    private final String email;
    private final String username;
    private final String name;
    private final String photoUrl;
    private final String socialNetwork;

    /**
     * Android uses CREATOR to rebuild an instance from a Parcel; newArray only allocates, and each
     * slot stays null.
     */
    public static final Creator<SignUpData> CREATOR = new Creator<SignUpData>() {
        @Override
        public SignUpData createFromParcel(Parcel in) {
            return new SignUpData(in);
        }

        @Override
        public SignUpData[] newArray(int size) {
            return new SignUpData[size];
        }
    };

    /**
     * A Google account: its id is the token.
     */
    public SignUpData(String id, String email, String username, String name, String photoUrl) {
        // Google carries no token secret, so the secret is set to the empty string.
        this(id, "", email, username, name, photoUrl, GOOGLE);
    }

    public SignUpData(TwitterUserDM twitterUser) {
        // The getters are called at once, so twitterUser must not be null or a
        // NullPointerException is thrown.
        this(twitterUser.getToken(), twitterUser.getSecretToken(), twitterUser.getEmail(), twitterUser.getUsername(),
                twitterUser.getName(), twitterUser.getProfilePictureUrl(), TWITTER);
    }

    public SignUpData(FacebookUserAM facebookUser) {
        // Facebook has no token secret either; facebookUser must not be null, as its getters are
        // called here.
        this(facebookUser.getToken(), "", facebookUser.getEmail(), facebookUser.getUsername(),
                facebookUser.getName(), facebookUser.getProfilePictureUrl(), FACEBOOK);
    }

    /**
     * Every constructor ends here, and all fields are final, so an instance never changes after
     * construction.
     */
    private SignUpData(String token, String tokenSecret, String email, String username, String name,
                       String photoUrl, String socialNetwork) {
        this.token = token;
        this.tokenSecret = tokenSecret;
        this.email = email;
        this.username = username;
        this.name = name;
        this.photoUrl = photoUrl;
        this.socialNetwork = socialNetwork;
    }

    private SignUpData(Parcel in) {
        // Reads the seven strings in the order writeToParcel wrote them: token, secret, email,
        // username, name, photo URL, network. Arguments are evaluated left to right, so reordering
        // either side silently swaps fields.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString());
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Twitter signs up with its token and secret.
     */
    public boolean isEmailAndSocialAccountSignUp() {
        return TWITTER.equals(socialNetwork);
    }

    /**
     * Facebook signs up with its access token.
     */
    public boolean isEmailSignUp() {
        return FACEBOOK.equals(socialNetwork);
    }

    /**
     * Google signs up with the account's id.
     */
    public boolean isSocialAccountSignUp() {
        return GOOGLE.equals(socialNetwork);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay identical to the reads in the parcel constructor.
        dest.writeString(token);
        dest.writeString(tokenSecret);
        dest.writeString(email);
        dest.writeString(username);
        dest.writeString(name);
        dest.writeString(photoUrl);
        dest.writeString(socialNetwork);
    }
}
