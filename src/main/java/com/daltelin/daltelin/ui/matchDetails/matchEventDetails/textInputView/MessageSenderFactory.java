/*
 * Supplies a MessageSender in two ways: get pulls values from four Providers, and the static
 * provideMessageSenderProxy, which DaggerTextInputComponent calls, takes them directly. Both
 * delegate to TextInputModule.provideMessageSender, and a null result throws NullPointerException.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import android.os.Handler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.currentuser.di.CurrentUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSenderFactory implements Factory<TextInputContracts.MessageSender> {
  /**
   * Each provider is asked for a value on every createSender call; none is stored between calls.
   */
  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  private Provider<ContributionsSheetInteractor> apiProvider;

  private Provider<CurrentUserRepository> currentUserProvider;

  @Override
  public TextInputContracts.MessageSender get() {
    return createSender();
  }

  public TextInputContracts.MessageSender createSender() {
    return provideMessageSenderProxy(
        handlerProvider.get(),
        executorProvider.get(),
        apiProvider.get(),
        currentUserProvider.get());
  }

  /**
   * The module method is package-private and static; this wrapper adds only the null check,
   * throwing NullPointerException with the given message.
   */
  public static TextInputContracts.MessageSender provideMessageSenderProxy(
      Handler mainHandler,
      Executor executor,
      ContributionsSheetInteractor analyticsTracker,
      CurrentUserRepository currentUserRepository) {
    return Preconditions.checkNotNull(
        TextInputModule.provideMessageSender(
            mainHandler, executor, analyticsTracker, currentUserRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
