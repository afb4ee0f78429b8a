/*
 * The contract the component fulfils: a builder that takes an AppComponent and a module before
 * build, and an inject method that fills in a header's presenter.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import com.daltelin.daltelin.di.AppComponent;

/**
 * Injects dependencies into a {@link SubstitutionDiscussionHeader}.
 */
public interface SubstitutionDiscussionHeaderInjector {

  interface Builder {

    Builder appComponent(AppComponent value);

    Builder module(SubstitutionDiscussionHeaderModule module);

    SubstitutionDiscussionHeaderInjector build();
  }

  void inject(SubstitutionDiscussionHeader substitutionDiscussionHeader);
}
