/*
 * Supplies ServerReprository objects to Dagger from an ApiService provider: each get resolves an
 * ApiService and wraps it in a new ServerReprository through newInstance.
 */
package com.renrinex.core.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerReprository_Factory implements Factory<ServerReprository> {
  private final Provider<ApiService> apiServiceProvider;

  public ServerReprository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServerReprository get() {
    // The ApiService is fetched right away on every get call rather than kept for later.
    return newInstance(apiServiceProvider.get());
  }

  public static ServerReprository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ServerReprository_Factory(apiServiceProvider);
  }

  public static ServerReprository newInstance(ApiService apiService) {
    return new ServerReprository(apiService);
  }
}
