/*
 * Connects NewMatchCommentActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that link in unbind. The constructor finds each view by id under source,
 * casts it to the field's type and stores it on the activity. It also attaches listeners that call
 * onSend and onCancel. The two clicked views are kept so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.morphingFab;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class NewMatchCommentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private NewMatchCommentActivity activity;
    private View sendButtonView;
    private View cancelButtonView;

    public NewMatchCommentActivity_ViewBinding(final NewMatchCommentActivity activity, View source) {
        this.activity = activity;

        // The send button is looked up once and serves both the mSend field and the onSend click.
        // The description names both, so a missing view gives an error pointing at each.
        View view = Utils.findRequiredView(source, R.id.match_comment_post_dialog_button_send, "field 'mSend' and method 'onSend'");
        activity.mSend = Utils.castView(view, R.id.match_comment_post_dialog_button_send, "field 'mSend'",
                Button.class);
        sendButtonView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the main thread has
        // handled the first, so one quick double tap does not start two sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSend();
            }
        });
        // Every remaining field is required, so a missing id or a view of another type fails here
        // with an exception naming the field.
        activity.mContainer = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_container, "field 'mContainer'",
                ViewGroup.class);
        activity.mEditText = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_editText, "field 'mEditText'",
                TextInputEditText.class);
        activity.mSendingText = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_sending_comment_text,
                "field 'mSendingText'", TextView.class);
        activity.mButtonsLayout = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_buttons_layout,
                "field 'mButtonsLayout'", LinearLayout.class);
        activity.mSendingIcon = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_sending_comment_icon,
                "field 'mSendingIcon'", ImageView.class);
        activity.mCurrentUserProfilePicture = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_avatar,
                "field 'mCurrentUserProfilePicture'", ImageView.class);
        activity.mContentLayout = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_content_layout,
                "field 'mContentLayout'", RelativeLayout.class);
        activity.mProgressBar = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_sending_progress_bar,
                "field 'mProgressBar'", ProgressBar.class);
        activity.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_textInputLayout,
                "field 'mTextInputLayout'", TextInputLayout.class);
        activity.mSendingCommentLayout = Utils.findRequiredViewAsType(source, R.id.match_comment_post_dialog_sending_comment_layout,
                "field 'mSendingCommentLayout'", FrameLayout.class);
        // The cancel button has no field, only the onCancel click, so cancelButtonView is the only
        // reference to it.
        View view2 = Utils.findRequiredView(source, R.id.match_comment_post_dialog_button_cancel, "method 'onCancel'");
        cancelButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws instead of quietly doing nothing.
        if (this.activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference to the activity before clearing the activity's
        // fields.
        NewMatchCommentActivity activity = this.activity;
        this.activity = null;

        activity.mSend = null;
        activity.mContainer = null;
        activity.mEditText = null;
        activity.mSendingText = null;
        activity.mButtonsLayout = null;
        activity.mSendingIcon = null;
        activity.mCurrentUserProfilePicture = null;
        activity.mContentLayout = null;
        activity.mProgressBar = null;
        activity.mTextInputLayout = null;
        activity.mSendingCommentLayout = null;

        // Removing the listeners stops the buttons from calling onSend or onCancel after unbind.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
