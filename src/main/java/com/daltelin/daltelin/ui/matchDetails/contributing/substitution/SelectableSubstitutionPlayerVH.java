/*
 * Holds one row of the substitution player list. bind fills in the name, number and position, the
 * selection state and the divider, and stores the player, callback and direction for later taps. A
 * tap on the row flips its selected look and reports the player and its current position to the
 * listener as coming on or going off.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.substitution;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.text.ErrorMessages;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.matchDetails.contributing.PlayerRowClickListener;

public class SelectableSubstitutionPlayerVH extends RecyclerView.ViewHolder {

    @BindView(R.id.selectable_substitution_player_vh_name) TextView mPlayerName;
    @BindView(R.id.selectable_player_substitution_vh_details) TextView mPlayerDetails;
    @BindView(R.id.selectable_substitution_player_vh_root_layout) ConstraintLayout mRootView;
    @BindView(R.id.selectable_substitution_player_vh_divider) View mDivider;

    private PlayerLineUp player;
    private PlayerRowClickListener listener;
    private boolean isPlayerOn;

    public SelectableSubstitutionPlayerVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Holders are recycled, so every rebind overwrites the stored player, listener and direction.
     * The selection state comes from the adapter, and the divider is hidden only on the last row.
     */
    public void bind(PlayerLineUp player, PlayerRowClickListener listener, boolean isSelected, boolean isPlayerOn, boolean isLastPlayerOfList) {

        mDivider.setVisibility(isLastPlayerOfList ? View.GONE : View.VISIBLE);

        this.isPlayerOn = isPlayerOn;

        mRootView.setSelected(isSelected);

        this.player = player;
        this.listener = listener;

        // Falls back from full name to short name, then to an empty string, so a player with
        // neither name gets a blank label.
        mPlayerName.setText(player.getFullName() != null ? player.getFullName() : player.getShortName() != null ? player.getShortName() : "");
        // Number and position are joined through the format_stringOne_dot_stringTwo_spaced string
        // resource.
        mPlayerDetails.setText(ErrorMessages.getFormattedString(R.string.format_stringOne_dot_stringTwo_spaced,
                this.player.getNumber(),
                this.player.getPosition()));
    }

    @OnClick
    public void onRowClick(View player) {
        // The row's look flips immediately; the fragment's handler then also toggles the adapter's
        // selection at this position.
        player.setSelected(!player.isSelected());

        // getAdapterPosition gives the row's current position in the adapter rather than the one
        // it had when bound.
        if (isPlayerOn)
            listener.onPlayerOn(this.player, this.getAdapterPosition());
        else
            listener.onPlayerOff(this.player, this.getAdapterPosition());
    }
}
