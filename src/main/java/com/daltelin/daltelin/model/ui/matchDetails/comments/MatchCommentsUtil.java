/*
 * Orders comment items according to the user's stored sort preference.
 */
package com.daltelin.daltelin.model.ui.matchDetails.comments;

import com.daltelin.daltelin.ui.a.StateSanitizer;
import com.daltelin.daltelin.likes.MatchCommentsPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MatchCommentsUtil {

    public static ArrayList<MatchCommentUIM> sort(ArrayList<MatchCommentUIM> comments) {

        // Null or empty input returns a new empty list rather than the argument; otherwise the
        // given list is sorted in place and returned.
        if (comments == null || comments.isEmpty()) return new ArrayList<>(0);

        final int sorting = StateSanitizer.sanitize(MatchCommentsPreferences.getSorting());

        Comparator<MatchCommentUIM> comparator;
        // Values 0, 1 and 2 select newest, most replies and most likes; any other sanitized value
        // falls back to newest.
        switch (sorting) {
            case 0:
                comparator = MatchCommentUIM.Comparators.NEWEST;
                break;
            case 1:
                comparator = MatchCommentUIM.Comparators.NUMBER_OF_REPLIES;
                break;
            case 2:
                comparator = MatchCommentUIM.Comparators.NUMBER_OF_LIKES;
                break;
            default:
                comparator = MatchCommentUIM.Comparators.NEWEST;
        }

        Collections.sort(comments, comparator);

        return comments;
    }
}
