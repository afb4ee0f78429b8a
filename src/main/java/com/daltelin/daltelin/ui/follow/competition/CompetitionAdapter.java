/*
 * Feeds a RecyclerView with one row per competition, inflating a row binding for each new holder
 * and binding each position to its competition. The adapter holds the list it was given as its
 * current list, and updateItems diffs that list against a new one so only changed rows are
 * notified before adopting the new list. Every holder receives the listener passed in at
 * construction.
 */
package com.daltelin.daltelin.ui.follow.competition;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.FollowCompetitionBinding;

import java.util.ArrayList;

class CompetitionAdapter extends RecyclerView.Adapter<CompetitionViewHolder> {
    @NonNull
    private final CompetitionViewHolder.CompetitionListener listener;

    @NonNull
    private ArrayList<FollowCompetition> competitions;

    CompetitionAdapter(@NonNull ArrayList<FollowCompetition> competitions,
                       @NonNull CompetitionViewHolder.CompetitionListener listener) {
        this.listener = listener;
        this.competitions = competitions;
    }

    /**
     * The diff uses ids for identity and equals for contents, so the new list must be a different
     * object from the held one; passing the same list back after changing it in place compares it
     * with itself and dispatches nothing.
     */
    public void updateItems(@NonNull ArrayList<FollowCompetition> competitions) {
        // The diff must run before the field is replaced, because the callback reads the old list
        // from this.competitions.
        DiffUtil.calculateDiff(new CompetitionDiffCallback(this.competitions, competitions))
                .dispatchUpdatesTo(this);
        // Adjust the reference so we can diff against it if there's another change
        this.competitions = competitions;
    }

    @NonNull
    @Override
    public CompetitionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FollowCompetitionBinding binding =
                FollowCompetitionBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);

        return new CompetitionViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CompetitionViewHolder holder, int position) {
        // position indexes the current list, which updateItems keeps in step with the
        // notifications it dispatched.
        holder.bind(competitions.get(position));
    }


    @Override
    public int getItemCount() {
        return competitions.size();
    }

}
