/*
 * Declares the Dagger AndroidInjector for HomeFeedView, and the factory type that creates it,
 * inside an abstract holder class.
 */
package com.daltelin.home.feed.view;

import dagger.android.AndroidInjector;

public abstract class HomeFeedViewComponents {
  public interface HomeFeedViewInjector extends AndroidInjector<HomeFeedView> {
    public interface HomeFeedViewInjectorBuilder extends AndroidInjector.Factory<HomeFeedView> {
    }
  }
}
