/*
 * DiffUtil callback comparing two FollowItems snapshots for the follow list. Items match by
 * section type only, and their contents by equals. For a changed pair it returns a Bundle with two
 * flags, "expandedStateChanged" and "content", so a view holder can update in part instead of
 * rebinding fully.
 */
package com.daltelin.daltelin.ui.follow;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.daltelin.daltelin.ui.follow.competition.FollowCompetitionsModel;
import com.daltelin.daltelin.ui.follow.players.FollowPlayersUiModel;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamsSection;

public class FollowDiffCallback extends DiffUtil.Callback {

    private final FollowItems oldItems;
    private final FollowItems newItems;

    /**
     * Holds both snapshots for the length of one diff, and each callback reads their item lists by
     * position.
     */
    FollowDiffCallback(FollowItems oldItems, FollowItems newItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.getItems().size();
    }

    @Override
    public int getNewListSize() {
        return newItems.getItems().size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        FollowItem itemOld = oldItems.getItems().get(oldItemPosition);
        FollowItem itemNew = newItems.getItems().get(newItemPosition);
        // FollowItems.create adds each section type at most once, so a type match finds the same
        // section in both snapshots.
        return (itemOld instanceof FollowCompetitionsModel && itemNew instanceof FollowCompetitionsModel)
                || (itemOld instanceof FollowTeamsSection && itemNew instanceof FollowTeamsSection)
                || (itemOld instanceof FollowPlayersUiModel && itemNew instanceof FollowPlayersUiModel);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on each FollowItem's equals; a pair that is not equal gets a payload from
        // getChangePayload.
        return oldItems.getItems().get(oldItemPosition).equals(newItems.getItems().get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks for a payload only for matched pairs, so both items share a type and the
        // old item's type picks the builder.
        FollowItem oldItem = oldItems.getItems().get(oldItemPosition);

        if (oldItem instanceof FollowCompetitionsModel) {
            return createCompetitionsPayload(oldItemPosition, newItemPosition);

        } else if (oldItem instanceof FollowTeamsSection) {
            return createTeamsPayload(oldItemPosition, newItemPosition);

        } else if (oldItem instanceof FollowPlayersUiModel) {
            return createPlayersPayload(oldItemPosition, newItemPosition);

        } else {
            // Any other item type falls back to the DiffUtil default payload.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }

    private Object createCompetitionsPayload(int oldItemPosition, int newItemPosition) {
        FollowCompetitionsModel oldItem = (FollowCompetitionsModel) oldItems.getItems().get(oldItemPosition);
        FollowCompetitionsModel newItem = (FollowCompetitionsModel) newItems.getItems().get(newItemPosition);

        Bundle payload = new Bundle();
        // For example, an old expanded section and a new collapsed one give expandedStateChanged
        // true, and content is true only when the competition lists differ.
        payload.putBoolean("expandedStateChanged", oldItem.isExpanded() != newItem.isExpanded());
        payload.putBoolean("content", !oldItem.getCompetitions().equals(newItem.getCompetitions()));

        return payload;
    }

    private Object createTeamsPayload(int oldItemPosition, int newItemPosition) {
        FollowTeamsSection oldItem = (FollowTeamsSection) oldItems.getItems().get(oldItemPosition);
        FollowTeamsSection newItem = (FollowTeamsSection) newItems.getItems().get(newItemPosition);

        Bundle payload = new Bundle();
        // For teams, the expanded flag is derived from the section name and the content flag from
        // the id, not from expansion or the team list.
        payload.putBoolean("expandedStateChanged", oldItem.getName() != newItem.getName());
        payload.putBoolean("content", !oldItem.getId().equals(newItem.getId()));

        return payload;
    }

    private Object createPlayersPayload(int oldItemPosition, int newItemPosition) {
        FollowPlayersUiModel oldItem = (FollowPlayersUiModel) oldItems.getItems().get(oldItemPosition);
        FollowPlayersUiModel newItem = (FollowPlayersUiModel) newItems.getItems().get(newItemPosition);

        Bundle payload = new Bundle();
        // Same as the competitions payload, with the content flag based on the players list.
        payload.putBoolean("expandedStateChanged", oldItem.isExpanded() != newItem.isExpanded());
        payload.putBoolean("content", !oldItem.getPlayers().equals(newItem.getPlayers()));

        return payload;
    }
}
