/*
 * Holds one squad row and fills it from a player and a role label; whether a role is given decides
 * both whether the label shows and whether the row is marked as chosen.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;

class ContributeLineUpPlayerVH extends RecyclerView.ViewHolder {

    @BindView(R.id.line_up_report_view_holder_rootView)
    FrameLayout mRootView;

    @BindView(R.id.report_line_up_view_holder_player_number)
    TextView mPlayerNumber;

    @BindView(R.id.report_line_up_view_holder_role)
    TextView mPlayerRole;

    @BindView(R.id.report_line_up_view_holder_player_name)
    TextView mPlayerName;

    ContributeLineUpPlayerVH(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * A null or empty role hides the label and clears the root's selected state; any other text
     * shows the label and marks the root selected, so a recycled row never keeps an earlier row's
     * state.
     */
    public void bind(PlayerLineUp player, String role) {
        mPlayerNumber.setText(player.getNumber());
        mPlayerName.setText(player.getShortName());

        if (TextUtils.isEmpty(role)) {
            mPlayerRole.setVisibility(View.GONE);
            mRootView.setSelected(false);
        } else {
            mPlayerRole.setVisibility(View.VISIBLE);
            mPlayerRole.setText(role);
            mRootView.setSelected(true);
        }
    }
}
