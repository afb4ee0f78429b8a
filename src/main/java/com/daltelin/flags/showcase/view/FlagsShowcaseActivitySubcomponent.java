/*
 * Nested interfaces tie an AndroidInjector and its Factory to FlagsShowcaseActivity for Dagger
 * Android injection.
 */
package com.daltelin.flags.showcase.view;

import dagger.android.AndroidInjector;

public abstract class FlagsShowcaseActivitySubcomponent {
  public interface Builder extends AndroidInjector<FlagsShowcaseActivity> {
    interface Factory extends AndroidInjector.Factory<FlagsShowcaseActivity> {}
  }
}
