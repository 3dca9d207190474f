/*
 * Supplies the ApiService for Dagger's Factory interface by calling
 * RetrofitModule.INSTANCE.getApiService(). The factory holds no state, so create() returns one
 * shared instance.
 */
package com.renrinex.core.di.server;

import com.renrinex.core.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_GetApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return getApiService();
  }

  public static RetrofitModule_GetApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService getApiService() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.getApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_GetApiServiceFactory INSTANCE = new RetrofitModule_GetApiServiceFactory();
  }
}
