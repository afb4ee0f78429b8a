/*
 * Shows one player row with a name, a details line, a selected state and an optional divider, and
 * reports taps to a PlayerSelectionListener. bindPlayer must run before a tap, since onRowClick
 * uses the player and listener that bindPlayer stores. The caller supplies the selected and
 * divider flags.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.common;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.resources.ErrorMessages;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.matchDetails.contributing.PlayerSelectionListener;

class SelectablePlayerVH extends RecyclerView.ViewHolder {

    @BindView(R.id.selectable_player_vh_root_layout)
    ConstraintLayout mRootView;
    @BindView(R.id.selectable_player_vh_name)
    TextView mPlayerName;
    @BindView(R.id.selectable_player_vh_details)
    TextView mPlayerDetails;
    @BindView(R.id.selectable_player_vh_divider)
    View mDivider;

    private PlayerSelectionListener listener;
    private PlayerLineUp player;

    SelectablePlayerVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindPlayer(PlayerLineUp player, PlayerSelectionListener listener, boolean selected, boolean hideDivider) {

        // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        mDivider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);
        mRootView.setSelected(selected);

        this.player = player;
        this.listener = listener;

        // The name falls back from full name to short name, and then to an empty string when both
        // are null. This keeps a reused row from showing the previous player's name.
        if (player.getFullName() != null)
            mPlayerName.setText(player.getFullName());
        else if (player.getShortName() != null)
            mPlayerName.setText(player.getShortName());
        else
            mPlayerName.setText("");

        // Details come from a format resource filled with the player's number and position, in
        // that order.
        mPlayerDetails.setText(ErrorMessages.getString(
                R.string.format_stringOne_dot_stringTwo_spaced,
                new Object[]{this.player.getNumber(), this.player.getPosition()}
        ));
    }

    @OnClick
    public void onRowClick(View rootView) {
        // Flips the row's selected state at once, then passes the player and this holder's adapter
        // position to the listener. In ContributeCardActivity, the listener then marks that
        // position in the adapter.
        rootView.setSelected(!rootView.isSelected());
        listener.onPlayerSelected(player, getAdapterPosition());
    }
}
