/*
 * Assigns the given presenter directly to the fragment's presenter field, with no null check.
 */
package com.daltelin.team.videos.view;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamVideosFragmentMembersInjector {
  public static void injectPresenter(TeamVideosFragment instance,
      TeamVideosContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
