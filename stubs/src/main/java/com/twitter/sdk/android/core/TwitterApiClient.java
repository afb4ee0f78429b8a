/*
 * Stand-in for twitter-core's TwitterApiClient (see Twitter: a plain stand-in). The Twitter API
 * cannot be reached here: every call it makes fails with a TwitterException.
 */
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import okhttp3.HttpUrl;
import okhttp3.Request;
import retrofit2.Call;

public class TwitterApiClient {

    private static final String API = "https://api.twitter.com/1.1/";

    private final AccountService accountService = new AccountService() {
        @Override
        public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
            HttpUrl url = HttpUrl.get(API + "account/verify_credentials.json").newBuilder()
                    .addQueryParameter("include_entities", String.valueOf(includeEntities))
                    .addQueryParameter("skip_status", String.valueOf(skipStatus))
                    .addQueryParameter("include_email", String.valueOf(includeEmail))
                    .build();
            return new UnavailableCall<>(new Request.Builder().url(url).build());
        }
    };

    TwitterApiClient() {
    }

    public AccountService getAccountService() {
        return accountService;
    }
}
