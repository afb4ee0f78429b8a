/*
 * Inflates a header-and-body panel into this LinearLayout and binds both child views on
 * construction. setUp then chooses the header text from whether notifications are on for either
 * team of a match.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.gcm.UtilsNotificationsTeam;

public class NotificationsViewSlidingUpPanel extends LinearLayout {

    @Bind(R.id.header) TextView mHeader;
    @Bind(R.id.body) FrameLayout mBody;

    public NotificationsViewSlidingUpPanel(@NonNull Context context) {
        this(context, null);
    }

    public NotificationsViewSlidingUpPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass a null AttributeSet and zero defStyleAttr here, so inflation
     * and binding happen once per instance.
     */
    public NotificationsViewSlidingUpPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs);
    }

    private void initialise(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.notifications_view_sliding_up_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The alternative header is used when UtilsNotificationsTeam.isOnAny is true for the home or
     * away team id; for example home on and away off still gives the alternative text, and only
     * both off gives the default.
     */
    public void setUp(int homeTeamId, int awayTeamId) {
        boolean homeTeamNotificationsApply = UtilsNotificationsTeam.isOnAny(homeTeamId);
        boolean awayTeamNotificationsApply = UtilsNotificationsTeam.isOnAny(awayTeamId);
        boolean otherNotificationsApply = homeTeamNotificationsApply || awayTeamNotificationsApply;

        mHeader.setText(
                otherNotificationsApply ?
                        R.string.notifications_view_sliding_up_panel_header_alternative :
                        R.string.notifications_view_sliding_up_panel_header_default);
    }
}
