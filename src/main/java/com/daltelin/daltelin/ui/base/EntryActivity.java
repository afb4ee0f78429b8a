/*
 * Launch screen that routes the user on each resume. If a dynamic link is handled, this activity
 * does nothing more. Otherwise it tries the notification extras in the intent. If those are not
 * handled either, the user goes to the main screen when the session is loaded, or to the welcome
 * screen when it is not.
 */
package com.daltelin.daltelin.ui.base;

import com.daltelin.daltelin.data.firebase.dynamiclinks.DynamicLinkHandler;
import com.daltelin.daltelin.data.firebase.dynamiclinks.DynamicLinkHandler.DynamicLinkCallback;
import com.daltelin.daltelin.data.firebase.fcm.NotificationRouter;
import com.daltelin.daltelin.ui.mainActivity.MainActivity;
import com.daltelin.daltelin.ui.welcome.WelcomeActivity;
import com.daltelin.api.factory.PreferencesRepository;

import dagger.android.DaggerActivity;

public class EntryActivity extends DaggerActivity implements DynamicLinkCallback {

    /**
     * Injected through EntryActivityInjector.setSession, and it must be set before onResume leads
     * to navigation.
     */
    public PreferencesRepository session;

    @Override
    protected void onResume() {
        super.onResume();
        DynamicLinkHandler.handleDynamicLink(this, getIntent(), this);
    }

    @Override
    public void onSuccess() {
        //don't do anything in this method
    }

    @Override
    public void onInvalid() {
        // When handleIntentExtras returns true, the notification route was taken, so the default
        // navigation is skipped.
        if (!NotificationRouter.handleIntentExtras(this, getIntent())) {
            navigateToNextScreen();
        }
    }

    @Override
    public void onError() {
        if (!NotificationRouter.handleIntentExtras(this, getIntent())) {
            navigateToNextScreen();
        }
    }

    /**
     * Navigate to the {@link MainActivity} if the user is logged in, or {@link
     * com.daltelin.daltelin.ui.welcome.WelcomeActivity} if not.
     */
    private void navigateToNextScreen() {
        if (session.isLoaded()) {
            MainActivity.launch(this);
        } else {
            WelcomeActivity.start(this);
        }
    }
}
