package com.daltelin.daltelin.ui.onboarding.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.TeamViewBinding;
import com.daltelin.daltelin.user.ProfilePictureManager;
import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the current user's profile picture and opens GetImageActivity on tap while editing is
 * enabled. A new picture stays a candidate until resetView commits it or disableEditing discards
 * it.
 */
public class CurrentUserProfilePictureFragment extends Fragment implements View.OnClickListener {

    private Context context;
    private boolean editable;
    private boolean hasPicture;
    private boolean pictureChanged = false;

    private TeamViewBinding binding;

    public static void clearCache() {
        ProfilePictureManager.deleteCandidatePicture();
    }

    // Keep the context handed over when the fragment is inflated from a layout
    @Override
    public void onInflate(Context contextIn, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(contextIn, attrs, savedInstanceState);
        // context is only assigned here, so onClick relies on this fragment being inflated from a
        // layout.
        context = contextIn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.current_user_profile_picture, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        binding = DataBindingUtil.bind(view);

        // Starts from the stored picture and is overwritten by later gallery results. It is passed
        // to GetImageActivity to decide whether "remove" is offered.
        hasPicture = ProfilePictureManager.hasProfilePicture();

        // Set onClick listeners
        binding.teamContainer.setOnClickListener(this);
    }

    /**
     * binding must exist, so call this only after onCreateView. A half-transparent image under the
     * glass overlay marks edit mode.
     */
    public void enableEditing() {
        editable = true;
        binding.teamContainer.setClickable(true);

        binding.teamGlass.setVisibility(View.VISIBLE);
        binding.teamImage.setAlpha(0.5f);

        ProfilePictureManager.loadProfilePictureWithFallback(binding.teamImage, R.color.grey_300);
    }

    public void disableEditing() {
        editable = false;
        binding.teamContainer.setClickable(false);

        binding.teamGlass.setVisibility(View.GONE);
        binding.teamImage.setAlpha(1f);

        ProfilePictureManager.loadProfilePictureWithFallback(binding.teamImage, R.drawable.ic_account_circle_black_88dp);

        // With the flag cleared, a later resetView commits nothing.
        pictureChanged = false;

        // If the user made changes but canceled them we remove the candidate picture from the local cache
        ProfilePictureManager.deleteCandidatePicture();
    }

    /**
     * Ends editing but keeps any change. The candidate is committed before syncing, and the reload
     * afterwards shows the result.
     */
    public void resetView() {
        editable = false;
        binding.teamContainer.setClickable(false);

        binding.teamGlass.setVisibility(View.GONE);
        binding.teamImage.setAlpha(1f);

        if (pictureChanged) {
            // If the user made a change, commit and sync it
            ProfilePictureManager.commitCandidatePicture();
            ProfilePictureManager.syncProfilePicture();
        }

        ProfilePictureManager.loadProfilePictureWithFallback(binding.teamImage, R.color.grey_300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the one used in onClick.
        if (requestCode == 0) {
            handleGalleryResult(resultCode, data);
        }
    }

    private void handleGalleryResult(int resultCode, Intent data){
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Check to see if the activity reported that the user selected to remove their current photo
            if (data.getBooleanExtra("wasPictureSelected", false)) {
                // They did so hide views and delete the candidate picture from the cache
                showRemovedPicture();
            } else {
                // The result came back OK and with a Data Intent so we know that the user selected a new picture
                loadSavedPicture();
            }
            // Both a removal and a new picture count as a change for resetView.
            pictureChanged = true;
        }else if (resultCode == Activity.RESULT_OK) {
            //The result came back OK but without a Data Intent so can't load a photo
            Snackbar.make(binding.teamContainer, R.string.no_apps_for_this_action, Snackbar.LENGTH_LONG).show();
        } else if (resultCode == -2) {
            // There was an error retrieving the selected image so alert the user with a snackbar
            Snackbar.make(binding.teamContainer, R.string.error_from_gallery, Snackbar.LENGTH_LONG).show();
        }
    }

    private void loadSavedPicture() {
        Bitmap bitmap = ProfilePictureManager.loadCandidatePicture();
        if (bitmap != null) {
            binding.teamImage.setImageBitmap(bitmap);
            binding.teamGlass.setVisibility(View.GONE);
            binding.teamImage.setAlpha(1f);
        }
        // If no candidate could be loaded, the previous image stays shown and hasPicture becomes
        // false.
        hasPicture = bitmap != null;
    }

    private void showRemovedPicture() {
        binding.teamGlass.setVisibility(View.VISIBLE);
        // Delete any candidate picture that's been taken in the cache.
        ProfilePictureManager.deleteCandidatePicture();

        binding.teamImage.setImageResource(R.color.black_12);
        hasPicture = false;
    }

    @Override
    public void onClick(View v) {
        if (editable) {
            Intent intent = GetImageActivity.createIntent(context);
            // Tells GetImageActivity whether to show the remove option.
            intent.putExtra("existsPictureCurrently", hasPicture);
            startActivityForResult(intent, 0);
        }
    }
}
