/*
 * Creates the InnerMatchContract.InnerMatchContractPresenter for an inner match. The instance path
 * reads a view, a coordinator and a ContributionsSheetInteractor from providers and passes them,
 * with the stored InnerMatchFactory, to the static overload. That overload leaves construction to
 * parentModule.createPresenter.
 */
package com.daltelin.home.feed.view.list.matches.inner;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InnerMatchControllerFactory implements Factory<InnerMatchContract.InnerMatchContractPresenter> {
  private InnerMatchFactory parentModule;

  private Provider<InnerMatchContract.InnerMatchContractView> viewProvider;

  private Provider<InnerMatchContract.InnerMatchContractCoordinator> presenterProvider;

  private Provider<ContributionsSheetInteractor> adapterProvider;

  @Override
  public InnerMatchContract.InnerMatchContractPresenter get() {
    return provideController();
  }

  public InnerMatchContract.InnerMatchContractPresenter provideController() {
    return provideController(parentModule, viewProvider.get(), presenterProvider.get(), adapterProvider.get());
  }

  public static InnerMatchContract.InnerMatchContractPresenter provideController(InnerMatchFactory parentModule, InnerMatchContract.InnerMatchContractView view, InnerMatchContract.InnerMatchContractCoordinator presenter, ContributionsSheetInteractor schedulerFactory) {
    // InnerMatchComponent calls this static form directly. A null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNull(parentModule.createPresenter(view, presenter, schedulerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
