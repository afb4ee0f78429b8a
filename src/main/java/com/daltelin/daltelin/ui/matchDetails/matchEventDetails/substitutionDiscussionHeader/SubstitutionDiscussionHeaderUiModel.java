/*
 * Immutable header data built from a substitution event and a profile lookup; the presenter, the
 * formatter and the view read it.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import android.util.SparseArray;

import com.daltelin.model.SubstitutionEventDM;
import com.daltelin.model.entity.PlayerProfileDM;

public abstract class SubstitutionDiscussionHeaderUiModel {

    /**
     * Looks up each player id in playerProfiles to find the names. A name is "" when the event has
     * no such player or no profile exists. For example, hasPlayerOn true with playerOnId 7 and no
     * entry for 7 gives playerOnName "", while playerOnId stays 7. Ids, flags, minutes and matchId
     * are copied from the event unchanged.
     */
    public static SubstitutionDiscussionHeaderUiModel create(SubstitutionEventDM substitutionEvent, SparseArray<PlayerProfileDM> playerProfiles) {
        return new SubstitutionDiscussionHeaderUiModelValue(
                substitutionEvent.isHasPlayerOn(),
                substitutionEvent.getPlayerOnId(),
                substitutionEvent.isHasPlayerOn() && playerProfiles.get(substitutionEvent.getPlayerOnId()) != null ? playerProfiles.get(substitutionEvent.getPlayerOnId()).getName() : "",
                substitutionEvent.isHasPlayerOff(),
                substitutionEvent.getPlayerOffId(),
                substitutionEvent.isHasPlayerOff() && playerProfiles.get(substitutionEvent.getPlayerOffId()) != null ? playerProfiles.get(substitutionEvent.getPlayerOffId()).getName() : "",
                substitutionEvent.getMinutes(),
                substitutionEvent.getMatchId()
        );
    }

    public SubstitutionDiscussionHeaderUiModel() {
    }

    /**
     * The accessors are package-private, so only classes in this package can read the model.
     */
    abstract boolean hasPlayerOn();

    abstract int getPlayerOnId();

    abstract String getPlayerOnName();

    abstract boolean hasPlayerOff();

    abstract int getPlayerOffId();

    abstract String getPlayerOffName();

    abstract int getMinutes();

    abstract int getMatchId();

}
