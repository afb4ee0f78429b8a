/*
 * Checks off the calling thread whether a username can be taken. checkAvailability queues the work
 * on the executor. If the user is logged in and the name equals their current name, it reports
 * available without a lookup; otherwise it asks the onboarding use case. Every outcome is posted
 * through the handler, so callbacks run on that handler's thread, and cancel clears the onboarding
 * session.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public class UsernameAvailabilityService implements UsernameInputContract.UsernameAvailabilityChecker {

    private final Handler handler;
    private final Executor executor;
    private final OnboardingUseCase onboarding;
    private final CurrentUserRepository currentUser;

    UsernameAvailabilityService(Handler handler,
                                Executor executor,
                                OnboardingUseCase onboarding,
                                CurrentUserRepository currentUser) {
        this.executor = executor;
        this.currentUser = currentUser;
        this.onboarding = onboarding;
        this.handler = handler;
    }

    @Override
    public void checkAvailability(String username, CheckCallback callback) {
        // Returns at once; the callback fires later, once runCheck has an answer.
        executor.execute(() -> runCheck(username, callback));
    }

    private void runCheck(String username, CheckCallback callback) {
        if (isDifferentFromCurrent(username)) {
            onboarding.checkUsername(username, new OnboardingUseCase.UsernameCheckListener() {
                @Override
                public void onError() {
                    handler.post(callback::onAvailable);
                }

                @Override
                public void onCancel() {
                    handler.post(callback::onTaken);
                }

                @Override
                public void onComplete() {
                    handler.post(callback::onCheckError);
                }
            });
        } else {
            handler.post(callback::onAvailable);
        }
    }

    private boolean isDifferentFromCurrent(String username) {
        // True when nobody is logged in or the stored name differs. For example, logged in as
        // "player1", checking "player1" gives false and skips the lookup, while "Player1" still
        // triggers a lookup because equals is case-sensitive.
        return !currentUser.isLoggedIn() ||
                (currentUser.isLoggedIn() && !currentUser.getUserName().equals(username));
    }

    @Override
    public void cancel() {
        onboarding.clearSession();
    }

}
