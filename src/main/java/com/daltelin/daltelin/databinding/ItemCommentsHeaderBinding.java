/*
 * Holds the views of a comments header item, which are two spacers, three images and three texts,
 * and the CommentsHeaderState that fills them. Subclasses receive the views already found and
 * implement setState to store the state and schedule a rebind.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader.CommentsHeaderState;

public abstract class ItemCommentsHeaderBinding extends ViewDataBinding {

    public final Space spacerTop;

    public final Space spacerBottom;

    public final ImageView leftIcon;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView timeText;

    public final ImageView avatarImage;

    public final TextView commentText;

    public final ImageView badgeIcon;

    /**
     * Last value given to setState; null clears the bound texts and image and leaves the bound
     * views visible.
     */
    protected CommentsHeaderState mState;

    /**
     * Spacers and leftIcon are held here but take no values from the state.
     */
    protected ItemCommentsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spacerTop, Space spacerBottom, ImageView leftIcon, TextView titleText, TextView dateText, TextView timeText, ImageView avatarImage, TextView commentText, ImageView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.commentText = commentText;
        this.badgeIcon = badgeIcon;
    }

    /**
     * Only stores and schedules; the views change when the binding pass runs.
     */
    public abstract void setState(CommentsHeaderState state);

}
