/*
 * Declares, with no members of its own, the AndroidInjector type for UpdateAppActivity and a
 * nested AndroidInjector.Factory type for it.
 */
package com.daltelin.update.app.view;

import dagger.android.AndroidInjector;

public abstract class UpdateAppActivitySubcomponent {
  public interface AndroidInjectorBuilder extends AndroidInjector<UpdateAppActivity> {
    interface AndroidInjectorFactoryBuilder extends AndroidInjector.Factory<UpdateAppActivity> {}
  }
}
