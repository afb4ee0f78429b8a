/*
 * Supplies a Presenter from a stored TextInputModule and a MessageSender provider, or directly
 * through the static providePresenterProxy, which DaggerTextInputComponent calls. A null from the
 * module throws NullPointerException.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<TextInputContracts.Presenter> {
  private TextInputModule inputModule;

  private Provider<TextInputContracts.MessageSender> senderProvider;

  public PresenterFactory(
      TextInputModule inputModule, Provider<TextInputContracts.MessageSender> senderProvider) {
    this.inputModule = inputModule;
    this.senderProvider = senderProvider;
  }

  @Override
  public TextInputContracts.Presenter get() {
    return createPresenter();
  }

  /**
   * Asks the provider for a sender on every call and passes it to the module.
   */
  public TextInputContracts.Presenter createPresenter() {
    return providePresenterProxy(inputModule, senderProvider.get());
  }

  public static TextInputContracts.Presenter providePresenterProxy(
      TextInputModule instance, TextInputContracts.MessageSender sender) {
    return Preconditions.checkNotNull(
        instance.providePresenter(sender),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
