/*
 * Holds the views of a user profile screen: avatar and special-user badge, username, team name and
 * special status, number and label text views for reports, comments and likes, a joined date, and
 * a CardView and LinearLayout content area under a FrameLayout root, plus an included loading
 * indicator. The constructor stores each view once and links the loading indicator as a contained
 * binding. UserProfileBindingImpl maps the layout and runs the passes.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base abstract class for generated binding class for the UserProfileBindingImpl extension.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView commentsLabel;
    @NonNull
    public final TextView commentsNumber;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout content;
    /**
     * UserProfileBindingImpl calls invalidateAll and hasPendingBindings on this without a null
     * check, so that subclass needs the include to be present in its layout.
     */
    @Nullable
    public final LoadingIndicatorBinding progressBar;
    @NonNull
    public final TextView joinedDate;
    @NonNull
    public final TextView likesLabel;
    @NonNull
    public final TextView likesNumber;
    @NonNull
    public final TextView reportsLabel;
    @NonNull
    public final TextView reportsNumber;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView specialUserBadge;
    @NonNull
    public final TextView userSpecialUserStatus;
    @NonNull
    public final TextView userTeamName;
    @NonNull
    public final TextView username;

    /**
     * Each view parameter is stored in the field of the same name; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView avatar, TextView commentsLabel, TextView commentsNumber,
                                     CardView cardView, LinearLayout content,
                                     LoadingIndicatorBinding progressBar, TextView joinedDate,
                                     TextView likesLabel, TextView likesNumber, TextView reportsLabel,
                                     TextView reportsNumber, FrameLayout rootLayout,
                                     ImageView specialUserBadge, TextView userSpecialUserStatus,
                                     TextView userTeamName, TextView username) {

        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.commentsLabel = commentsLabel;
        this.commentsNumber = commentsNumber;
        this.cardView = cardView;
        this.content = content;
        this.progressBar = progressBar;
        // Links the loading indicator so that its rebind requests are routed through this binding
        // rather than scheduled on their own.
        setContainedBinding(this.progressBar);
        this.joinedDate = joinedDate;
        this.likesLabel = likesLabel;
        this.likesNumber = likesNumber;
        this.reportsLabel = reportsLabel;
        this.reportsNumber = reportsNumber;
        this.rootLayout = rootLayout;
        this.specialUserBadge = specialUserBadge;
        this.userSpecialUserStatus = userSpecialUserStatus;
        this.userTeamName = userTeamName;
        this.username = username;
    }
}
