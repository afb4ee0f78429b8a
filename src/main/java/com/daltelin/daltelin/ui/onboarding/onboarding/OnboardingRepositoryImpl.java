/*
 * Runs the sign-in and sign-up requests for the onboarding screen off the calling thread and
 * reports results through the presenter's Callback. Each public method hands its work to the
 * executor; the use-case listeners then either complete a token sign-in or post an outcome to the
 * handler, so Callback methods run on the handler's thread. A successful token exchange goes
 * through completeTokenSignIn, which stores the token, fetches the current user and stores that
 * user before reporting success. Failures map to three outcomes: social sign-up with prefilled
 * data, sign-up required, or error.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding;

import android.os.Handler;

import com.daltelin.daltelin.model.api.FacebookUserAM;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingContract.Repository.Callback;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.model.CurrentUserDM;
import com.daltelin.model.CurrentUserDMConvertersKt;
import com.daltelin.model.TwitterUserDM;
import com.daltelin.model.UserSocialSignedDM;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public class OnboardingRepositoryImpl implements OnboardingContract.Repository {

    /**
     * Callback calls are posted through this handler; the executor starts each request.
     */
    private final Handler handler;
    private final Executor executor;
    private final OnboardingUseCase onboardingService;
    private final CurrentUserRepository currentUserStore;

    OnboardingRepositoryImpl(OnboardingUseCase onboardingService,
            CurrentUserRepository currentUserStore, Handler handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
        this.onboardingService = onboardingService;
        this.currentUserStore = currentUserStore;
    }

    @Override
    public void signUpWithEmail(String id, String email, String username, String name,
            String photoUrl, Callback callback) {
        executor.execute(() -> performSignUp(id, email, username, name, photoUrl, callback));
    }

    /**
     * Google path: a token sign-up with the account id, email and username. A failure becomes a
     * social sign-up prefilled from the five inputs, and a cancel becomes an error.
     */
    private void performSignUp(String id, String email, String username, String name,
            String photoUrl, Callback callback) {
        onboardingService.signUpWithToken(id, email, username,
                new OnboardingUseCase.TokenListener() {

                    @Override
                    public void onSuccess(UserSocialSignedDM user) {
                        completeTokenSignIn(user, callback);
                    }

                    @Override
                    public void onError() {
                        SignUpData signUpData =
                                new SignUpData(id, email, username, name, photoUrl);
                        handler.post(() -> notifySocialSignUp(callback, signUpData));
                    }

                    private void notifySocialSignUp(Callback callback, SignUpData signUpData) {
                        callback.onSocialSignUp(signUpData);
                    }

                    @Override
                    public void onCancel() {
                        handler.post(callback::onError);
                    }
                });
    }

    @Override
    public void signInWithEmail(String token, String tokenSecret, Callback callback) {
        executor.execute(() -> performSignIn(token, tokenSecret, callback));
    }

    private void performSignIn(String token, String tokenSecret, Callback callback) {
        // Twitter takes two steps: sign in with the token pair to get a TwitterUserDM, then sign up
        // with its token and secret.
        onboardingService.signInWithTwitter(token, tokenSecret,
                new OnboardingUseCase.TwitterListener() {

                    @Override
                    public void onSuccess(TwitterUserDM user) {
                        performTwitterSignIn(user, callback);
                    }

                    @Override
                    public void onError() {
                        handler.post(callback::onError);
                    }
                });
    }

    /**
     * Second Twitter step: signs up with the username, email, token and secret from the first
     * step. A failure prefills social sign-up from the Twitter user, and a cancel becomes an
     * error.
     */
    private void performTwitterSignIn(TwitterUserDM twitterUser, Callback callback) {
        onboardingService.signUpWithTokenSecret(twitterUser.getUsername(), twitterUser.getEmail(),
                twitterUser.getToken(),
                twitterUser.getSecretToken(), new OnboardingUseCase.TokenListener() {

                    @Override
                    public void onSuccess(UserSocialSignedDM user) {
                        completeTokenSignIn(user, callback);
                    }

                    @Override
                    public void onError() {
                        SignUpData signUpData = new SignUpData(twitterUser);
                        handler.post(() -> notifySocialSignUp(callback, signUpData));
                    }

                    private void notifySocialSignUp(Callback callback, SignUpData signUpData) {
                        callback.onSocialSignUp(signUpData);
                    }

                    @Override
                    public void onCancel() {
                        handler.post(callback::onError);
                    }
                });
    }

    @Override
    public void signInWithFacebook(FacebookUserAM facebookUser, Callback callback) {
        executor.execute(() -> performFacebookSignIn(facebookUser, callback));
    }

    /**
     * Facebook path: unlike Google and Twitter, a failed token sign-in asks for sign-up without
     * any data, and the presenter builds that data from the Facebook user.
     */
    private void performFacebookSignIn(FacebookUserAM facebookUser, Callback callback) {
        onboardingService.signInWithToken(facebookUser.getUsername(), facebookUser.getEmail(),
                facebookUser.getToken(),
                new OnboardingUseCase.TokenListener() {

                    @Override
                    public void onSuccess(UserSocialSignedDM user) {
                        completeTokenSignIn(user, callback);
                    }

                    @Override
                    public void onError() {
                        handler.post(callback::onSignUpRequired);
                    }

                    @Override
                    public void onCancel() {
                        handler.post(callback::onError);
                    }
                });
    }

    /**
     * Shared success path for all three networks. The store work runs on the listener's thread,
     * and only the final Callback call is posted to the handler.
     */
    private void completeTokenSignIn(UserSocialSignedDM signedUser,
            Callback callback) {
        int id = signedUser.getId();
        String customToken = signedUser.getAuthToken();

        // Store the token before fetching the current user
        currentUserStore.saveToken(customToken, id);

        // Fetch the current user and store it together with the token
        currentUserStore.fetchCurrentUser(new CurrentUserRepository.FetchUserCallback() {

            @Override
            public void onUser(CurrentUserDM user) {

                // The user is saved together with the sign-in's auth token, converted through
                // toUserDM.
                currentUserStore
                        .saveUser(CurrentUserDMConvertersKt.toUserDM(user,
                                signedUser.getAuthToken()));
                handler.post(callback::onSuccess);
            }

            @Override
            public void onNoUser() {
                // No user could be fetched: log out and report the error
                currentUserStore.logout();
                handler.post(callback::onError);
            }
        });
    }

}
