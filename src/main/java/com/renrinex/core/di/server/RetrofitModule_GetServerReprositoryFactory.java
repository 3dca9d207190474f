/*
 * Supplies a ServerReprository for Dagger by calling
 * RetrofitModule.INSTANCE.getServerReprository() and rejecting a null result with the given
 * message. It holds no providers, so create() hands out one lazily built shared factory.
 */
package com.renrinex.core.di.server;

import com.renrinex.core.api.ServerReprository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_GetServerReprositoryFactory implements Factory<ServerReprository> {
  @Override
  public ServerReprository get() {
    return getServerReprository();
  }

  public static RetrofitModule_GetServerReprositoryFactory create() {
    // InstanceHolder is initialized only when it is first touched, so the single factory is built
    // on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static ServerReprository getServerReprository() {
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.getServerReprository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_GetServerReprositoryFactory INSTANCE = new RetrofitModule_GetServerReprositoryFactory();
  }
}
