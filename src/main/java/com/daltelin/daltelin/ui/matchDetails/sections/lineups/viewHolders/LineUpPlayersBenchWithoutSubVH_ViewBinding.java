/*
 * Connects a LineUpPlayersBenchWithoutSubVH to its row layout. The constructor finds each view by
 * id, casts it to the field's type and assigns it. It also attaches click listeners to the home
 * and away layouts that call the holder's click methods, and reads the elevation and dash
 * resources. unbind reverses this by nulling the view fields and detaching both listeners, and it
 * may run only once.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.viewHolders;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class LineUpPlayersBenchWithoutSubVH_ViewBinding implements Unbinder {
    private LineUpPlayersBenchWithoutSubVH target;

    /**
     * Kept apart from the target's fields so unbind can still detach the listeners after those
     * fields are nulled.
     */
    private View homePlayerLayoutView;
    private View awayPlayerLayoutView;

    public LineUpPlayersBenchWithoutSubVH_ViewBinding(final LineUpPlayersBenchWithoutSubVH target, View source) {
        this.target = target;

        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.lineups_player_bench_without_sub_vh_root_layout, "field 'mRootLayout'", FrameLayout.class);
        View view;
        // findRequiredView fails when the id is absent; the message names both the field and the
        // click method, so the error says what depended on that view.
        view = Utils.findRequiredView(source, R.id.lineups_player_bench_without_sub_vh_home_layout, "field 'mHomePlayerLayout' and method 'onHomePlayerClick'");
        target.mHomePlayerLayout = Utils.castView(view, R.id.lineups_player_bench_without_sub_vh_home_layout, "field 'mHomePlayerLayout'", FrameLayout.class);
        homePlayerLayoutView = view;
        // The debouncing listener calls doClick, which forwards to the holder method; that method
        // does its own null-player check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHomePlayerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lineups_player_bench_without_sub_vh_away_layout, "field 'mAwayPlayerLayout' and method 'onAwayPlayerClick'");
        target.mAwayPlayerLayout = Utils.castView(view, R.id.lineups_player_bench_without_sub_vh_away_layout, "field 'mAwayPlayerLayout'", FrameLayout.class);
        awayPlayerLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAwayPlayerClick();
            }
        });
        target.mDivider = Utils.findRequiredView(source, R.id.lineups_players_bench_home_divider, "field 'mDivider'");
        target.mHomeName = Utils.findRequiredViewAsType(source, R.id.lineups_players_bench_home_name, "field 'mHomeName'", TextView.class);
        target.mAwayName = Utils.findRequiredViewAsType(source, R.id.lineups_players_bench_away_name, "field 'mAwayName'", TextView.class);
        target.mHomeNumber = Utils.findRequiredViewAsType(source, R.id.lineups_players_bench_home_number, "field 'mHomeNumber'", TextView.class);
        target.mAwayNumber = Utils.findRequiredViewAsType(source, R.id.lineups_players_bench_away_number, "field 'mAwayNumber'", TextView.class);

        // Resources are read once here; the elevation is converted to whole pixels, which is the
        // value the holder passes to setElevation.
        Resources res = source.getContext().getResources();
        target.mCardElevation = res.getDimensionPixelSize(R.dimen.cardview_default_elevation);
        target.mDash = res.getString(R.string.dash);
    }

    @Override
    public void unbind() {
        LineUpPlayersBenchWithoutSubVH target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLayout = null;
        target.mHomePlayerLayout = null;
        target.mAwayPlayerLayout = null;
        target.mDivider = null;
        target.mHomeName = null;
        target.mAwayName = null;
        target.mHomeNumber = null;
        target.mAwayNumber = null;

        homePlayerLayoutView.setOnClickListener(null);
        homePlayerLayoutView = null;
        awayPlayerLayoutView.setOnClickListener(null);
        awayPlayerLayoutView = null;
    }
}
