/*
 * Declares the injector contract for CompetitionMatchesFragment and a builder factory that creates
 * it; no code runs here.
 */
package com.daltelin.competition.matches.view;

import dagger.android.AndroidInjector;

public abstract class MatchesSubcomponents {
  public interface MatchesFragmentSubcomponent extends AndroidInjector<CompetitionMatchesFragment> {
    interface Builder extends AndroidInjector.Factory<CompetitionMatchesFragment> {
    }
  }
}
