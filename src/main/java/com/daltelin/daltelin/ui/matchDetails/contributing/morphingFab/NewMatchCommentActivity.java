/*
 * Shows a dialog-style screen where the user writes a comment on one match and posts it. The match
 * id arrives in the launching intent built by newIntent, the views are bound in initViews, and
 * onSend posts the text through CommentApiClient. As the response arrives, the layout switches
 * between content, sending, published and error states. When DeviceUtils.supportsTransitions()
 * holds, the screen morphs in from a floating button and back; otherwise it opens plainly and
 * closes with a fade. mCall holds the request in flight so onStop can cancel it, and a successful
 * post closes the screen and then posts an OnNewMatchComment event on the default EventBus.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.morphingFab;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.ArcMotion;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.utils.DeviceUtils;
import com.daltelin.daltelin.common.utils.KeyboardUtils;
import com.daltelin.daltelin.common.utils.RateLimitHandler;
import com.daltelin.daltelin.common.images.ImageLoader;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.model.other.eventBus.OnNewMatchComment;
import com.google.firebase.perf.metrics.AppStartTrace;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMatchCommentActivity extends BaseActivity {
    @BindView(R.id.match_comment_post_dialog_button_send) Button mSend;
    @BindView(R.id.match_comment_post_dialog_container) ViewGroup mContainer;
    @BindView(R.id.match_comment_post_dialog_editText) TextInputEditText mEditText;
    @BindView(R.id.match_comment_post_dialog_sending_comment_text) TextView mSendingText;
    @BindView(R.id.match_comment_post_dialog_buttons_layout) LinearLayout mButtonsLayout;
    @BindView(R.id.match_comment_post_dialog_sending_comment_icon) ImageView mSendingIcon;
    @BindView(R.id.match_comment_post_dialog_avatar) ImageView mCurrentUserProfilePicture;
    @BindView(R.id.match_comment_post_dialog_content_layout) RelativeLayout mContentLayout;
    @BindView(R.id.match_comment_post_dialog_sending_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.match_comment_post_dialog_textInputLayout) TextInputLayout mTextInputLayout;
    @BindView(R.id.match_comment_post_dialog_sending_comment_layout) FrameLayout mSendingCommentLayout;

    /**
     * Read once when the activity is constructed. It chooses between the morph transitions and the
     * plain path with a delayed keyboard and a fade, in initViews, readExtras, onCancel and
     * dismiss.
     */
    private final boolean mUseTransitions = DeviceUtils.supportsTransitions();
    private Context mContext;
    /**
     * Holds the request from the latest send, or null before the first send. onStop cancels it,
     * and onFailure then skips the error state because the call reports itself cancelled.
     */
    private Call<Void> mCall;

    /**
     * Id of the match being commented on, read from the intent; it is 0 when the extra is absent.
     */
    private int mMatchId;

    /**
     * The match id travels under the matchId key, which readExtras reads back with a default of 0.
     */
    public static Intent newIntent(Context context, int matchId) {
        Intent intent = new Intent(context, NewMatchCommentActivity.class);

        intent.putExtra("matchId", matchId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes this class name to the Firebase Performance start trace before the superclass
        // runs. onStart and onResume do the same for their own stage.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.contributing.morphingFab.NewMatchCommentActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_match_comment_activity);
        // initViews must run after setContentView, because ButterKnife can bind only views that
        // are already inflated.
        initViews();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(
                "com.daltelin.daltelin.ui.matchDetails.contributing.morphingFab.NewMatchCommentActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(
                "com.daltelin.daltelin.ui.matchDetails.contributing.morphingFab.NewMatchCommentActivity");
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Cancelling here stops a reply from being handled after the screen is stopped. Retrofit
        // reports the cancelled call to onFailure, which ignores it.
        if (mCall != null) {
            mCall.cancel();
        }
        super.onStop();
    }

    private void initViews() {
        mContext = this;

        // Binding comes first because readExtras and every later step here touch the bound views.
        ButterKnife.bind(this);

        readExtras();
        loadCurrentUserAvatar();
        bindCommentTextWatcher();

        // Without transitions, show the keypad after a delay once the dialog opens
        if (mUseTransitions) {
            setupSharedElementTransitions();
        } else {
            // With no transition to wait for, the field becomes focusable after 500 ms and the
            // keyboard opens 150 ms after that. So the keyboard appears about 650 ms after
            // creation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEditText.setFocusableInTouchMode(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.showKeyboard(mContext, mEditText);
                        }
                    }, 150);
                }
            }, 500);
        }
    }

    /**
     * Fetches any information passed from the previous activity.
     */
    @TargetApi(21)
    public void readExtras() {
        // The container gets the shared transition name so the window can pair it with the view of
        // the same name on the launching screen.
        if (mUseTransitions) {
            mContainer.setTransitionName(getString(R.string.transition_dialog));
        }

        mMatchId = getIntent().getIntExtra("matchId", 0);
    }

    /**
     * Loads the logged-in user's avatar onto the activity.
     */
    private void loadCurrentUserAvatar() {
        ImageLoader.loadCurrentUserAvatar(mCurrentUserProfilePicture);
    }

    /**
     * Alters button status as the user types. Button will be disabled if the EditText is left empty.
     */
    private void bindCommentTextWatcher() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty checks only length, so text made only of spaces still enables
                // the button.
                mSend.setEnabled(!TextUtils.isEmpty(mEditText.getText().toString()));
            }
        });
    }

    @OnClick(R.id.match_comment_post_dialog_button_send)
    public void onSend() {
        // The keyboard is hidden before the sending state replaces the form that holds the text
        // field.
        KeyboardUtils.hideKeyboard(mContext, mEditText);

        showSendingState();

        // Sends the text, the match id and the fixed string matches through CommentApiClient. The
        // call is kept in mCall so onStop can cancel it.
        mCall = CommentApiClient.postComment(mEditText.getText().toString(), mMatchId, "matches");

        mCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A success shows the published state, which closes the screen 2 s later. A 429
                // hands off to RateLimitHandler and restores the form at once. Any other status
                // waits 2 s before showing the error, and the error restores the form 3 s later,
                // so the form returns about 5 s after the reply.
                if (response.isSuccessful()) {
                    onCommentPublished();
                } else if (response.code() == 429) {
                    RateLimitHandler.handleRateLimit(mContext);
                    showContentState();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSendError();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Network failures show the error at once, without the 2 s wait used for error
                // statuses. A call that onStop cancelled shows nothing.
                if (!call.isCanceled()) {
                    showSendError();
                }
            }
        });
    }

    @OnClick(R.id.match_comment_post_dialog_button_cancel)
    public void onCancel() {
        KeyboardUtils.hideKeyboard(mContext, mEditText);

        // Close after a short delay when transitions are used
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, mUseTransitions ? 100 : 0);
    }

    /**
     * Displays a small message with a progress circle, indicating that the comment is sending.
     */
    private void showSendingState() {
        // The sending, published and error states all reuse this one overlay. Each state sets the
        // overlay's text and switches its icon and spinner.
        mSendingText.setText(R.string.sending_comment);

        mContentLayout.setVisibility(View.GONE);
        mButtonsLayout.setVisibility(View.GONE);
        mSendingIcon.setVisibility(View.GONE);

        mProgressBar.setVisibility(View.VISIBLE);
        mSendingCommentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called when a comment has been published.
     */
    private void onCommentPublished() {
        showPublishedState();

        // Analytics are recorded only after a successful response, not when the request is sent.
        AnalyticsTracker.trackMatchCommentPosted();
    }

    /**
     * Displays a small success message, indicating that the comment has been published.
     */
    private void showPublishedState() {
        mSendingText.setText(R.string.comment_published);

        mSendingIcon.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mSendingIcon.setImageResource(R.drawable.ic_file_upload_white_24px);

        mSendingIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.accentComments), PorterDuff.Mode.SRC_IN);

        // After 2 s the screen closes first, and only then is OnNewMatchComment posted to
        // subscribers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                EventBus.getDefault().post(new OnNewMatchComment());
            }
        }, 2000);
    }

    /**
     * Swaps the spinner for a red error icon while the form stays hidden. showContentState brings
     * the form back 3 s later, and the typed text is still in the field, so it can be sent again.
     */
    private void showSendError() {
        mSendingText.setText(R.string.sending_comment_error);

        mProgressBar.setVisibility(View.GONE);
        mSendingIcon.setVisibility(View.VISIBLE);

        mSendingIcon.setImageResource(R.drawable.ic_error_white_24px);
        mSendingIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.red_300), PorterDuff.Mode.SRC_IN);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showContentState();
            }
        }, 3000);
    }

    /**
     * The overlay's text and icon are left as they were; showSendingState resets them on the next
     * send.
     */
    private void showContentState() {
        mContentLayout.setVisibility(View.VISIBLE);
        mButtonsLayout.setVisibility(View.VISIBLE);
        mSendingCommentLayout.setVisibility(View.GONE);
    }

    @TargetApi(21)
    private void dismiss() {
        // Reached from cancel, from a back press and from the published state. In each case the
        // result code is the cancelled one.
        KeyboardUtils.hideKeyboard(mContext, mEditText);

        setResult(Activity.RESULT_CANCELED);

        // With transitions, the window plays the return morph back toward the floating button.
        // Otherwise the activity finishes with a fade animation.
        if (mUseTransitions) {
            finishAfterTransition();
        } else {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Sets up the shared element transitions that morph the FAB into this dialog and back.
     */
    @TargetApi(21)
    public void setupSharedElementTransitions() {
        // Both angles are at least 50 degrees, so the morph moves along a curve rather than a
        // straight line. The enter and return morphs share this path and the fast-out-slow-in
        // interpolator.
        ArcMotion arcMotion = new ArcMotion();
        arcMotion.setMinimumHorizontalAngle(50f);
        arcMotion.setMinimumVerticalAngle(50f);

        Interpolator easeInOut = AnimationUtils.loadInterpolator(mContext, android.R.interpolator.fast_out_slow_in);

        MorphFabToDialog enterTransition = new MorphFabToDialog();
        enterTransition.setPathMotion(arcMotion);
        enterTransition.setInterpolator(easeInOut);

        MorphDialogToFab returnTransition = new MorphDialogToFab();
        returnTransition.setPathMotion(arcMotion);
        returnTransition.setInterpolator(easeInOut);

        // Targeting only the container limits both morphs to that one view.
        if (mContainer != null) {
            enterTransition.addTarget(mContainer);
            returnTransition.addTarget(mContainer);
        }

        getWindow().setSharedElementEnterTransition(enterTransition);
        getWindow().setSharedElementReturnTransition(returnTransition);
        // The listener is added to the transition object just placed on the window. Only the end
        // callback does anything.
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Show keypad when the dialog opens, after the transition animation is completed
                mEditText.setFocusableInTouchMode(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showKeyboard(mContext, mEditText);
                    }
                }, 300);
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
        // Back goes through dismiss, so it gets the same reverse morph or fade and the same
        // cancelled result as the other ways out.
        dismiss();
    }

    @Override
    protected String getScreenName() {
        // Fixed label for this screen, supplied to BaseActivity through this override.
        return "New Match Comment";
    }
}
