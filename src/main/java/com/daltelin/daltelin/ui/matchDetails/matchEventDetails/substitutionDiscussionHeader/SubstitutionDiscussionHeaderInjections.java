/*
 * Assigns a header's presenter field directly; the component calls it during inject, so that field
 * must stay package-visible.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

/**
 * Provides injection methods for a {@link SubstitutionDiscussionHeader}.
 */
public final class SubstitutionDiscussionHeaderInjections {

  public static void setPresenter(SubstitutionDiscussionHeader header, SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract presenter) {
    header.presenter = presenter;
  }
}
