/*
 * Only nests interfaces extending Dagger's AndroidInjector and AndroidInjector.Factory for
 * TeamInputFragment; it declares no methods.
 */
package com.daltelin.team.input.view;

import dagger.android.AndroidInjector;

public abstract class TeamInputFragmentSubcomponent {

   public interface Builder extends AndroidInjector<TeamInputFragment> {

      interface Factory extends AndroidInjector.Factory<TeamInputFragment> {
      }
   }
}
