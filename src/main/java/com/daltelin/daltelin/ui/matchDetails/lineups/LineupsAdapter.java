/*
 * Feeds a two-column lineup list where each row pairs the home and away player at the same index.
 * The list is a title row and one row per starting slot, followed, if either bench has players, by
 * a bench title and one row per bench slot. loadLineups copies the lists and counts into fields
 * and precomputes itemCount and startingSlots, which getItemViewType and onBindViewHolder both use
 * to turn a position into a list index. Rows whose starter went off, or whose bench player came
 * on, use the substitution layout; the others use compact or plain rows.
 */
package com.daltelin.daltelin.ui.matchDetails.lineups;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.GenericListHeaderBinding;
import com.daltelin.daltelin.databinding.LineupPlayerStartingWithoutSubBinding;
import com.daltelin.daltelin.databinding.LineupsPlayerBenchWithoutSubBinding;
import com.daltelin.daltelin.databinding.LineupsPlayersWithSubBinding;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.common.TextItemViewHolder;

import java.util.ArrayList;

class LineupsAdapter extends RecyclerView.Adapter {
    /*
        CONST
     */
    private final int TITLE_ROW = 0;
    /**
     * View type ids; getItemViewType returns one of these or -1, which onCreateViewHolder and
     * onBindViewHolder both send to the plain bench row.
     */
    private final int BENCH_TITLE_ROW = 1;
    private final int STARTING_PLAYER_ROW = 2;
    private final int BENCH_PLAYER_ROW = 3;
    private final int STARTING_PLAYER_ROW_WITH_SUB = 4;

    /*
        DATA
     */
    private ArrayList<PlayerLineUp> homeStarting;
    private ArrayList<PlayerLineUp> awayStarting;
    private ArrayList<PlayerLineUp> homeBench;
    private ArrayList<PlayerLineUp> awayBench;
    /**
     * Expected squad sizes from the lineups object; computeItemCount uses them as upper bounds
     * when deciding whether a side's bench is shown, and startingCount also as the fallback for
     * startingSlots.
     */
    private int benchCount;
    private int startingCount;

    /**
     * When false, homeBenchAt or awayBenchAt returns null for every index, so that side's bench
     * column stays empty.
     */
    private boolean hasHomeBench;
    private boolean hasAwayBench;

    private int itemCount;
    private int homeBenchCount;
    private int awayBenchCount;
    /**
     * Number of starting rows, the larger of the two starting lists; the bench title sits at
     * position startingSlots + 1.
     */
    private int startingSlots;

    /*
        INITIALISATION
     */
    LineupsAdapter(@NonNull MatchLineups lineups) {
        loadLineups(lineups);
    }

    /**
     * Replaces all data and redraws the whole list; the constructor only loads, as nothing
     * displays the adapter yet at that point.
     */
    public void setLineups(@NonNull MatchLineups lineups) {
        loadLineups(lineups);
        notifyDataSetChanged();
    }

    private void loadLineups(@NonNull MatchLineups lineups) {
        readLineups(lineups);
        computeItemCount();
    }

    private void readLineups(@NonNull MatchLineups lineups) {
        this.homeStarting = lineups.getHomeStarting();
        this.awayStarting = lineups.getAwayStarting();

        this.homeBench = lineups.getHomeBench();
        this.awayBench = lineups.getAwayBench();

        this.benchCount = lineups.getBenchPlayersCount();
        this.startingCount = lineups.getStartingPlayersCount();
    }

    private void computeItemCount() {
        homeBenchCount = homeBench.size();
        awayBenchCount = awayBench.size();

        // A side's bench is shown when its starting list has 1 to startingCount players or its
        // bench has 1 to benchCount players; with benchCount 9, a bench of 12 and an empty
        // starting list, hasHomeBench is false.
        hasHomeBench = homeStarting.size() > 0 && homeStarting.size() <= startingCount
            || homeBench.size() > 0 && homeBench.size() <= benchCount;

        hasAwayBench = awayStarting.size() > 0 && awayStarting.size() <= startingCount
            || awayBench.size() > 0 && awayBench.size() <= benchCount;

        int bench = Math.max(homeBench.size(), awayBench.size());
        int startingAway = awayStarting.size();
        int startingHome = homeStarting.size();
        int manualCount = Math.max(startingHome + homeBench.size(), startingAway + awayBench.size());

        startingSlots = startingHome > startingAway ? startingHome : startingAway;

        // With a bench there are two title rows plus startingSlots plus the longer bench, for
        // example 2 + 11 + 9 = 22. startingSlots falls back to startingCount when both starting
        // lists are empty.
        if (bench > 0) {
            if (startingSlots == 0) {
                startingSlots = startingCount;
            }

            itemCount = 2 + startingSlots + bench;

        } else {
            // With both benches empty, manualCount equals the larger starting list, so 11 and 10
            // starters give 1 + 11 = 12 items and no bench title.
            itemCount = 1 + manualCount;
        }
    }

