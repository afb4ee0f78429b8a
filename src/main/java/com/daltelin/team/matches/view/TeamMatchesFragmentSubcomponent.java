/*
 * Only nests interfaces extending Dagger's AndroidInjector and AndroidInjector.Factory for
 * TeamMatchesFragment; it declares no methods.
 */
package com.daltelin.team.matches.view;

import dagger.android.AndroidInjector;

public abstract class TeamMatchesFragmentSubcomponent {

   public interface Builder extends AndroidInjector<TeamMatchesFragment> {

      interface Factory extends AndroidInjector.Factory<TeamMatchesFragment> {
      }
   }
}
