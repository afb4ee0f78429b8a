/*
 * Holds the views of a reply row: the profile picture, verified badge, username, timestamp,
 * overflow menu, like counter with its thumb icon, and the reply text. The static inflate methods
 * inflate the reply_vh layout and cast the result to this type; the three-argument form delegates
 * to the four-argument one with the default binding component.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public abstract class ReplyViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbUpIcon;
    @NonNull
    public final TextView likesCounter;
    @NonNull
    public final LinearLayout likesCounterLayout;
    @NonNull
    public final ImageView profilePicture;
    @NonNull
    public final ImageView replyOverflowMenu;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textBody;
    @NonNull
    public final TextView timestamp;
    @NonNull
    public final TextView username;
    @NonNull
    public final ImageView verifiedUserBadge;

    /**
     * Stores each view in the field in the same position; the root RelativeLayout is exposed as
     * rootLayout.
     */
    protected ReplyViewHolderBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbUpIcon,
                                     TextView likesCounter, LinearLayout likesCounterLayout, ImageView profilePicture, ImageView replyOverflowMenu,
                                     RelativeLayout rootLayout, TextView textBody, TextView timestamp, TextView username, ImageView verifiedUserBadge) {
        super(bindingComponent, root, localFieldCount);
        this.thumbUpIcon = thumbUpIcon;
        this.likesCounter = likesCounter;
        this.likesCounterLayout = likesCounterLayout;
        this.profilePicture = profilePicture;
        this.replyOverflowMenu = replyOverflowMenu;
        this.rootLayout = rootLayout;
        this.textBody = textBody;
        this.timestamp = timestamp;
        this.username = username;
        this.verifiedUserBadge = verifiedUserBadge;
    }

    /**
     * root is only the parent for layout parameters unless attachToRoot is true, in which case the
     * inflated row is also added to it, as with LayoutInflater.
     */
    @NonNull
    public static ReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding that reply_vh resolves to, and the cast requires
        // that binding to extend this class.
        return (ReplyViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reply_vh, root, attachToRoot, bindingComponent);
    }
}
