/*
 * Assigns the presenter into the fragment's package-private field, casting from Object, so a value
 * of any other type throws ClassCastException.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

public final class SubstitutionContributionPlayersFragmentMembersInjector {
  public static void injectPresenter(SubstitutionContributionFragment2 instance, Object presenter) {
    instance.presenter = (SubstitutionPlayersContract.Presenter) presenter;
  }
}
