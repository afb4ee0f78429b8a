package com.daltelin.daltelin.account.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindInt;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.account.common.AvatarFragment;
import com.daltelin.daltelin.account.common.EmailView;
import com.daltelin.daltelin.account.common.NickNameView;
import com.daltelin.daltelin.account.common.TeamFragment;
import com.daltelin.daltelin.base.App;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.dataModel.user.UserProfile;
import com.daltelin.daltelin.network.api.ApiRequests;
import com.daltelin.daltelin.network.api.GsonPostRequest;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.UtilsSession;

/**
 * Allows the current (logged) user to view their user profile
 * and edit them.
 */
public class UserProfileActivity extends AppCompatActivityCommon {

    //Constants
    private static final String sActivityId = "Profile Activity";
    /**
     * Shared by requestProfileEdition, which tags the edit request, and onStop, which cancels
     * everything with this tag.
     */
    private static final String sREQUEST_TAG = "userProfileRequest";

    //Views
    @Bind(R.id.reveal_middle_view) View mRevealMiddleView;
    @Bind(R.id.profile_activity_fab_edit) FloatingActionButton mFloatingActionButton;
    @Bind(R.id.profile_activity_linearLayout_data) ScrollView mDataLayout;
    @Bind(R.id.profile_activity_linearLayout_editing) ScrollView mEditingLayout;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.profile_activity_email_view) EmailView mEmailView;
    @Bind(R.id.profile_activity_nickname_view) NickNameView mNicknameView;

    @Bind(R.id.profile_activity_textView_name) TextView mTextView_Name;
    @Bind(R.id.profile_activity_textView_last_name) TextView mTextView_LastName;
    @Bind(R.id.profile_activity_textView_username) TextView mTextView_Username;
    @Bind(R.id.profile_activity_textView_email) TextView mTextView_Email;
    @Bind(R.id.profile_activity_textView_team) TextView mTextView_Team;

    @Bind(R.id.profile_activity_editText_first_name) EditText mEditText_Name;
    @Bind(R.id.profile_activity_editText_last_name) EditText mEditText_LastName;

    @BindInt(android.R.integer.config_shortAnimTime) int mAnimationDuration;

    //Fragments
    private AvatarFragment mAvatarFragment;
    private TeamFragment mTeamFragment;

    //Menu
    private MenuItem mMenuItem_Cancel;

    //Resources
    private ProgressDialog mProgressDialog;
    private Context mContext;

    //Fields
    private boolean mIsEditMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        // Binding must follow setContentView, since views are looked up in that layout. It must
        // also precede initialise, which uses the bound fields.
        ButterKnife.bind(this);
        initialise();
    }

    @Override
    protected String getActivityName() {
        return sActivityId;
    }

    /**
     * Pending profile-edit requests with sREQUEST_TAG are cancelled before the superclass stop
     * runs.
     */
    @Override
    protected void onStop() {
        //Stop any ongoing requests
        App.cancelAllRequests(sREQUEST_TAG);

        super.onStop();
    }

    //region Set-up

    /**
     * Initialise the activity.
     */
    private void initialise(){
        // Order matters: bindResources fetches the fragments and setUpResources sets mContext.
        // Both are needed before fillData runs.
        setUpToolbar();
        bindResources();
        setUpResources();
    }

    /**
     * Set-up the action toolbar.
     */
    private void setUpToolbar(){
        setSupportActionBar(mToolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Show the home button
        }
    }

    /**
     * Bind variables with their corresponding view.
     */
    private void bindResources(){
        mAvatarFragment = (AvatarFragment) getSupportFragmentManager()
                .findFragmentById(R.id.profile_activity_fragment_avatar);
        mTeamFragment = (TeamFragment) getSupportFragmentManager()
                .findFragmentById(R.id.profile_activity_fragment_team);
    }

    /**
     * Set-up resources for this activity.
     */
    private void setUpResources(){
        // Set before fillData, whose ContextCompat colour lookups use mContext.
        mContext = this;

        //Set-up progress dialog
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(getString(R.string.saving));

        //Link the name fields to the nickname view
        mNicknameView.linkedEditText(mEditText_Name);
        mNicknameView.linkedEditText(mEditText_LastName);

        //Set listeners
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFabClick();
            }
        });

        //Sets/fills data with current user
        fillData();
    }

    /**
     * Fills the views with the current user.
     */
    private void fillData(){
        // fillData assumes a current user is in the session, because both setters take it as
        // @NonNull.
        UserProfile currentUserProfile = UtilsSession.getCurrentUser();

        setUpNonEditableProfile(currentUserProfile);
        setUpEditable(currentUserProfile);
    }

    /**
     * Fills the non-editable portion of the views with the given user profile.
     * @param currentUserProfile A {@link UserProfile}.
     */
    private void setUpNonEditableProfile(@NonNull UserProfile currentUserProfile){
        String name;
        String lastName;
        String team;

        //Get what is to be displayed
        if(TextUtils.isEmpty(currentUserProfile.getName())) {
            name = (getString(R.string.hint_name));
        }else{
            name = (currentUserProfile.getName());
        }
        if(TextUtils.isEmpty(currentUserProfile.getLastName())){
            lastName = (getString(R.string.hint_last_name));
        }else{
            lastName = (currentUserProfile.getLastName());
        }
        if(TextUtils.isEmpty(currentUserProfile.getTeamName())){
            team = (getString(R.string.hint_team));
        }else{
            team = (currentUserProfile.getTeamName());
        }

        //Change colour
        if(TextUtils.isEmpty(currentUserProfile.getName())){
            mTextView_Name.setTextColor(ContextCompat.getColor(mContext, R.color.black_disable_and_hint_text_38));
        }else{
            mTextView_Name.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
        }
        if(TextUtils.isEmpty(currentUserProfile.getLastName())){
            mTextView_LastName.setTextColor(ContextCompat.getColor(mContext, R.color.black_disable_and_hint_text_38));
        }else{
            mTextView_LastName.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
        }
        if(TextUtils.isEmpty(currentUserProfile.getTeamName())){
            mTextView_Team.setTextColor(ContextCompat.getColor(mContext, R.color.black_disable_and_hint_text_38));
        }else{
            mTextView_Team.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
        }

        //Set text
        mTextView_Username.setText(currentUserProfile.getNickName());
        mTextView_Email.setText(currentUserProfile.getEmail());
        mTextView_Name.setText(name);
        mTextView_LastName.setText(lastName);
        mTextView_Team.setText(team);
    }

    /**
     * Fills up the editable part of the view with the given user data.
     * @param currentUserProfile A {@link UserProfile}.
     */
    private void setUpEditable(@NonNull UserProfile currentUserProfile){
        mNicknameView.getEditText().setText(currentUserProfile.getNickName());
        mEmailView.getEditText().setText(currentUserProfile.getEmail());
        // The name fields are cleared when the profile has no value.
        if(!TextUtils.isEmpty(currentUserProfile.getName())){
            mEditText_Name.setText(currentUserProfile.getName());
        }else{
            mEditText_Name.setText("");
        }
        if(!TextUtils.isEmpty(currentUserProfile.getLastName())){
            mEditText_LastName.setText(currentUserProfile.getLastName());
        }else{
            mEditText_LastName.setText("");
        }
        if(!TextUtils.isEmpty(currentUserProfile.getTeamName())){
            mTeamFragment.getTextView().setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamFragment.setTeamName(currentUserProfile.getTeamName());
        }else{
            mTeamFragment.getTextView().setTextColor(ContextCompat.getColor(mContext, R.color.black_disable_and_hint_text_38));
            mTeamFragment.setTeamName(getString(R.string.hint_team));
        }
    }

    //endregion Set-up

    //region UI changes

    /**
     * Called when the FAB has been tapped. Either the user wants to edit or save.
     */
    private void onFabClick(){
        // mIsEditMode is set only in showEditingLayout. The same FAB therefore means save while
        // editing and edit otherwise.
        if(mIsEditMode){
            saveEdits();
        }else{
            startEditing();
        }
    }

    /**
     * Starts the editing process.
     */
    private void startEditing(){
        showEditingLayout(true);
        mAvatarFragment.startEditing();
        UtilsGoogleAnalytics.sendEvent(
                sActivityId,
                R.string.google_analytics_category_account,
                R.string.google_analytics_action_account_click_edit_profile);
    }

    /**
     * Saves any edits done by the user.
     */
    private void saveEdits(){
        saveProfile();
        showEditingLayout(false); //Exit editing mode
        UtilsGoogleAnalytics.sendEvent(
                sActivityId,
                R.string.google_analytics_category_account,
                R.string.google_analytics_action_account_click_save_profile);
    }

    /**
     * Exits the editing process and rolls any changes done by the
     * user.
     */
    private void cancelEditing(){
        fillData(); //Refresh old data
        showEditingLayout(false);
        mAvatarFragment.cancelEditing();
        UtilsGoogleAnalytics.sendEvent(
                sActivityId,
                R.string.google_analytics_category_account,
                R.string.google_analytics_action_account_click_cancel_editing_profile);
    }

    /**
     * Shows the editing layout.
     * @param isEditing If true, will show the editing layout, otherwise the
     *                  non-editing layout.
     */
    private void showEditingLayout(boolean isEditing){
        if(isEditing){
            revealEditView();
        }else{
            hideEditView();
        }

        // The mode flag flips at once, before the animation ends. The next FAB tap is held off by
        // setClickable(false) rather than by this flag.
        mIsEditMode = isEditing;
        // mMenuItem_Cancel is assigned only in onCreateOptionsMenu, so the menu must exist before
        // the first mode change.
        mMenuItem_Cancel.setVisible(isEditing);
        mFloatingActionButton.setImageDrawable(
                ContextCompat.getDrawable(
                        mContext,
                        isEditing ? R.drawable.ic_save_24dp : R.drawable.ic_mode_edit_24dp
                )
        );
    }

    /**
     * Saves the profile of the user.
     */
    private void saveProfile(){
        // With no field changed, no request is sent. Only the avatar edit is committed and success
        // is reported locally.
        if(wasProfileEdited()){
            requestProfileEdition();
        }else{
            mAvatarFragment.commitEditing(); //Commit any avatar edits
            Toast.makeText(mContext, R.string.edit_profile_success, Toast.LENGTH_LONG).show();
        }
    }

    //endregion UI changes

    //region Action Handling

    /**
     * Returns true of false depending on whether this user has edited his
     * profile or not.
     * @return  True if edits were made, false if not.
     */
    private boolean wasProfileEdited(){
        UserProfile currentUserProfile = UtilsSession.getCurrentUser();
        boolean wasEdited = false;

        // Every field is compared against the stored session profile, and any single difference
        // marks the profile as edited.
        wasEdited |= !mNicknameView.getValue().equals(currentUserProfile.getNickName());
        wasEdited |= !mEditText_Name.getText().toString().equals(currentUserProfile.getName());
        wasEdited |= !mEditText_LastName.getText().toString().equals(currentUserProfile.getLastName());
        wasEdited |= !mEmailView.getValue().equals(currentUserProfile.getEmail());
        wasEdited |= !mTeamFragment.getValue().equals(currentUserProfile.getTeamName());
        return wasEdited;
    }

    /**
     * Reveals the profile editing view.
     */
    private void revealEditView(){
        // The FAB stays unclickable until the last animation's end callback re-enables it, so mode
        // cannot be toggled mid-animation.
        mFloatingActionButton.setClickable(false); //Avoid clicks while animating
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // get the center for the clipping circle
            final int cx = (mFloatingActionButton.getRight() - mFloatingActionButton.getWidth() / 2);
            final int cy = mEditingLayout.getTop();

            // get the final radius for the clipping circle
            final float finalRadius = (float) Math.hypot(mEditingLayout.getWidth(), mEditingLayout.getHeight());

            // create the animator for this view (the start radius is zero)
            Animator anim = ViewAnimationUtils.createCircularReveal(mRevealMiddleView, cx, cy, 0, finalRadius);

            // make the view visible and start the animation
            mRevealMiddleView.setVisibility(View.VISIBLE);

            //Set listener
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                @TargetApi(21)
                public void onAnimationEnd(Animator animation) {
                    //Create second reveal animation
                    Animator anim = ViewAnimationUtils.createCircularReveal(mEditingLayout, cx, cy, 0, finalRadius);

                    //Show the layout
                    mEditingLayout.setVisibility(View.VISIBLE);
                    mFloatingActionButton.setClickable(true);

                    //Start the second animation
                    anim.start();
                }
            });

            anim.start();
        } else {
            //Create animation using supported API's
            mDataLayout.animate()
                    .setDuration(mAnimationDuration)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //Switch to next visible layout
                            mEditingLayout.setVisibility(View.VISIBLE);
                            mEditingLayout.setAlpha(0f);
                            mEditingLayout.animate()
                                    .setDuration(mAnimationDuration)
                                    .alpha(1f).start();

                            // ViewPropertyAnimator keeps its listener for later animate() calls on
                            // the same view, so it is cleared here. Otherwise it would fire again
                            // when hideEditView fades mDataLayout back in.
                            mDataLayout.animate().setListener(null); //Free listener
                            mFloatingActionButton.setClickable(true);
                        }
                    })
                    .start();
        }
    }

    /**
     * Hide the profile editing view
     */
    private void hideEditView(){
        mFloatingActionButton.setClickable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // get the center for the clipping circle
            final int cx = (mFloatingActionButton.getRight() - mFloatingActionButton.getWidth() / 2);
            final int cy = mEditingLayout.getTop();

            // get the initial radius for the clipping circle
            final float initialRadius = (float) Math.hypot(mEditingLayout.getWidth(), mEditingLayout.getHeight());

            // create the animation (the final radius is zero)
            Animator anim = ViewAnimationUtils.createCircularReveal(mEditingLayout, cx, cy, initialRadius, 0);

            //Add listener
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                @TargetApi(21)
                public void onAnimationEnd(Animator animation) {
                    //Create next circular reveal, the small one over the first
                    mEditingLayout.setVisibility(View.INVISIBLE);

                    //Create animation
                    Animator anim = ViewAnimationUtils.createCircularReveal(mRevealMiddleView, cx, cy, initialRadius, 0);

                    //Add listener
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mRevealMiddleView.setVisibility(View.INVISIBLE);
                            mFloatingActionButton.setClickable(true);
                        }
                    });

                    //Start animation
                    anim.start();
                }
            });

            //Start animation
            anim.start();
        } else {
            //Animate using supported API's
            mEditingLayout.animate()
                    .setDuration(mAnimationDuration)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //Set visibilities
                            mEditingLayout.setVisibility(View.INVISIBLE);

                            mDataLayout.animate()
                                    .setDuration(mAnimationDuration)
                                    .alpha(1f).start();

                            // Clears the retained listener so the next animate() on mEditingLayout
                            // in revealEditView does not rerun this hide callback.
                            mEditingLayout.animate().setListener(null); //Free listener
                            mFloatingActionButton.setClickable(true);
                        }
                    })
                    .start();
        }
    }

    /**
     * Requests a profile edit. To be used after an user performs said edit.
     */
    private void requestProfileEdition(){
        //Show progress dialog
        mProgressDialog.show();

        // The response callbacks drive the success and failure paths. The tag must match
        // sREQUEST_TAG so onStop can cancel the request.
        GsonPostRequest request = ApiRequests.getProfileEditRequest(
                getCurrentProfileValues(),
                new Response.Listener<UserProfile>() {
            @Override
            public void onResponse(UserProfile userProfile) {
                onSuccessfulEdition(userProfile);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onFailedEdition();
            }
        });
        request.setTag(sREQUEST_TAG);
        App.addRequest(request);
    }

    /**
     * Method that runs once a successful edition to the profile of the
     * current user has been performed.
     * @param userProfile Non null {@link UserProfile} with the new
     *                    properties.
     */
    private void onSuccessfulEdition(@NonNull UserProfile userProfile){
        //Store the edited profile in the session
        UtilsSession.onProfileEdit(userProfile);

        mAvatarFragment.commitEditing();
        // fillData reads UtilsSession.getCurrentUser, so the session must be updated before this
        // refresh, not after it.
        fillData();
        mProgressDialog.dismiss();
        Toast.makeText(mContext, R.string.edit_profile_success, Toast.LENGTH_LONG).show();
    }

    /**
     * Called once an unsuccessful edition has taken place.
     */
    private void onFailedEdition(){
        // On failure the avatar edit is discarded and the views are reset to the profile still
        // held in the session.
        mAvatarFragment.cancelEditing();
        fillData();
        mProgressDialog.dismiss();
        Toast.makeText(mContext, R.string.connection_error, Toast.LENGTH_LONG).show();
    }

    /**
     * Gets the current profile properties set by the user in the
     * editing view.
     * @return Non null {@link UserProfile}.
     */
    private UserProfile getCurrentProfileValues() {
        // Built from the editing views, not from the session. Team id and the custom-team flag
        // come from the team fragment.
        UserProfile currentValues = new UserProfile();
        currentValues.setNickName(mNicknameView.getValue());
        currentValues.setFirstName(mEditText_Name.getText().toString());
        currentValues.setLastName(mEditText_LastName.getText().toString());
        currentValues.setEmail(mEmailView.getValue());
        currentValues.setIsCustomTeam(mTeamFragment.isCustomTeam());
        currentValues.setTeamName(mTeamFragment.getValue());
        currentValues.setTeamId(mTeamFragment.getTeamId());
        return currentValues;
    }

    //endregion Action Handling

    //region Lifecycle

    /**
     * If the activity is in edit mode, will exit edit mode,
     * otherwise will behave as normal.
     */
    @Override
    public void onBackPressed(){
        // In edit mode, back cancels the edits instead of leaving the activity.
        if(mIsEditMode){
            cancelEditing();
        }else{
            // Both back and up navigation call AvatarFragment.onNavigation before leaving.
            AvatarFragment.onNavigation();
            super.onBackPressed();
        }
    }

    //endregion Lifecycle

    //region Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.profile_activity, menu);

        mMenuItem_Cancel = menu.findItem(R.id.menu_profile_activity_cancel);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_profile_activity_sign_out:
                //Perform a log-out
                UtilsSession.signOut();

                Toast.makeText(
                        this,
                        getResources().getString(R.string.sign_out_success),
                        Toast.LENGTH_LONG
                ).show();

                // After sign-out the activity closes. The break still passes the item on to the
                // superclass.
                finish(); //Finish the activity
                break;
            case R.id.menu_profile_activity_cancel:
                cancelEditing();
                break;
            case android.R.id.home:
                //Navigate back
                AvatarFragment.onNavigation();
                finish();
                // Up is consumed here and not passed to the superclass.
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //endregion Menu
}
