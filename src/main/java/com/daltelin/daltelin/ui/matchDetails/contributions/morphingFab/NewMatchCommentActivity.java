/*
 * Shows a dialog-style screen where the user writes a comment on a match and posts it. It opens
 * with a shared-element morph where transitions are supported, and with a plain timed keyboard
 * focus otherwise. The match id comes from the Intent built by newIntent, and the typed text is
 * sent for that id under "matches" through an asynchronous call. While the call runs, the input
 * and buttons are hidden and a status area shows progress and then a published, too-many-requests
 * or error outcome; errors lead back to the editable form. Cancel, back and a successful publish
 * all close through dismiss, which hides the keyboard and reports RESULT_CANCELED.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.morphingFab;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.ArcMotion;
import android.transition.Transition;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.analytics.core.firebase.AnalyticsTracker;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ActivityNewMatchCommentBinding;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.user.ProfilePictureManager;
import com.daltelin.daltelin.helpers.ToastHelper;
import com.daltelin.daltelin.model.other.eventBus.OnNewMatchComment;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.util.BuildVersions;
import com.daltelin.util.InputUtilsKt;
import com.daltelin.utils.common.android.ExtrasReader;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMatchCommentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once per instance. When false, no transition name or morph is set up, and dismiss uses
     * finish with a fade instead.
     */
    private final boolean transitionsSupported = BuildVersions.INSTANCE.getSupportsLollipop();
    private ActivityNewMatchCommentBinding binding;

    private Context activityContext;
    private int matchId;

    /**
     * Null until the first send; each send replaces it, so only the latest call can be cancelled.
     */
    private Call<Void> postCall;

    /**
     * The "matchId" key must match the one read in readInitialState.
     */
    public static Intent newIntent(Context context, int matchId) {
        Intent intent = new Intent(context, NewMatchCommentActivity.class);
        intent.putExtra("matchId", matchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_match_comment_activity);
        initialise();
    }

    /**
     * Cancelling the pending post keeps its callbacks from changing views after the screen is
     * destroyed. onFailure ignores cancelled calls, so no error state appears.
     */
    @Override
    protected void onDestroy() {
        if (postCall != null) {
            postCall.cancel();
        }
        super.onDestroy();
    }

    private void initialise() {
        // Set before the other setup steps because the keyboard helpers and setupMorphTransitions
        // use it.
        activityContext = NewMatchCommentActivity.this;
        readInitialState();
        setupToolbar();
        watchCommentText();
        if (transitionsSupported) {
            setupMorphTransitions();
        } else {
            // Without a morph there is no transition end to wait for, so focus follows a fixed
            // timer: 500 ms here plus 150 ms in requestInputFocusLater, about 650 ms after
            // creation.
            new Handler().postDelayed(this::requestInputFocusLater, 500);
        }
        binding.postDialogButtonSend.setOnClickListener(this);
        binding.postDialogButtonCancel.setOnClickListener(this);
    }

    private void requestInputFocusLater() {
        // Touch-mode focus is enabled only now, just before the delayed requestFocus in
        // showKeyboardOnInput.
        binding.commentInput.setFocusableInTouchMode(true);
        new Handler().postDelayed(this::showKeyboardOnInput, 150); //show keyboard
    }

    private void showKeyboardOnInput() {
        binding.commentInput.requestFocus();
        InputUtilsKt.showKeyboard(activityContext, binding.commentInput); //show keyboard
    }

    private void readInitialState() {
        if (transitionsSupported) {
            // The window can only pair this container with the launching screen's shared element
            // when both use the same transition name.
            binding.dialogContainer.setTransitionName(getString(R.string.transition_dialog));
        }
        // Falls back to 0 when the extra is absent, and that value is then used as the match id
        // for the post.
        matchId = ExtrasReader.getIntExtra2("matchId", this, 0);
    }

    private void setupToolbar() {
        ProfilePictureManager.loadProfilePicture(binding.profilePicture);
    }

    private void watchCommentText() {
        binding.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while the text is non-empty. TextUtils.isEmpty does not
                // trim, so text such as " " still enables it.
                binding.postDialogButtonSend.setEnabled(!TextUtils.isEmpty(binding.commentInput.getText().toString()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.post_dialog_button_cancel:
                InputUtilsKt.hideKeyboard(activityContext, binding.commentInput);
                // The delay is 100 ms with transitions and 0 otherwise. Even at 0, dismiss is
                // posted to a later message rather than run inline.
                new Handler().postDelayed(this::dismiss, transitionsSupported ?
                        100L : 0L);
                break;
            case R.id.post_dialog_button_send:
                InputUtilsKt.hideKeyboard(activityContext, binding.commentInput);
                // Each send starts from this state, which also resets the icon and spinner
                // visibility that an earlier error state left behind.
                showSendingState();
                // The call is kept in a field so that onDestroy can cancel it.
                postCall = ApiRequests.postComment2(binding.commentInput.getText().toString(), matchId, "matches");
                postCall.enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        // A 2xx response shows the published state and closes 2 s later. A 429
                        // shows a toast and returns straight to the form with the text kept. Any
                        // other code waits 2 s before showing the error state, which returns to
                        // the form 3 s later, about 5 s in all.
                        if (response.isSuccessful()) {
                            showPublishedAndSend();
                        } else if (response.code() == 429) {
                            ToastHelper.showTooManyMessagesToast(activityContext);
                            restoreIdleState();
                        } else {
                            new Handler().postDelayed(this::showErrorStateDelayed,
                                    2000L);
                        }
                    }

                    private void showErrorStateDelayed() {
                        showErrorState();
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                        // Cancellation from onDestroy also reaches onFailure, and it must not show an
                        // error for a post the user has left.
                        if (!call.isCanceled()) showErrorState();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void showSendingState() {
        binding.statusText.setText(R.string.sending_comment);
        // restoreIdleState undoes only the container visibility changes made here.
        binding.inputContainer.setVisibility(View.GONE);
        binding.buttonsContainer.setVisibility(View.GONE);
        binding.statusIcon.setVisibility(View.GONE);
        binding.sendingProgress.setVisibility(View.VISIBLE);
        binding.statusContainer.setVisibility(View.VISIBLE);
    }

    private void showPublishedAndSend() {
        // Analytics are recorded only after a successful response, using a tracker built anew on
        // each publish that combines two trackers on the application instance.
        showPublishedState();

        // Analytics
        final CombinedAnalyticsTracker analyticsHelper =
                new CombinedAnalyticsTracker(
                        DalteLinApplication.getInstance(),
                        new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                        new AnalyticsTracker(DalteLinApplication.getInstance())
                );
        analyticsHelper.writeComment();
    }

    private void showPublishedState() {
        binding.statusText.setText(R.string.comment_published);
        binding.statusIcon.setVisibility(View.VISIBLE);
        binding.sendingProgress.setVisibility(View.GONE);
        binding.statusIcon.setImageResource(R.drawable.ic_file_upload_white_24dp);
        binding.statusIcon.setColorFilter(ContextCompat.getColor(activityContext, R.color.accentComments), PorterDuff.Mode.SRC_IN);

        // Keeps the published message on screen for 2 s before closing.
        new Handler().postDelayed(this::finishAfterPublish, 2000L);
    }

    private void finishAfterPublish() {
        dismiss();
        // Subscribers are notified only after dismiss has started closing this screen.
        EventBus.getDefault().post(new OnNewMatchComment());
    }

    private void showErrorState() {
        binding.statusText.setText(R.string.sending_comment_error);
        binding.sendingProgress.setVisibility(View.GONE);
        binding.statusIcon.setVisibility(View.VISIBLE);
        binding.statusIcon.setImageResource(R.drawable.ic_error_white_24dp);
        binding.statusIcon.setColorFilter(ContextCompat.getColor(activityContext, R.color.red_300), PorterDuff.Mode.SRC_IN);

        // The error stays for 3 s. The typed text is still in the input when the form returns, so
        // the user can send it again.
        new Handler().postDelayed(this::restoreIdleState, 3000L);
    }

    private void restoreIdleState() {
        binding.inputContainer.setVisibility(View.VISIBLE);
        binding.buttonsContainer.setVisibility(View.VISIBLE);
        binding.statusContainer.setVisibility(View.GONE);
    }

    private void dismiss() {
        InputUtilsKt.hideKeyboard(activityContext, binding.commentInput);
        // Every close reports RESULT_CANCELED, even after a successful post. Success is signalled
        // through the OnNewMatchComment event instead.
        setResult(RESULT_CANCELED);
        if (transitionsSupported) {
            // Runs the shared-element return transition set in setupMorphTransitions before the
            // activity finishes.
            finishAfterTransition();
        } else {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void setupMorphTransitions() {
        // Both transitions share this arc and the fast-out-slow-in curve. The 50 degree minimums
        // keep the path visibly curved even when the start and end points are nearly aligned.
        ArcMotion arcMotion = new ArcMotion();
        arcMotion.setMinimumHorizontalAngle(50f);
        arcMotion.setMinimumVerticalAngle(50f);

        final Interpolator easeInOutInterpolator = AnimationUtils.loadInterpolator(
                activityContext, android.R.interpolator.fast_out_slow_in);

        ArcPathTransition arcMorphRect = new ArcPathTransition();
        arcMorphRect.setPathMotion(arcMotion);
        arcMorphRect.setInterpolator(easeInOutInterpolator);

        RectMorphTransition rectMorphArc = new RectMorphTransition();
        rectMorphArc.setPathMotion(arcMotion);
        rectMorphArc.setInterpolator(easeInOutInterpolator);

        // Restricting both transitions to the dialog container keeps any other shared views out of
        // the morph.
        if (binding.dialogContainer != null) {
            arcMorphRect.addTarget(binding.dialogContainer);
            rectMorphArc.addTarget(binding.dialogContainer);
        }

        // Entry uses ArcPathTransition and the return uses RectMorphTransition, which reshapes the
        // container back into a rounded shape in the comments color.
        getWindow().setSharedElementEnterTransition(arcMorphRect);
        getWindow().setSharedElementReturnTransition(rectMorphArc);
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // The keyboard is shown only after the entry morph ends, plus 300 ms.
                // onTransitionCancel does nothing, so a cancelled entry leaves the field
                // unfocused.
                binding.commentInput.setFocusableInTouchMode(true);
                new Handler().postDelayed(this::requestFocusAndShowKeyboard,
                        300L);
            }

            private void requestFocusAndShowKeyboard() {
                binding.commentInput.requestFocus();
                InputUtilsKt.showKeyboard(activityContext, binding.commentInput);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through dismiss so that the return morph and keyboard hiding also apply; the
        // superclass back handling is not called.
        dismiss();
    }

    @Override
    protected String getScreenName() {
        return "New Match Comment";
    }
}
