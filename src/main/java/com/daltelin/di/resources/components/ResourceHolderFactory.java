package com.daltelin.di.resources.components;

import b.b.g_2;

import com.daltelin.di.resources.providers.FcmTokenContracts;

/**
 * Dagger factory providing the token repository from its local and remote sources.
 */
public final class ResourceHolderFactory implements b.b.c_2 {
  private javax.a.a_2<FcmTokenContracts.LocalTokenSource> stringIdsProvider;

  private javax.a.a_2<FcmTokenContracts.RemoteTokenSource> itemIdsProvider;

  /**
   * Java evaluates arguments left to right, so the local provider is read before the remote one on
   * every call.
   */
  public TokenRepository get() {
    return provideResourceHolder(stringIdsProvider.b(), itemIdsProvider.b());
  }

  public static TokenRepository provideResourceHolder(FcmTokenContracts.LocalTokenSource stringIds, FcmTokenContracts.RemoteTokenSource itemIds) {
    return g_2.a(TokenRepositoryFactory.createRepository( stringIds,  itemIds), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same value as get(), typed as Object.
   */
  @Override
  public Object b() {
    return get();
  }
}
