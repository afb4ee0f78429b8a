/*
 * Runs the sign-in screen, where a nickname-or-email field and a password field share one text
 * watcher. That watcher enables the sign-in button and shows the toolbar sign-in item only while
 * both views report valid input. A sign-in can start from the button, the password keyboard action
 * or the menu item, and each sends the two values through an asynchronous token call from
 * ApiCalls. When the response succeeds and UtilsSession.signIn accepts the returned user, the
 * activity sets RESULT_OK and finishes. A failed request, an unsuccessful response or a refused
 * session all show the same connection-error toast and leave the screen open.
 */
package com.daltelin.daltelin.account.signIn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.daltelin.daltelin.account.common.ButtonSignView;
import com.daltelin.daltelin.account.common.NickNameOrEmailView;
import com.daltelin.daltelin.account.common.PasswordView;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.dataModel.user.SignedInUser;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.UtilsNetwork;
import com.daltelin.daltelin.utils.UtilsSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the button and the forgotten-password text, and as the
 * editor-action listener of the password field, telling the sources apart inside each handler.
 */
public class SignInActivity extends AppCompatActivityCommon implements View.OnClickListener, TextView.OnEditorActionListener
{
    //GA3 Data
    private static final String sActivityId = "SignIn Activity";

    //UI References
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.sign_in_activity_passwordView) PasswordView mPasswordView;
    @Bind(R.id.sign_in_activity_nickname_or_email_view) NickNameOrEmailView mNicknameOrEmail;
    @Bind(R.id.activity_sign_in_buttonSignView_sign_in) ButtonSignView mButtonSignView_SignIn;
    @Bind(R.id.activity_sign_in_textView_forgotten_password) TextView mTextView_ForgotPassword;

    //Storage
    private Context mContext;
    /**
     * Null until onCreateOptionsMenu runs, so every use checks it first.
     */
    private MenuItem mMenuItem_SignIn;

    /**
     * Success is reported only through setResult(RESULT_OK), so a caller sees it only if it starts
     * this intent for a result.
     */
    public static Intent getIntent(@NonNull final Context context)
    {
        return new Intent(context, SignInActivity.class);
    }

    /**
     * The layout must be set before ButterKnife.bind, and binding must come before initialise,
     * because every setup step dereferences the bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Set Content View
        setContentView(R.layout.sign_in_activity);

        //Inject Views
        ButterKnife.bind(this);

        //Initialise Layout & Functionality
        initialise();
    }

    /**
     * Gives the base activity the same identifier that is sent with the sign-in analytics event.
     */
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
    }

    /**
     * The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
     * getSupportActionBar can return null, hence the check.
     */
    private void setUpToolbar()
    {
        //Set the support action bar
        setSupportActionBar(mToolbar);

        //Enable the UP button
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void bindResources()
    {
        mContext = this;
    }

    /**
     * One watcher is shared by both fields, so an edit in either rechecks both.
     */
    private void setUpResources()
    {
        //Listeners
        mButtonSignView_SignIn.setOnClickListener(this);
        mTextView_ForgotPassword.setOnClickListener(this);
        // Only the password field gets the editor listener, so the keyboard action submits from
        // that field alone.
        mPasswordView.getEditText().setOnEditorActionListener(this);

        //TextWatchers
        final TextWatcher textWatcher = new TextWatcher()
        {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after){}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count){}

            //Listen for input so that you know when to enable and disable the button
            @Override
            public void afterTextChanged(Editable s)
            {
                isValidInput();
            }
        };
        // Button state is recomputed only after an edit, so until then the button keeps the state
        // the layout gives it.
        mNicknameOrEmail.getEditText().addTextChangedListener(textWatcher);
        mPasswordView.getEditText().addTextChangedListener(textWatcher);
    }

    /**
     * Returns nothing. It computes whether both views are valid and applies that one flag to the
     * button's enabled state and the menu item's visibility, keeping the two in step.
     */
    private void isValidInput()
    {
        //A variable to know whether to enable the button or not
        boolean enableButton;

        //Set for enable button is both values are correct
        enableButton = (mNicknameOrEmail.isValidInput() && mPasswordView.isValidInput());

        //Enable/Disable the button
        mButtonSignView_SignIn.setEnabled(enableButton);
        // Text can change before the options menu is created, while the item is still null.
        if(mMenuItem_SignIn != null)
            mMenuItem_SignIn.setVisible(enableButton);
    }

    /**
     * Marks the button as loading, then enqueues the call so the request runs off the main thread.
     * Retrofit on Android delivers onResponse and onFailure back on the main thread, where these
     * handlers touch views.
     */
    private void signIn()
    {
        mButtonSignView_SignIn.setLoading(true);

        final Call<SignedInUser> getFavouriteMatches =
                ApiCalls.getTokenCall(mNicknameOrEmail.getValue(), mPasswordView.getValue());

        getFavouriteMatches.enqueue(new Callback<SignedInUser>()
        {
            @Override
            public void onResponse(final Response<SignedInUser> response)
            {
                // isSuccess is false for a non-2xx status, which takes the error path; only a 2xx
                // response passes its body on.
                if(response.isSuccess())
                    onSignInSuccess(response.body());

                else
                    onSignInError();
            }

            @Override
            public void onFailure(final Throwable t)
            {
                // Reached when no response arrives at all, such as on a network error, and handled
                // the same as a rejected request.
                onSignInError();
            }
        });
    }

    private void onSignInSuccess(@NonNull final SignedInUser signedInUser)
    {
        // Loading is cleared first, so the button is restored even when the session is refused
        // below.
        mButtonSignView_SignIn.setLoading(false);

        boolean isSignedIn = UtilsSession.signIn(signedInUser);

        // Only this branch sets RESULT_OK before finish. Every other outcome leaves the activity
        // running with no result set.
        if(isSignedIn)
        {
            //Save the details and inform the user.
            UtilsNetwork.checkAvatarSync(this);
            Toast.makeText(mContext, getResources().getString(R.string.sign_in_success), Toast.LENGTH_LONG).show();

            //GA3 data
            UtilsGoogleAnalytics.sendEvent(
                    sActivityId,
                    R.string.google_analytics_category_account,
                    R.string.google_analytics_event_account_sign_in);

            //Set the result to ok
            setResult(RESULT_OK);

            //Close the activity
            finish();
        }

        else
            showConnectionError();
    }

    private void onSignInError()
    {
        mButtonSignView_SignIn.setLoading(false);
        showConnectionError();
    }

    private void showConnectionError()
    {
        Toast.makeText(mContext, R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v)
    {
        // Views are compared by identity. Any other click is treated as the sign-in button, and
        // signIn runs only while that button is enabled, that is, while both inputs are valid.
        if(v == mTextView_ForgotPassword)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://accounts.example/reset-password")));

        //Sign In
        else if(mButtonSignView_SignIn.isEnabled())
            signIn();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Accepts either the action id from the integer resource or IME_ACTION_GO. Returning true
        // consumes the action; false, for any other action or while input is invalid, leaves it to
        // default handling.
        if (actionId == getResources().getInteger(R.integer.ime_action_sign_in) ||
                actionId == EditorInfo.IME_ACTION_GO)
        {
            //Sign In
            if(mButtonSignView_SignIn.isEnabled())
            {
                signIn();
                return true;
            }
        }

        return false;
    }

    //MENU ----------------------------------------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        //Inflate the menu
        getMenuInflater().inflate(R.menu.sign_in, menu);

        //Get button Views
        mMenuItem_SignIn = menu.findItem(R.id.sign_in);

        // The item is shown or hidden only by isValidInput, so until the next edit it keeps the
        // visibility given in the menu resource.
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
                // Goes to the parent activity declared for this one rather than just popping the
                // back stack.
                NavUtils.navigateUpFromSameTask(this);
                returnValue = true;
                break;

            //Sign In has clicked
            case R.id.sign_in:
                // Unlike the button and keyboard paths, this does not check isEnabled; it relies
                // on the item being visible only while input is valid.
                signIn();
                returnValue = true;
                break;

            default:
                // Unhandled items go to the base class, which supplies the return value.
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }
}
