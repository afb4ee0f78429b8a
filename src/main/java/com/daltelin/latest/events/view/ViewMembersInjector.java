/*
 * Writes an already built EventsPresenter straight into a LatestEventsFragment's presenter field.
 */
package com.daltelin.latest.events.view;

public final class ViewMembersInjector  {

  public static void injectPresenter(LatestEventsFragment instance,
      LatestEventsContract.EventsPresenter presenter) {
    instance.presenter = presenter;
  }

}
