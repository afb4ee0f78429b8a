package com.daltelin.daltelin.account.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsNetwork;
import com.daltelin.daltelin.utils.UtilsSession;
import com.daltelin.daltelin.utils.UtilsStorage;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows the stored avatar and lets the user edit it. A pick goes into a storage candidate and is
 * kept only when commitAvatar runs.
 */
public class AvatarFragment extends Fragment {
    @Bind(R.id.icon)
    ImageView mIcon;
    @Bind(R.id.placeholder)
    ImageView mPlaceHolder;
    @Bind(R.id.circleImageView)
    CircleImageView mCircleImageView;
    @Bind(R.id.avatar_view_rootLayout)
    FrameLayout mRootLayout;

    private final static int sCODE_GET_IMAGE = 0;
    //Variables that change the view based on their status
    private int mTintColor; //Used when no avatar is present
    private boolean mIsEditMode;
    private boolean mHasAvatar;
    private boolean mWasAvatarModified = false;
    private Context mContext;

    /**
     * The guard is needed because the bound click listener makes the root clickable even before
     * editing starts.
     */
    @OnClick(R.id.avatar_view_rootLayout)
    public void onClick() {
        if (mIsEditMode) { //If in edit mode we open activity
            //Start the get image activity
            Intent intent = new Intent(mContext, GetImageActivity.class);
            // Tells the picker whether an avatar is currently shown. The value reflects the shown
            // state, which may be an unsaved candidate.
            intent.putExtra("existsPictureCurrently", mHasAvatar);
            startActivityForResult(intent, sCODE_GET_IMAGE);
        }
    }

    /**
     * onInflate only runs when the fragment is declared in a layout. Added any other way, mContext
     * stays null and mTintColor stays 0.
     */
    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);

        //Gets the XML arguments
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AvatarFragment);
        // Index 0 is the first attribute of R.styleable.AvatarFragment. Reordering that
        // declaration changes what is read here.
        mTintColor = attributes.getColor(0, ContextCompat.getColor(context, R.color.white_secondary_text_and_icons_70));
        attributes.recycle();
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatar_fragment, container, false);
        ButterKnife.bind(this, rootView);

        //Initialise the view
        initialise();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Editing methods called after this and before the next
        // onCreateView would fail.
        ButterKnife.unbind(this);
    }

    /**
     * Tints the placeholder and loads the avatar if the user is signed in
     */
    private void initialise() {
        mPlaceHolder.setColorFilter(mTintColor);

        if (UtilsSession.isUserSignedIn()) {
            loadAvatar();
        }
    }

    /**
     * Lets the user know that this view is editable at the moment
     */
    public void startEditing() {
        showEditingLayout(true);
        // An existing image is dimmed to half opacity. Otherwise a translucent fill is shown so
        // the circle is visible while editing.
        if (mCircleImageView.isShown()) {
            mCircleImageView.setAlpha(0.5f);
        } else {
            mCircleImageView.setImageResource(R.color.black_alpha_20);
            mCircleImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops letting the user know that this view is editable
     */
    public void cancelEditing() {
        // Runs before loadAvatar, so the placeholder briefly reflects the edited state until
        // loadAvatar restores the stored one.
        showEditingLayout(false);

        //Reload the old image
        loadAvatar();
        mWasAvatarModified = false; //Reset
        // Drops any picked candidate so a later commit cannot save it.
        UtilsStorage.removeCandidates();
    }

    /**
     * Commits any pending avatar changes after a brief change in layout.
     */
    public void commitEditing() {
        showEditingLayout(false);
        commitAvatar();
    }

    /**
     * Commits any pending avatar changes.
     */
    public void commitAvatar() {
        // Without a change since the last load or cancel, nothing is written or synced. With
        // mHasAvatar false, the change is a removal.
        if (mWasAvatarModified) { //Avatar candidate needs to be committed to storage.
            if (!mHasAvatar) {
                //Delete the current avatar if exists.
                if (UtilsStorage.avatarExists()) {
                    UtilsStorage.removeAvatar();
                    UtilsNetwork.syncAvatar(mContext);
                }
            } else { //Update avatar candidate in storage.
                UtilsStorage.commitAvatar();
                UtilsNetwork.syncAvatar(mContext);
            }
        }
    }

    /**
     * Shows the various views needed for the editing state.
     */
    private void showEditingLayout(boolean show) {
        mIsEditMode = show;
        mRootLayout.setClickable(show);
        mIcon.setVisibility(show ? View.VISIBLE : View.GONE);

        //Hides the placeholder while editing, otherwise shows it only when there is no avatar
        if (show) {
            mPlaceHolder.setVisibility(View.GONE);
        } else {
            // Restores full opacity after the dimming applied in startEditing.
            mCircleImageView.setAlpha(1f);
            showPlaceHolder(!mHasAvatar);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case sCODE_GET_IMAGE:
                handleImage(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * This is a callback onto our activity result.
     *
     * @param resultCode: ResultCode of activity.
     * @param data:       The intent carrying information.
     */
    private void handleImage(int resultCode, @Nullable Intent data) {
        // RESULT_OK with data is a real pick, and RESULT_OK without data is read as no app
        // handling the request. Other codes except -2 are ignored silently.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("wasPictureSelected", false)) {
                removeAvatar();
            } else {
                loadAvatarCandidate();
            }
            // Set on both branches so commitAvatar acts on either a removal or a new candidate.
            mWasAvatarModified = true;
        } else if (resultCode == Activity.RESULT_OK) { //No apps could handle the request
            Snackbar.make(mRootLayout, R.string.no_apps_for_this_action, Snackbar.LENGTH_LONG).show();
        } else if (resultCode == -2) { //We had an issue handling the image.
            Snackbar.make(mRootLayout, R.string.error_from_gallery, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the avatar into the ImageView.
     */
    private void loadAvatar() {
        Bitmap bitmap = UtilsStorage.getAvatar();
        // A null bitmap means no stored avatar, so the placeholder is shown instead.
        mHasAvatar = bitmap != null;
        showPlaceHolder(!mHasAvatar);

        //Set the bitmap.
        if (bitmap != null) {
            mCircleImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Loads the avatar candidate into the ImageView.
     */
    private void loadAvatarCandidate() {
        Bitmap bitmap = UtilsStorage.getAvatarCandidate();

        if (bitmap != null) {
            mCircleImageView.setImageBitmap(bitmap);
            mIcon.setVisibility(View.GONE);
            mCircleImageView.setAlpha(1f);
        }
        // If the candidate is null, the previous image stays set but is hidden behind the
        // placeholder.
        mHasAvatar = bitmap != null;
        showPlaceHolder(bitmap == null);
    }

    /**
     * Removes any avatar image.
     */
    private void removeAvatar() {
        mIcon.setVisibility(View.VISIBLE);
        UtilsStorage.removeCandidates();
        mCircleImageView.setImageResource(R.color.black_alpha_20);
        // Only the view state and candidates change here. The stored avatar is deleted later in
        // commitAvatar.
        mHasAvatar = false;
    }

    /**
     * Controls showing the placeholder or image, whilst turning off the other.
     *
     * @param show: Whether to show the placeholder.
     */
    private void showPlaceHolder(boolean show) {
        // The two views are always toggled together, so exactly one of them is visible.
        mPlaceHolder.setVisibility(show ? View.VISIBLE : View.GONE);
        mCircleImageView.setVisibility(!show ? View.VISIBLE : View.GONE);
    }

    /**
     * Remove the avatar candidate.
     */
    public static void onNavigation() {
        UtilsStorage.removeCandidates();
    }
}
