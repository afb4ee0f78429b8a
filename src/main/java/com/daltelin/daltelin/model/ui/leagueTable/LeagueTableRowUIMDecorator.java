/*
 * Adapts one league table row model for display: each getter reads a single value from the wrapped
 * row and converts it into something a view can use directly. Text values pass through
 * DecoratorUtils.getDashOrValue, resource ids are resolved into Drawables against the stored
 * Context, and boolean flags become View visibility constants. The decorator keeps no state beyond
 * its two references, so every call re-reads the row and, for drawables, loads the resource again.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class LeagueTableRowUIMDecorator {

    private final Context mContext;
    private final LeagueTableRowUIM mLeagueTableRowUIM;

    public LeagueTableRowUIMDecorator(Context context, LeagueTableRowUIM leagueTableRowUIM) {
        mContext = context;
        mLeagueTableRowUIM = leagueTableRowUIM;
    }

    /**
     * The row model supplies only a drawable resource id; the stored Context is what turns it into
     * a Drawable.
     */
    public Drawable getRowBackground() {
        return ContextCompat.getDrawable(mContext, mLeagueTableRowUIM.getRowBackgroundId());
    }

    public String getTeamRank() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getTeamRank());
    }

    public Drawable getTeamRankBackground() {
        final Drawable background = ContextCompat.getDrawable(mContext, R.drawable.league_table_team_position_background);
        if (background != null) {
            // SRC_IN keeps the shape and alpha of the rank background drawable but fills it with
            // the row's colour resource, so one drawable resource serves every rank colour.
            background.setColorFilter(ContextCompat.getColor(mContext, mLeagueTableRowUIM.getTeamRankBackgroundId()),
                    PorterDuff.Mode.SRC_IN);
            return background;
        } else {
            // ContextCompat.getDrawable gave no drawable, so there is nothing to tint and callers
            // must accept a null background.
            return null;
        }
    }

    public String getTeamBadgeId() {
        return mLeagueTableRowUIM.getTeamBadgeId();
    }

    public int getTeamBadgeVisibility() {
        // GONE rather than INVISIBLE, so a hidden badge also gives up its space in the row layout.
        return mLeagueTableRowUIM.isTeamBadgeVisible() ? View.VISIBLE : View.GONE;
    }

    public String getTeamName() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getTeamName());
    }

    public String getGamesPlayed() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getGamesPlayed());
    }

    public String getWins() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getWins());
    }

    public String getDraws() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getDraws());
    }

    public int getDrawsVisibility() {
        return mLeagueTableRowUIM.isDrawVisible() ? View.VISIBLE : View.GONE;
    }

    public String getLosses() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getLosses());
    }

    public String getGoalsFor() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getGoalsFor());
    }

    public String getGoalsAgainst() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getGoalsAgainst());
    }

    public int getGoalsForAndAgainstVisibility() {
        return mLeagueTableRowUIM.isGoalsForAndAgainstVisible() ? View.VISIBLE : View.GONE;
    }

    public String getGoalDifference() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getGoalDifference());
    }

    public String getPoints() {
        return DecoratorUtils.getDashOrValue(mLeagueTableRowUIM.getPoints());
    }

}
