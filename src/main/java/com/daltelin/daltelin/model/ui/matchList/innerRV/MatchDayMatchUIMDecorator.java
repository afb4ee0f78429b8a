/*
 * Turns a match row model into ready-to-bind view values: styled labels, visibility constants,
 * drawables and plain numbers. Each getter reads the wrapped model on demand, and formatting of
 * labels, colours and scores is delegated to MatchLabelFormatter and TeamNameFormatter. The
 * constructor resolves the theme's default selectable background once, and getBackground reuses it
 * for rows without limited coverage. Because the values are derived fresh on every call, the
 * decorator holds no state of its own beyond the context, the model and that resource id.
 */
package com.daltelin.daltelin.model.ui.matchList.innerRV;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.helpers.MatchLabelFormatter;
import com.daltelin.daltelin.utils.helpers.TeamNameFormatter;

public class MatchDayMatchUIMDecorator {

    //region Fields
    //=====================================================================
    // Fields
    //=====================================================================

    private final Context mContext;
    /**
     * The wrapped row model; every getter below reads from it, so the decorator reflects the model
     * exactly as it was passed in.
     */
    private final MatchDayMatchUIM mMatchDayMatch;
    /**
     * Resource id of the theme's selectableItemBackground, captured at construction so
     * getBackground does not have to resolve the theme on every call.
     */
    private final int mDefaultBackground;

    //=====================================================================
    // Constructor
    //=====================================================================

    public MatchDayMatchUIMDecorator(Context context, MatchDayMatchUIM matchDayCompetitionWithMatchesUIM) {
        mContext = context;
        mMatchDayMatch = matchDayCompetitionWithMatchesUIM;

        TypedValue outValue = new TypedValue();
        // Passing true makes resolveAttribute follow references through to the final resource, so
        // outValue.resourceId is a drawable id that ContextCompat.getDrawable can load.
        mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        mDefaultBackground = outValue.resourceId;
    }
    //endregion

    //region Match Decorator
    //=====================================================================

    public SpannableString getCentralLabel() {
        return MatchLabelFormatter.getCentralLabel(mContext,
                mMatchDayMatch.isPostponed(),
                mMatchDayMatch.isFixture(),
                mMatchDayMatch.isLive(),
                mMatchDayMatch.getStart(),
                mMatchDayMatch.getHomeTeamScore(),
                mMatchDayMatch.getAwayTeamScore(),
                mMatchDayMatch.isHomeWinner(),
                mMatchDayMatch.isAwayWinner());
    }

    /**
     * Shown when the model's status-label flag is set, when live or postponed, or when extra time was
     * played without a shootout. Otherwise a match with both extra time and penalties hides the label.
     */
    public int getStatusLabelVisibility() {
        boolean visible = mMatchDayMatch.isStatusLabelVisible()
                || mMatchDayMatch.isLive()
                || mMatchDayMatch.isPostponed()
                || (mMatchDayMatch.hasExtraTime() && !mMatchDayMatch.hasPenaltyShootout());
        return visible ? View.VISIBLE : View.GONE;
    }

    public Drawable getStatusLabelBackground() {
        Drawable drawable = null;
        // Returns null unless the model's status-label flag is set. When it is set, a live match
        // gets the live drawable and any other flagged state gets the break drawable, so the
        // caller must accept a null background.
        if (mMatchDayMatch.isStatusLabelVisible()) {
            int drawableRes;
            if (mMatchDayMatch.isLive()) {
                drawableRes = R.drawable.background_match_status_label_live;
            } else {
                drawableRes = R.drawable.background_match_status_label_break;
            }

            drawable = ContextCompat.getDrawable(mContext, drawableRes);
        }
        return drawable;
    }

    public String getStatusLabelText() {
        // The label text depends on the start time, the current state and when that state began,
        // plus the extra-time, shootout and limited-coverage flags, all passed straight from the
        // model.
        return MatchLabelFormatter.getStatusLabelText(
                mMatchDayMatch.getStart(),
                mMatchDayMatch.getCurrentStateCode(),
                mMatchDayMatch.getCurrentStateStart(),
                mMatchDayMatch.hasExtraTime(),
                mMatchDayMatch.hasPenaltyShootout(),
                mMatchDayMatch.isLimitedCoverage());
    }

    public SpannableString getHomeTeamName() {
        // The home name's colour depends on whether the match was abandoned and whether the away
        // side won; the away name below mirrors this with the home side's win.
        int nameColor = MatchLabelFormatter.getTeamNameColor(mContext, mMatchDayMatch.isAbandoned(), mMatchDayMatch.isAwayWinner());
        return TeamNameFormatter.applyColor(mMatchDayMatch.getHomeTeamName(), nameColor);
    }

    public SpannableString getAwayTeamName() {
        int nameColor = MatchLabelFormatter.getTeamNameColor(mContext, mMatchDayMatch.isAbandoned(), mMatchDayMatch.isHomeWinner());
        return TeamNameFormatter.applyColor(mMatchDayMatch.getAwayTeamName(), nameColor);
    }

    public int getAggregateScoreVisibility() {
        return mMatchDayMatch.hasAggregateScore() ? View.VISIBLE : View.GONE;
    }

    public SpannableString getAggregateScore() {
        // Aggregate goals are ints turned into text with String.valueOf, so 3 and 1 become "3" and
        // "1" before formatting. The winner flags let the formatter style the winning side.
        return MatchLabelFormatter.getAggregateScore(
                mContext,
                String.valueOf(mMatchDayMatch.getHomeAggregateScore()),
                String.valueOf(mMatchDayMatch.getAwayAggregateScore()),
                mMatchDayMatch.isHomeWinner(),
                mMatchDayMatch.isAwayWinner());
    }

    public int getPenaltiesScoreVisibility() {
        // GONE removes the shootout view from the layout entirely, unlike INVISIBLE, so a row
        // without a shootout takes no space for it.
        return mMatchDayMatch.hasPenaltyShootout() ? View.VISIBLE : View.GONE;
    }

    public SpannableString getPenaltyShootout() {
        return MatchLabelFormatter.getPenaltyShootoutScore(
                mContext,
                String.valueOf(mMatchDayMatch.getHomePenaltiesScore()),
                String.valueOf(mMatchDayMatch.getAwayPenaltiesScore()),
                mMatchDayMatch.isHomeWinner(),
                mMatchDayMatch.isAwayWinner());
    }

    public int getHomeRedCardsVisibility() {
        return mMatchDayMatch.isHomeRedCardsVisible() ? View.VISIBLE : View.GONE;
    }

    public int getAwayRedCardsVisibility() {
        return mMatchDayMatch.isAwayRedCardsVisible() ? View.VISIBLE : View.GONE;
    }

    public int getHomeRedCards() {
        return mMatchDayMatch.getHomeRedCards();
    }

    public int getAwayRedCards() {
        return mMatchDayMatch.getAwayRedCards();
    }

    public Drawable getBackground() {
        // Limited-coverage rows get the grey touch-feedback drawable; all other rows get the theme
        // default captured in the constructor.
        return ContextCompat.getDrawable(mContext, mMatchDayMatch.isLimitedCoverage()
                ? R.drawable.touch_feedback_default_with_base_color_grey_100 : mDefaultBackground);
    }

    public boolean isLimitedCoverage() {
        return mMatchDayMatch.isLimitedCoverage();
    }

    public int getMatchId() {
        return mMatchDayMatch.getMatchId();
    }
    //endregion
}