    /*
        CREATE VIEWHOLDER
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The title and the bench title share the header holder; the view type only decides which
        // text onBindViewHolder puts in it.
        switch (viewType) {
            case TITLE_ROW:
            case BENCH_TITLE_ROW:
                return new TextItemViewHolder(GenericListHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));

            case STARTING_PLAYER_ROW:
                return new LineupRowCompactViewHolder(LineupPlayerStartingWithoutSubBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));

            case BENCH_PLAYER_ROW:
                return new LineupRowViewHolder(LineupsPlayerBenchWithoutSubBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));

            case STARTING_PLAYER_ROW_WITH_SUB:
                return new LineupPlayerViewHolder(LineupsPlayersWithSubBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));

            default:
                return new LineupRowViewHolder(LineupsPlayerBenchWithoutSubBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /*
        BIND VIEWHOLDER
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TITLE_ROW:
                TextItemViewHolder textHolder = (TextItemViewHolder) holder;
                textHolder.bindTitle(R.string.starting_eleven);
                break;

            case STARTING_PLAYER_ROW:
                LineupRowCompactViewHolder compactRowHolder = (LineupRowCompactViewHolder) holder;
                // Position 1 is the first starting row, so the index is position - 1; a side with
                // fewer starters gets null for the extra rows.
                int startingIndex = position - 1;
                compactRowHolder.bind(
                    homeStartingAt(startingIndex),
                    awayStartingAt(startingIndex)
                );
                break;

            case STARTING_PLAYER_ROW_WITH_SUB:
                LineupPlayerViewHolder withSubHolder = (LineupPlayerViewHolder) holder;
                // Positions after the bench title are bench rows: with startingSlots 11, position
                // 13 maps to bench index 0. Bench rows bind with subOff false and starting rows
                // with true.
                if (position > startingSlots + 1) {
                    int benchIndex = position - (startingSlots + 2);

                    withSubHolder.bind(
                        homeBenchAt(benchIndex),
                        awayBenchAt(benchIndex),
                        false
                    );

                } else {
                    int autoStartingIndex = position - 1;

                    withSubHolder.bind(
                        homeStartingAt(autoStartingIndex),
                        awayStartingAt(autoStartingIndex),
                        true
                    );
                }
                break;

            case BENCH_TITLE_ROW:
                TextItemViewHolder subtextHolder = (TextItemViewHolder) holder;
                subtextHolder.bindTitle(R.string.bench);
                break;

            case BENCH_PLAYER_ROW:
            default:
                LineupRowViewHolder rowHolder = (LineupRowViewHolder) holder;

                int manualIndex = position > startingSlots + 1
                    ? position - (startingSlots + 2)
                    : position - 1;

                rowHolder.bind(
                    homeBenchAt(manualIndex),
                    awayBenchAt(manualIndex)
                );
                break;
        }
    }

    @Nullable
    private PlayerLineUp homeStartingAt(int index) {
        // An index at or past the list size yields null, so the row shows an empty side.
        return index < homeStarting.size() ? homeStarting.get(index) : null;
    }

    @Nullable
    private PlayerLineUp awayStartingAt(int index) {
        return index < awayStarting.size() ? awayStarting.get(index) : null;
    }

    @Nullable
    private PlayerLineUp homeBenchAt(int index) {
        // Returns null past the bench length or whenever computeItemCount decided this side's
        // bench is not shown.
        return index < homeBenchCount && hasHomeBench ? homeBench.get(index) : null;
    }

    @Nullable
    private PlayerLineUp awayBenchAt(int index) {
        return index < awayBenchCount && hasAwayBench ? awayBench.get(index) : null;
    }

    /*
        GET VIEW TYPES
     */
    private boolean isSubOffRow(int position) {
        // A starting row gets the substitution layout when either side's starter at position - 1
        // went off.
        int index = position - 1;

        @Nullable PlayerLineUp awayPlayer = homeStartingAt(index);
        @Nullable PlayerLineUp homePlayer = awayStartingAt(index);

        return (awayPlayer != null && awayPlayer.isSubOff())
            || (homePlayer != null && homePlayer.isSubOff());
    }

    private boolean isSubOnRow(int position) {
        // A bench row gets the substitution layout when either side's bench player at position -
        // (startingSlots + 2) came on; a hidden bench counts as having no player.
        int index = position - (startingSlots + 2);

        @Nullable PlayerLineUp awayPlayer = homeBenchAt(index);
        @Nullable PlayerLineUp homePlayer = awayBenchAt(index);

        return (awayPlayer != null && awayPlayer.isSubOn())
            || (homePlayer != null && homePlayer.isSubOn());
    }

    @Override
    public int getItemViewType(int position) {
        // With startingSlots 11, position 0 is the title, 1 to 11 are starters, 12 is the bench
        // title, and 13 onward are bench rows.
        if (position > 0 && position < startingSlots + 1) {
            return isSubOffRow(position) ? STARTING_PLAYER_ROW_WITH_SUB : STARTING_PLAYER_ROW;

        } else if (position > startingSlots + 1) {
            return isSubOnRow(position) ? STARTING_PLAYER_ROW_WITH_SUB : BENCH_PLAYER_ROW;
        }

        if (position == 0) {
            return TITLE_ROW;

        } else if (position == startingSlots + 1) {
            return BENCH_TITLE_ROW;
        }

        return -1;
    }

    /*
        GET ITEM COUNT
     */
    @Override
    public int getItemCount() {
        // Precomputed in computeItemCount and changed only through setLineups.
        return itemCount;
    }
}
