/*
 * Runs the sign-up screen, made of nickname, email, password and confirm-password views plus an
 * AvatarFragment for picking a picture. The two password views are linked to each other, and one
 * shared watcher enables the button and shows the menu item only while all four inputs are valid.
 * A sign-up from the button, the confirm-password keyboard action or the menu item sends the
 * values through an asynchronous ApiCalls request. If the response succeeds and
 * UtilsSession.signIn accepts the returned user, the avatar is committed, RESULT_OK is set and the
 * activity finishes; otherwise a connection-error toast shows.
 */
package com.daltelin.daltelin.account.signUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.account.common.AvatarFragment;
import com.daltelin.daltelin.account.common.ButtonSignView;
import com.daltelin.daltelin.account.common.ConfirmPasswordView;
import com.daltelin.daltelin.account.common.EmailView;
import com.daltelin.daltelin.account.common.NickNameView;
import com.daltelin.daltelin.account.common.PasswordView;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.dataModel.user.SignedInUser;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.utils.UtilsDevice;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.UtilsSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the editor-action listener of the confirm-password field and the click listener of the
 * sign-up button.
 */
public class SignUpActivity extends AppCompatActivityCommon implements TextView.OnEditorActionListener, View.OnClickListener {
    //GA3 data
    private static final String sActivityId = "SignUp Activity";

