/*
 * Offers a choice between signing up and signing in. Clicks on either button, wired through the
 * ButterKnife binding, start the matching screen for a result under one shared request code and
 * log an analytics event. When that screen returns RESULT_OK this activity finishes, and the
 * toolbar home button also finishes it.
 */
package com.daltelin.daltelin.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.account.signIn.SignInActivity;
import com.daltelin.daltelin.account.signUp.SignUpActivity;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;

public class OnboardingActivity extends AppCompatActivityCommon {

    private final static String sActivityId = "SignUp/SignIn Activity";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.button_SignIn)
    Button mButton_SignIn;
    @Bind(R.id.button_SignUp)
    Button mButton_SignUp;

    /**
     * Single request code shared by the sign up and sign in screens, so onActivityResult treats a
     * successful return from either one the same way.
     */
    private final static int sCODE_SIGN = 0;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.onboarding_activity);
        ButterKnife.bind(this);

        initialise();
    }

    /**
     * Initialise the activity
     */
    private void initialise() {
        // Kept so the click handler can build the intents for the next screens.
        mContext = this;

        setUpToolbar();
    }

    /**
     * Sets the support toolbar onto the UI
     */
    private void setUpToolbar() {
        setSupportActionBar(mToolbar);

        //Sets the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Sets the left home button visible
        }
    }

    /**
     * Deals with listening for on click events from the button
     *
     * @param view: The view who was clicked
     */
    @OnClick({R.id.button_SignUp, R.id.button_SignIn})
    public void onSignButtonClick(@NonNull View view) {
        // Compares by reference against the bound buttons, so the binding must have run first or
        // neither branch matches.
        if (view == mButton_SignUp) {
            // Started for a result so that a successful sign up, like a successful sign in, also
            // closes this screen.
            startActivityForResult(SignUpActivity.getIntent(mContext), sCODE_SIGN);
        } else if (view == mButton_SignIn) {
            startActivityForResult(SignInActivity.getIntent(mContext), sCODE_SIGN);
        }

        //Sending the event
        UtilsGoogleAnalytics.sendEvent(sActivityId,
                R.string.google_analytics_category_account,
                view == mButton_SignUp ? R.string.google_analytics_action_account_click_sign_up : R.string.google_analytics_action_account_click_sign_in);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, and any result other than RESULT_OK such as a cancelled sign in,
        // leaves this activity open.
        if (requestCode == sCODE_SIGN) {
            if (resultCode == Activity.RESULT_OK) {
                finish(); //Dismiss the activity
            }
        }
    }

    // //////////////////////////////////////////////////////////////////
    // ///////////////////// Common Activity Methods ////////////////////
    //////////////////////////////////////////////////////////////////

    @Override
    protected String getActivityName() {
        return sActivityId;
    }

    // //////////////////////////////////////////////////////////////////
    // ////////////////////// Options Menu/Toolbar //////////////////////
    // //////////////////////////////////////////////////////////////////

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Sets the menu items
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing returns to whatever screen started this one.
                this.finish(); //Goes back to the previous activity
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
