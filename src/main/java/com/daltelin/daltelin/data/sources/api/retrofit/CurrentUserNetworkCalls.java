/*
 * Builds Retrofit Call objects for the signed-in user's account and profile endpoints from one
 * lazily created CurrentUserService proxy. getService creates the proxy from
 * ApiClient.getPrimaryRetrofit on the first request and keeps it in a static field, so every later
 * call shares that instance. The public static methods only build the request. Nothing is sent
 * until the caller executes or enqueues the returned Call, and a Retrofit Call can run only once.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.model.api.CurrentUserAM_V1;
import com.daltelin.daltelin.model.api.retrofit.resetPassword.ResetPasswordBody;
import com.daltelin.daltelin.model.other.retrofitBodies.account.UserProfileEdit;
import com.daltelin.daltelin.model.other.retrofitBodies.account.UserProfileEditWithTeam;
import com.daltelin.daltelin.model.other.retrofitBodies.account.signIn.UserSignInRequest;
import com.daltelin.daltelin.model.other.retrofitBodies.account.signUp.UserSignUpRequest;
import com.daltelin.daltelin.model.other.retrofitBodies.account.signUp.UserSocialSignUpRequest;
import com.daltelin.daltelin.model.other.user.MiniProfile;
import com.daltelin.daltelin.model.other.user.NameAvailability;
import com.daltelin.daltelin.model.ui.onboarding.SignedInUser;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CurrentUserNetworkCalls extends ApiClient {

    /**
     * Stays null until getService first runs, and nothing in this class resets it.
     */
    private static CurrentUserService service;


    /**
     * Retrofit turns each annotated method into an HTTP request: the path, query and body
     * annotations shape the request, and the declared Call type decides what the response body is
     * converted into.
     */
    interface CurrentUserService {
        @GET("/v2/current_user")
        Call<AMWrapper> getCurrentUser();

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/users/authenticate")
        Call<SignedInUser> signIn(@Body UserSignInRequest body,
                                  @Query("include") String include);

        /**
         * Without a leading slash, Retrofit resolves this path against the base URL's own path
         * instead of its host root, unlike the absolute paths around it.
         */
        @POST("v1/social-auth/{social-network}")
        Call<SignedInUser> socialSignUp(@Path("social-network") String socialNetwork, @Body UserSocialSignUpRequest body);

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/users")
        Call<SignedInUser> signUp(@Body UserSignUpRequest body);

        @GET("/v1/users/{username}/available")
        Call<NameAvailability> isValidUsername(@Path("username") String username);

        @GET("v2/users/{userId}")
        Call<MiniProfile> getUserProfile(@Path("userId") int userId,
                                         @Query("include") String include);

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/users/password-reset")
        Call<Void> getPasswordReset(@Body ResetPasswordBody body);

        /**
         * The part name carries embedded quotes, so in the Content-Disposition header it closes
         * the name "image" and adds filename="avatar.png", which gives the upload a file name.
         */
        @Multipart
        @POST("/v1/current_user/profile_picture")
        Call<Void> setAvatar(@Part("image\"; filename=\"avatar.png\" ") RequestBody file);


        @DELETE("/v1/current_user/profile_picture")
        Call<Void> deleteAvatar();

        @POST("/v1/current_user/edit")
        Call<CurrentUserAM_V1> editProfile(@Body UserProfileEdit userProfileEdit);

        /**
         * Same endpoint as editProfile; only the body type differs, and editProfile2 chooses
         * between the two.
         */
        @POST("/v1/current_user/edit")
        Call<CurrentUserAM_V1> editProfileWithTeam(@Body UserProfileEditWithTeam userProfileEditWithTeam);
    }

    private static CurrentUserService getService() {
        if (service == null) {
            service = ApiClient.getPrimaryRetrofit().create(CurrentUserService.class);
        }

        return service;
    }


    public static Call<AMWrapper> getCurrentUser2(){
        return getService().getCurrentUser();
    }

    /**
     * Any nonzero teamId, negative ones included, takes the team branch. For example, teamId 12
     * sends UserProfileEditWithTeam carrying 12, while 0 sends UserProfileEdit with only the other
     * four values.
     */
    public static Call<CurrentUserAM_V1> editProfile2(String avatar,
                                                      String username,
                                                      String firstName,
                                                      String lastName,
                                                      int teamId){

        // A team id of 0 means no team is sent with the edit
        if (teamId != 0) {
            return getService().editProfileWithTeam(
                    new UserProfileEditWithTeam(avatar, username, firstName, lastName, teamId));
        } else {
            return getService().editProfile(
                    new UserProfileEdit(avatar, username, firstName, lastName));
        }
    }

}
