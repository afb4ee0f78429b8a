/*
 * Declares the injector and injector-factory types through which SearchActivity instances receive
 * their dependencies; the module itself has no members.
 */
package com.daltelin.search.view;

import dagger.android.AndroidInjector;

public abstract class SearchActivityBuilderModule {
  public interface SearchActivityBuilder extends AndroidInjector<SearchActivity> {
    public interface SearchActivityBuilderFactory extends AndroidInjector.Factory<SearchActivity> {
    }
  }
}
