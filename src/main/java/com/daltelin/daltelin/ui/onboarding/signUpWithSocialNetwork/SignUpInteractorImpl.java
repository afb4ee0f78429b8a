/*
 * Runs the three sign-up requests for the social-network sign-up screen. Each public method hands
 * the work to the injected Executor, calls the matching OnboardingUseCase method with a
 * TokenListener, and turns the listener's outcome into a SignUpCallback call. On success, the
 * response's auth token and user id are stored, the current user is fetched, and the converted
 * user is saved before success is reported. Errors, cancellations and a missing user all report
 * failure, and every callback reaches the caller through a post on the injected Handler rather
 * than a direct call.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.model.CurrentUserDM;
import com.daltelin.model.CurrentUserDMConvertersKt;
import com.daltelin.model.UserSocialSignedDM;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public class SignUpInteractorImpl implements SignUpContract.SignUpInteractor {

    private Executor executor;
    /**
     * Every SignUpCallback call is posted to this Handler, so callback code runs on this handler's
     * Looper thread.
     */
    private final Handler handler;
    private final OnboardingUseCase onboardingService;
    private final CurrentUserRepository currentUserService;

    /**
     * Package-private; instances are built through SignUpModule.provideInteractor, with all four
     * dependencies supplied by the caller.
     */
    SignUpInteractorImpl(OnboardingUseCase onboardingService,
                         CurrentUserRepository currentUserService,
                         Handler handler,
                         Executor executor) {
        this.handler = handler;
        this.executor = executor;
        this.onboardingService = onboardingService;
        this.currentUserService = currentUserService;
    }

    @Override
    public void signUpWithEmailAndSocialAccount(final String username,
                                                final String email,
                                                final String password,
                                                final String tokenSecret,
                                                final SignUpCallback callback) {
        // The caller returns at once. The onboarding call is started from the executor task, and
        // the result reaches the callback only through handler posts.
        executor.execute(() -> requestEmailAndSocialAccountSignUp(username,
                email,
                password,
                tokenSecret,
                callback));
    }

    private void requestEmailAndSocialAccountSignUp(final String username,
                                                    final String email,
                                                    final String password,
                                                    final String tokenSecret,
                                                    final SignUpCallback callback) {
        // Username, email, password and token secret are passed to signUpWithTokenSecret in that
        // order; success continues in handleSignUpResult.
        onboardingService.signUpWithTokenSecret(username,
                email,
                password,
                tokenSecret,
                new OnboardingUseCase.TokenListener() {
                    @Override
                    public void onSuccess(UserSocialSignedDM response) {
                        handleSignUpResult(response, callback);
                    }

                    @Override
                    public void onError() {
                        notifyFailure(callback);
                    }

                    @Override
                    public void onCancel() {
                        notifyFailure(callback);
                    }
                });
    }

    @Override
    public void signUpWithEmail(final String username,
                                final String email,
                                final String password,
                                final SignUpCallback callback) {
        executor.execute(() -> requestEmailSignUp(username,
                email,
                password,
                callback));
    }

    private void requestEmailSignUp(final String username,
                                    final String email,
                                    final String password,
                                    final SignUpCallback callback) {
        // The listener is handled the same way as in the combined flow, but the request goes
        // through signInWithToken and carries no token secret.
        onboardingService.signInWithToken(username,
                email,
                password,
                new OnboardingUseCase.TokenListener() {
                    @Override
                    public void onSuccess(UserSocialSignedDM response) {
                        handleSignUpResult(response, callback);
                    }

                    @Override
                    public void onError() {
                        notifyFailure(callback);
                    }

                    @Override
                    public void onCancel() {
                        notifyFailure(callback);
                    }
                });
    }

    @Override
    public void signUpWithSocialAccount(final String username, final String email, final String tokenSecret, final SignUpCallback callback) {
        // The arguments are reordered to token secret, email, username to match the parameter
        // order of requestSocialAccountSignUp.
        executor.execute(() -> requestSocialAccountSignUp(tokenSecret,
                email,
                username,
                callback));
    }

    // The onboarding service takes the token first and the username last here
    private void requestSocialAccountSignUp(final String tokenSecret,
                                            final String email,
                                            final String username,
                                            final SignUpCallback callback) {
        onboardingService.signUpWithToken(tokenSecret,
                email,
                username,
                new OnboardingUseCase.TokenListener() {
                    @Override
                    public void onSuccess(UserSocialSignedDM response) {
                        handleSignUpResult(response, callback);
                    }

                    @Override
                    public void onError() {
                        notifyFailure(callback);
                    }

                    @Override
                    public void onCancel() {
                        notifyFailure(callback);
                    }
                });
    }

    /**
     * Shared success path for all three requests. Example: a response with id 42 and token T
     * stores (T, 42) and then fetches the user. onUser saves the user converted with T and posts
     * success, while onNoUser clears the stored token and posts failure.
     */
    private void handleSignUpResult(UserSocialSignedDM response, final SignUpCallback callback) {
        int userId = response.getId();
        final String token = response.getAuthToken();

        // The token and id are stored before fetchCurrentUser is called, so they are already in
        // place when the fetch runs.
        currentUserService.saveToken(token, userId);

        currentUserService.fetchCurrentUser(new CurrentUserRepository.FetchUserCallback() {
            @Override
            public void onUser(CurrentUserDM userDM) {
                // The user is converted with the token captured above, so the saved user carries
                // the same token that saveToken stored.
                currentUserService.saveUser(CurrentUserDMConvertersKt.toUserDM(userDM, token));
                handler.post(callback::onSignUpSuccess);
            }

            @Override
            public void onNoUser() {
                // Clearing the token means a failed fetch does not leave a stored token without a
                // saved user.
                currentUserService.clearToken();
                handler.post(callback::onSignUpFailure);
            }
        });
    }

    /**
     * Used by onError and onCancel in every listener. Failure is posted through the same handler
     * as success.
     */
    private void notifyFailure(final SignUpCallback callback) {
        handler.post(callback::onSignUpFailure);
    }
}
