/*
 * Binds PlayerDetailsActivity's toolbar, name, header, image and team-name fields from a source
 * view and sends header clicks to onHeaderClick. unbind clears all five fields and the listener,
 * and may run only once.
 */
package com.daltelin.daltelin.ui.playerDetails;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PlayerDetailsActivity_ViewBinding implements Unbinder {
    private PlayerDetailsActivity target;

    /**
     * The header view is kept after binding so that unbind can detach its click listener.
     */
    private View headerView;

    public PlayerDetailsActivity_ViewBinding(final PlayerDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.player_details_activity_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.player_details_profile_fragment_name, "field 'mPlayerName'", TextView.class);
        // The header serves as a plain View field and also as a click target; a missing id fails
        // here with this description.
        view = Utils.findRequiredView(source, R.id.player_details_activity_header, "field 'mHeader' and method 'onHeaderClick'");
        target.mHeader = view;
        headerView = view;
        // Debouncing ignores rapid repeat taps, so quick double taps on the header do not reach
        // onHeaderClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderClick();
            }
        });
        target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.player_details_activity_image, "field 'mPlayerImage'", ImageView.class);
        target.mTeamName = Utils.findRequiredViewAsType(source, R.id.player_details_profile_fragment_team_name, "field 'mTeamName'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayerDetailsActivity target = this.target;
        // The null target marks bindings already cleared, so a repeated unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPlayerName = null;
        target.mHeader = null;
        target.mPlayerImage = null;
        target.mTeamName = null;

        // Detaching the listener releases the activity captured by the anonymous click handler.
        headerView.setOnClickListener(null);
        headerView = null;
    }
}
