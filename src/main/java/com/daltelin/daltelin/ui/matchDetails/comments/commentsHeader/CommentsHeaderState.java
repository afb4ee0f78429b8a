/*
 * The binding state for the header layout. It wraps a context and a model and exposes text,
 * visibility and icon values for the layout to read. Text values pass through
 * DecoratorUtils.getDashOrValue.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;
import com.daltelin.utils.common.time.DateTimeUtils;

public class CommentsHeaderState {

    private Context context;
    private CommentsDiscussionHeaderUIM uim;

    CommentsHeaderState(Context context, CommentsDiscussionHeaderUIM uim) {
        this.context = context;
        this.uim = uim;
    }

    public String userName() {
        return DecoratorUtils.getDashOrValue(uim.userName());
    }

    public String dateText() {
        // happenedAt is formatted with the context through DateTimeUtils before the same
        // substitution.
        return DecoratorUtils.getDashOrValue(DateTimeUtils.formatDateTime(context, uim.happenedAt()));
    }

    public String messageBody() {
        return DecoratorUtils.getDashOrValue(uim.messageBody());
    }

    public int likesVisibility() {
        // INVISIBLE keeps the likes area's space when the count is zero, unlike the GONE used for
        // the badge.
        return uim.likesVisible() ? View.VISIBLE : View.INVISIBLE;
    }

    public String numberOfLikes() {
        return DecoratorUtils.getDashOrValue(uim.numberOfLikes());
    }

    public Drawable likeIcon() {
        // A missing drawable yields null. Otherwise the thumb icon is tinted with SRC_IN: white
        // when the current user liked the comment, the inactive colour when not.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_white_24dp);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(context, uim.isLikedByCurrentUser() ? R.color.white : R.color.icon_white_inactive), PorterDuff.Mode.SRC_IN);
            return drawable;
        } else {
            return null;
        }
    }

    public int badgeVisibility() {
        // GONE removes the badge's space entirely when the user has no badge.
        return uim.userHasBadge() ? View.VISIBLE : View.GONE;
    }

}