    //UI References
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.sign_up_activity_nickNameView) NickNameView mNicknameView;
    @Bind(R.id.sign_up_activity_emailView) EmailView mEmailView;
    @Bind(R.id.sign_up_activity_passwordView) PasswordView mPasswordView;
    @Bind(R.id.sign_up_activity_confirmPasswordView) ConfirmPasswordView mConfirmPasswordView;
    @Bind(R.id.activity_sign_up_buttonSignView_sign_up) ButtonSignView mButtonSignView_SignUp;

    //Storage
    private AvatarFragment mAvatarFragment;
    private Context mContext;
    /**
     * Null until onCreateOptionsMenu runs, which is why checkInput tests it.
     */
    private MenuItem mMenuItem_SignUp;

    /**
     * A successful sign-up is reported only through setResult(RESULT_OK), so the caller must start
     * this intent for a result to see it.
     */
    public static Intent getIntent(@NonNull final Context context)
    {
        return new Intent(context, SignUpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Layout before binding, binding before initialise: the fragment lookup in bindResources
        // and every setup step need the inflated layout.
        super.onCreate(savedInstanceState);

        //Set the content
        setContentView(R.layout.sign_up_activity);

        //Inject views
        ButterKnife.bind(this);

        //Initialise Layout & Functionality
        initialise();
    }

    @Override protected String getActivityName(){ return sActivityId; }

    //FUNCTIONALITY -------------------------------------------------------------------------------

    /**
     * Made to be run in OnCreate
     */
    private void initialise()
    {
        //Set up the toolbar Menu - Essential for actions
        setUpToolbar();

        //Bind the resources
        bindResources();

        //setUpResources
        setUpResources();

        //setUpLayout
        setUpLayout();
    }

    private void setUpToolbar()
    {
        //Set the support action bar
        setSupportActionBar(mToolbar);

        //Enable the UP button
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Must run before setUpResources and setUpLayout, which both use mAvatarFragment. The cast
     * assumes the fragment under that id is an AvatarFragment.
     */
    private void bindResources()
    {
        mContext = this;
        mAvatarFragment = (AvatarFragment) getSupportFragmentManager().findFragmentById(R.id.sign_up_activity_fragment_avatar);
    }

    private void setUpResources()
    {
        //Avatar Fragment
        mAvatarFragment.startEditing();

        //Listeners
        mButtonSignView_SignUp.setOnClickListener(this);
        // Only the confirm-password field gets the editor listener, so the keyboard action submits
        // from that field alone.
        mConfirmPasswordView.getEditText().setOnEditorActionListener(this);

        //PasswordChecking
        mPasswordView.setLinkedPasswordField(mConfirmPasswordView);
        // Each password view is given a reference to the other before the watchers are added.
        mConfirmPasswordView.setLinkedPassword(mPasswordView);

        //Sign Up options
        mButtonSignView_SignUp.setOnClickListener(this);

        //Watcher for enabling the signup button
        addTextWatchers();
    }

    /**
     * Hiding keeps the fragment attached: startEditing has already run on it, and commitAvatar is
     * still called after a successful sign-up.
     */
    private void setUpLayout()
    {
        //Check that there is an image source
        final boolean imageSourceAvailable = UtilsDevice.isThereImageSources();

        //hide the avatar fragment if there is no image source
        if(!imageSourceAvailable)
            hideAvatar();
    }

    private void hideAvatar()
    {
        // commit schedules the transaction, so the fragment is hidden on a later pass of the main
        // thread rather than at once.
        getSupportFragmentManager().beginTransaction().hide(mAvatarFragment).commit();
    }

    /**
     * One watcher on all four fields, so an edit in any of them rechecks all four.
     */
    private void addTextWatchers()
    {
        final TextWatcher SignUpButton = new TextWatcher()
        {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after){}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count){}

            //Listen for input so that you know when to enable and disable the button
            @Override
            public void afterTextChanged(Editable s)
            {
                checkInput();
            }
        };
        mNicknameView.getEditText().addTextChangedListener(SignUpButton);
        mEmailView.getEditText().addTextChangedListener(SignUpButton);
        mPasswordView.getEditText().addTextChangedListener(SignUpButton);
        mConfirmPasswordView.getEditText().addTextChangedListener(SignUpButton);
    }

    /**
     * The && chain short-circuits, so checking stops at the first invalid view. The button and the
     * menu item then get the same flag.
     */
    private void checkInput()
    {
        //Result
        final boolean enabled;

        //Boolean input check
        enabled = (mNicknameView.isValidInput()
                && mEmailView.isValidInput()
                && mPasswordView.isValidInput()
                && mConfirmPasswordView.isValidInput());

        //Enable/Disable the button
        mButtonSignView_SignUp.setEnabled(enabled);
        if(mMenuItem_SignUp != null)
            mMenuItem_SignUp.setVisible(enabled);
    }

    /**
     * Sends nickname, email and password; the confirmation value is not sent. Loading stays on
     * until one of the callbacks clears it.
     */
    private void signUp()
    {
        mButtonSignView_SignUp.setLoading(true);

        final Call<SignedInUser> signUp =
                ApiCalls.getSignUpCall(mNicknameView.getValue(), mEmailView.getValue(), mPasswordView.getValue());

        signUp.enqueue(new Callback<SignedInUser>()
        {
            @Override
            public void onResponse(final Response<SignedInUser> response)
            {
                // A non-2xx status takes the error path, the same as a request that never got a
                // response.
                if(response.isSuccess())
                    onSignUpSuccess(response.body());

                else
                    onSignUpError();
            }

            @Override
            public void onFailure(final Throwable t)
            {
                onSignUpError();
            }
        });
    }

    private void onSignUpSuccess(@NonNull final SignedInUser signedInUser)
    {
        // Loading is cleared before the session check, so the button is restored on either branch.
        mButtonSignView_SignUp.setLoading(false);

        boolean isSignedIn = UtilsSession.signIn(signedInUser);

        // The avatar is committed only once the returned user is stored as the session. When
        // signIn returns false, nothing is committed and the error toast shows instead.
        if(isSignedIn)
        {
            //Save the image if chosen
            mAvatarFragment.commitAvatar();

            //Inform the user
            Toast.makeText(mContext, R.string.sign_up_process_complete, Toast.LENGTH_LONG).show();

            //GA3 data
            UtilsGoogleAnalytics.sendEvent(
                    sActivityId,
                    R.string.google_analytics_category_account,
                    R.string.google_analytics_event_account_sign_up);

            //Set the result to ok
            setResult(RESULT_OK);

            //Close the activity
            finish();
        }

        else
            onConnectionError();
    }

    private void onSignUpError()
    {
        mButtonSignView_SignUp.setLoading(false);
        onConnectionError();
    }

    private void onConnectionError()
    {
        // Uses a long toast, while the sign-in screen uses a short one for the same message.
        Toast.makeText(mContext, R.string.connection_error, Toast.LENGTH_LONG).show();
    }

    //CONFIRM PASSWORD VIEW -----------------------------------------------------------------------

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Accepts the sign-up action id from resources or IME_ACTION_GO, and consumes it only
        // while the button is enabled; otherwise it returns false for default handling.
        if (actionId == getResources().getInteger(R.integer.ime_action_sign_up) ||
                actionId == EditorInfo.IME_ACTION_GO)
        {
            //Sign Up
            if(mButtonSignView_SignUp.isEnabled())
            {
                signUp();
                return true;
            }
        }

        return false;
    }

    //ACTION BAR & BUTTONS ------------------------------------------------------------------------

    @Override
    public void onBackPressed()
    {
        // The static AvatarFragment hook runs before default back handling. The up path below
        // calls it too, so both ways out of the screen go through it.
        AvatarFragment.onNavigation();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        //Inflate the menu
        getMenuInflater().inflate(R.menu.sign_up, menu);

        //Get button Views
        mMenuItem_SignUp = menu.findItem(R.id.sign_up);

        // The item's visibility changes only through checkInput, so until the next edit it keeps
        // the state given in the menu resource.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        //Return value
        boolean returnValue;

        //Switch on the menuItem
        switch (item.getItemId())
        {
            //Home button pressed
            case android.R.id.home:
                // The avatar hook runs first, then navigation goes to the declared parent
                // activity.
                AvatarFragment.onNavigation();
                NavUtils.navigateUpFromSameTask(this);
                returnValue = true;
                break;

            //Sign Up has clicked
            case R.id.sign_up:
                // Does not test isEnabled; it relies on the item being shown only while all four
                // inputs are valid.
                signUp();
                returnValue = true;
                break;

            default:
                // Unhandled items go to the base class, which supplies the return value.
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }

    //ONCLICK LISTENER ----------------------------------------------------------------------------

    @Override
    public void onClick(View v)
    {
        //Sign Up
        if(mButtonSignView_SignUp.isEnabled())
            signUp();
    }
}
