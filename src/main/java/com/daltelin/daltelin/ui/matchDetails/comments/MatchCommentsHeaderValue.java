/*
 * Immutable value holding the background and text colour resource ids for the three header chips:
 * newest maps to chip 1, replies to chip 2 and likes to chip 3. Equality and hashing cover all six
 * ids, so two instances built from the same resources compare equal and hash alike.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

final class MatchCommentsHeaderValue extends CommentsHeader {

    private final int newestBackgroundResId;
    private final int repliesBackgroundResId;
    private final int likesBackgroundResId;
    private final int newestTextColorResId;
    private final int repliesTextColorResId;
    private final int likesTextColorResId;

    MatchCommentsHeaderValue(final int newestBackgroundResId,
                             final int repliesBackgroundResId,
                             final int likesBackgroundResId,
                             final int newestTextColorResId,
                             final int repliesTextColorResId,
                             final int likesTextColorResId) {
        this.newestBackgroundResId = newestBackgroundResId;
        this.repliesBackgroundResId = repliesBackgroundResId;
        this.likesBackgroundResId = likesBackgroundResId;
        this.newestTextColorResId = newestTextColorResId;
        this.repliesTextColorResId = repliesTextColorResId;
        this.likesTextColorResId = likesTextColorResId;
    }

    @Override
    int chip1Background() {
        return newestBackgroundResId;
    }

    @Override
    int chip2Background() {
        return repliesBackgroundResId;
    }

    @Override
    int chip3Background() {
        return likesBackgroundResId;
    }

    @Override
    int chip1TextColor() {
        return newestTextColorResId;
    }

    @Override
    int chip2TextColor() {
        return repliesTextColorResId;
    }

    @Override
    int chip3TextColor() {
        return likesTextColorResId;
    }

    @Override
    public String toString() {
        return "MatchCommentsHeaderUIM{"
                + "newestBackgroundResId=" + newestBackgroundResId + ", "
                + "repliesBackgroundResId=" + repliesBackgroundResId + ", "
                + "likesBackgroundResId=" + likesBackgroundResId + ", "
                + "newestTextColorResId=" + newestTextColorResId + ", "
                + "repliesTextColorResId=" + repliesTextColorResId + ", "
                + "likesTextColorResId=" + likesTextColorResId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the CommentsHeader accessors, so any CommentsHeader whose six chip
        // values match counts as equal, not only instances of this class.
        if (o instanceof CommentsHeader) {
            CommentsHeader that = (CommentsHeader) o;
            return (this.newestBackgroundResId == that.chip1Background())
                    && (this.repliesBackgroundResId == that.chip2Background())
                    && (this.likesBackgroundResId == that.chip3Background())
                    && (this.newestTextColorResId == that.chip1TextColor())
                    && (this.repliesTextColorResId == that.chip2TextColor())
                    && (this.likesTextColorResId == that.chip3TextColor());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each round multiplies by the odd constant 1000003 and XORs in the next field, so field
        // order affects the result, and int overflow wraps silently. Example: with
        // newestBackgroundResId 5, the first round gives 1 × 1000003 = 1000003, then XOR 5 =
        // 1000006.
        int h = 1;
        h *= 1000003;
        h ^= newestBackgroundResId;
        h *= 1000003;
        h ^= repliesBackgroundResId;
        h *= 1000003;
        h ^= likesBackgroundResId;
        h *= 1000003;
        h ^= newestTextColorResId;
        h *= 1000003;
        h ^= repliesTextColorResId;
        h *= 1000003;
        h ^= likesTextColorResId;
        return h;
    }

}
