/*
 * Shows one team row and turns taps into listener calls. bind stores the item and its edit-mode
 * flag, pushes a FollowTeamViewModel into the binding, and restores the checkbox with its listener
 * detached. Outside edit mode a tap reports the team id. In edit mode a tap flips the checkbox,
 * whose listener reports the toggled team after the medium animation delay. A long press always
 * reports the bound team.
 */
package com.daltelin.daltelin.ui.follow.teams;

import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.FollowTeamVhBinding;

public class FollowTeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public interface TeamActionListener {

        void onTeamLongClick(FollowTeamItem team);
        void onTeamCheckChanged(FollowTeamItem team);
        void onTeamClick(int id);
    }

    //Binding
    private final FollowTeamVhBinding binding;
    private final TeamActionListener listener;

    private FollowTeamItem team;
    private boolean editMode = false;

    /**
     * Fires on user toggles only, because bind detaches it while restoring the state. The team is
     * captured at toggle time, so a rebind within the delay still reports the toggled team.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, isChecked) -> {
        final FollowTeamItem toggledTeam = team;
        //Notify the listener after the medium animation duration
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onTeamCheckChanged(toggledTeam);
            }
        },
                itemView.getContext().getResources()
                        .getInteger(android.R.integer.config_mediumAnimTime));
    };

    FollowTeamViewHolder(FollowTeamVhBinding binding, TeamActionListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.binding.getRoot().setOnClickListener(this);
        this.binding.getRoot().setOnLongClickListener(this);

        this.listener = listener;
    }

    public void bind(FollowTeamItem team) {

        this.team = team;
        editMode = team.isInEditMode();
        binding.setTeam(new FollowTeamViewModel(team));
        // Applies the new values now instead of on the next frame, so the row shows this team
        // before it is measured.
        binding.executePendingBindings();

        // Detaching the listener first keeps setChecked from reporting state that is being
        // restored rather than toggled.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(team.isCheckBoxChecked());
        binding.checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * {@link View.OnClickListener},
     * {@link View.OnLongClickListener}
     */

    @Override
    public void onClick(View view) {
        // Flipping the checkbox fires checkedChangeListener, so edit-mode taps reach the listener
        // only through onTeamCheckChanged.
        if (editMode)
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
        else
            listener.onTeamClick(team.getId());
    }

    @Override
    public boolean onLongClick(View view) {
        listener.onTeamLongClick(team);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
