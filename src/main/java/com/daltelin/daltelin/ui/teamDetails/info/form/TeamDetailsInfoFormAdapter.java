/*
 * Shows a fixed list of form matches in a RecyclerView. Each row inflates its own binding, and a
 * FormViewHolder binds the match at that position.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.TeamDetailsInfoFormViewHolderBinding;

import java.util.ArrayList;

class TeamDetailsInfoFormAdapter extends RecyclerView.Adapter<FormViewHolder> {

    /**
     * The list is held by reference, not copied, so the item count and binding follow its current
     * contents.
     */
    private final ArrayList<TeamDetailsInfoFormMatch> matches;

    public TeamDetailsInfoFormAdapter(ArrayList<TeamDetailsInfoFormMatch> matches) {
        this.matches = matches;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        TeamDetailsInfoFormViewHolderBinding binding = TeamDetailsInfoFormViewHolderBinding.inflate(layoutInflater, parent, false);

        return new FormViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FormViewHolder holder, int position) {
        TeamDetailsInfoFormMatch match = matches.get(position);
        holder.bind(match);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
