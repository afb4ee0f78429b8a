/*
 * Binds one player row inside a nested RecyclerView and turns taps into listener calls. A tap in
 * edit mode toggles the checkbox; outside edit mode it reports the player's id. A checkbox change
 * is reported after a delay, and a long press always reports the whole model. bind() must run
 * before any click, because the click handlers read the player and edit mode it stores.
 */
package com.daltelin.daltelin.ui.follow.players;

import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.FollowPlayerBinding;

public class FollowPlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private final FollowPlayerBinding binding;
    private final FollowPlayerListener listener;

    /**
     * A single instance is kept so bind() can detach it and then attach the same one again.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    //set in bind()
    private boolean inEditMode = false;

    /**
     * Stays null until the first bind().
     */
    private FollowPlayerUiModel player;


    FollowPlayerViewHolder(FollowPlayerBinding binding, FollowPlayerListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.getRoot().setOnClickListener(this);
        this.binding.getRoot().setOnLongClickListener(this);
        this.listener = listener;
        checkedChangeListener = (button, checked) -> onCheckedChanged(button, checked);
    }


    /**
     * The model passed on is the one from the last bind, so its isCheckBoxChecked still holds the
     * state from before this toggle.
     */
    private void onCheckedChanged(CompoundButton button, boolean checked) {
        // The player is captured now, so a rebind within the delay still reports the toggled one.
        final FollowPlayerUiModel checkedPlayer = player;
        // The report waits for the platform's medium animation time, so the listener runs only
        // after the checkbox has visibly changed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onPlayerCheckedChanged(checkedPlayer);
            }
        }, itemView.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime));
    }

    public void bind(FollowPlayerUiModel player) {
        this.player = player;
        this.inEditMode = player.isInEditMode();
        binding.setFollow(new FollowPlayerDisplay(player));
        // Applies the new binding values immediately, so a recycled view does not show the
        // previous player's data until the next frame.
        binding.executePendingBindings();
        // The listener is removed while the checked state is set from the model. Otherwise every
        // bind or rebind would report a change the user never made.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(player.isCheckBoxChecked());
        binding.checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void onClick(View v) {
        if (inEditMode) { //user clicked on checkbox / card
            // Toggling the checkbox here goes through checkedChangeListener, so a click on the
            // card in edit mode also leads to the delayed onPlayerCheckedChanged.
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
        } else {
            listener.onPlayerClicked(player.getId());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        listener.onPlayerLongClicked(player);
        // Returning true consumes the long press, so onClick does not also fire for the same
        // touch.
        return true;
    }

    public interface FollowPlayerListener {
        void onPlayerClicked(int playerId);

        void onPlayerCheckedChanged(FollowPlayerUiModel player);

        void onPlayerLongClicked(FollowPlayerUiModel player);
    }
}
