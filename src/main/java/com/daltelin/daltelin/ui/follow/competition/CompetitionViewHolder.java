/*
 * Binds one competition row and turns user actions into listener calls. Outside edit mode a click
 * opens the competition by id, in edit mode it toggles the checkbox, and a long press reports the
 * competition in either mode. Checkbox changes reach onCompetitionChecked through a single
 * listener object, which bind detaches while it applies the bound checked state, so only toggles
 * made by the user or by a click are reported.
 */
package com.daltelin.daltelin.ui.follow.competition;

import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.FollowCompetitionBinding;

public class CompetitionViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener,View.OnLongClickListener  {

    @NonNull
    private final FollowCompetitionBinding binding;

    @NonNull
    private final CompetitionListener listener;

    /**
     * Kept as a field so bind can detach and reattach the same instance.
     */
    @NonNull
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    private FollowCompetition competition;
    /**
     * Copied from the bound competition, and it decides whether a click toggles the checkbox or
     * opens the competition.
     */
    private boolean inEditMode = false;

    CompetitionViewHolder(FollowCompetitionBinding binding, CompetitionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.getRoot().setOnClickListener(this);
        this.binding.getRoot().setOnLongClickListener(this);


        this.listener = listener;

        checkedChangeListener = (buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked);
    }


    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Delays the report by the platform's medium animation time so the checkbox animation can
        // play first. competition is captured when the check changes, so it reports the item that
        // was toggled even if the holder is rebound meanwhile.
        final FollowCompetition checkedCompetition = competition;
        new Handler().postDelayed(new Runnable(){
                              @Override
                              public void run() {
                                  listener.onCompetitionChecked(checkedCompetition);
                              }
                          },
                itemView.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime));
    }


    public void bind(FollowCompetition competition) {
        this.competition = competition;
        this.inEditMode = competition.isInEditMode();

        binding.setFollow(new FollowCompetitionDecorator(competition));
        // Applies the data binding now, so the row shows the new competition before it is laid out
        // instead of on a later frame.
        binding.executePendingBindings();

        // The listener is removed before setChecked so that restoring a recycled row's checked
        // state does not report a check change.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(competition.isCheckBoxChecked());
        binding.checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void onClick(View v) {
        if (inEditMode) {
            // Goes through the checkbox, so the toggle is reported by onCheckedChanged after its
            // delay.
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
        } else {
            listener.onCompetitionOpened(competition.getId());
        }
    }
    @Override
    public boolean onLongClick(View v) {
        listener.onCompetitionLongPressed(competition);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public interface CompetitionListener {
        void onCompetitionOpened(int competitionId);
        void onCompetitionLongPressed(FollowCompetition competition);
        void onCompetitionChecked(FollowCompetition competition);
    }

}
