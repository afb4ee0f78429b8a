/*
 * Holds the comment list passed in; the getter returns that same list, not a copy.
 */
package com.daltelin.daltelin.model.ui.matchDetails.comments;

import java.util.ArrayList;

public class MatchComments {

    private final ArrayList<MatchCommentUIM> mMatchCommentUIMs;

    MatchComments(ArrayList<MatchCommentUIM> plays) { mMatchCommentUIMs = plays; }

    public ArrayList<MatchCommentUIM> getMatchCommentUIMs() { return mMatchCommentUIMs; }

}
