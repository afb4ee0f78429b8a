/*
 * Header row that holds resource ids for three chips' backgrounds and text colors. createHeader
 * turns three flags into those ids, one flag per chip in argument order.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import com.daltelin.daltelin.R;

abstract class CommentsHeader extends CommentsListItem {

  abstract int chip1Background();

  abstract int chip2Background();

  abstract int chip3Background();

  abstract int chip1TextColor();

  abstract int chip2TextColor();

  abstract int chip3TextColor();

  /**
   * Example: createHeader(true, false, false) gives chip 1 the selected drawable and green text,
   * and gives chips 2 and 3 the unselected drawable and medium-emphasis black text.
   */
  static CommentsHeader createHeader(boolean isOldest, boolean hasError, boolean isEmpty) {

    return new MatchCommentsHeaderValue(
        chipBackgroundRes(isOldest),
        chipBackgroundRes(hasError),
        chipBackgroundRes(isEmpty),
        chipTextColorRes(isOldest),
        chipTextColorRes(hasError),
        chipTextColorRes(isEmpty));
  }

  private static int chipBackgroundRes(boolean isFilled) {
    return isFilled ? R.drawable.chip_selected : R.drawable.chip_unselected;
  }

  private static int chipTextColorRes(boolean isFilled) {
    return isFilled ? R.color.green_900 : R.color.text_black_medium_emphasis;
  }
}
