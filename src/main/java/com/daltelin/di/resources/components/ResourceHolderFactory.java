/*
 * Builds a TokenRepository for Dagger by pulling a local and a remote token source from its two
 * providers and passing both to TokenRepositoryFactory.createRepository.
 */
package com.daltelin.di.resources.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.di.resources.providers.FcmTokenContracts;

/**
 * Dagger factory providing the token repository from its local and remote sources.
 */
public final class ResourceHolderFactory implements Factory<TokenRepository> {
  /**
   * Supplies the local token source, given to createRepository as its first argument.
   */
  private Provider<FcmTokenContracts.LocalTokenSource> stringIdsProvider;

  private Provider<FcmTokenContracts.RemoteTokenSource> itemIdsProvider;

  public ResourceHolderFactory(Provider<FcmTokenContracts.LocalTokenSource> stringIdsProvider, Provider<FcmTokenContracts.RemoteTokenSource> itemIdsProvider) {
    this.stringIdsProvider = stringIdsProvider;
    this.itemIdsProvider = itemIdsProvider;
  }

  /**
   * Asks both providers on every call, so whether sources are shared between repositories depends
   * on how those providers are scoped.
   */
  public TokenRepository get() {
    return provideResourceHolder(stringIdsProvider.get(), itemIdsProvider.get());
  }

  /**
   * A null repository from the factory throws NullPointerException with the message below instead
   * of being injected.
   */
  public static TokenRepository provideResourceHolder(FcmTokenContracts.LocalTokenSource stringIds, FcmTokenContracts.RemoteTokenSource itemIds) {
    return Preconditions.checkNotNull(TokenRepositoryFactory.createRepository( stringIds,  itemIds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
