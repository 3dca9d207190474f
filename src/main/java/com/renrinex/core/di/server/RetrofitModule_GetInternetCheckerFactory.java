/*
 * Builds an InternertChecker for Dagger by passing a Context to
 * RetrofitModule.INSTANCE.getInternetChecker. Unlike the stateless factories, this one keeps the
 * Context provider and asks it for a Context on each get(), so every call may produce a new
 * checker.
 */
package com.renrinex.core.di.server;

import android.content.Context;

import com.renrinex.core.utils.InternertChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_GetInternetCheckerFactory implements Factory<InternertChecker> {
  private final Provider<Context> contextProvider;

  public RetrofitModule_GetInternetCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternertChecker get() {
    return getInternetChecker(contextProvider.get());
  }

  public static RetrofitModule_GetInternetCheckerFactory create(Provider<Context> contextProvider) {
    return new RetrofitModule_GetInternetCheckerFactory(contextProvider);
  }

  public static InternertChecker getInternetChecker(Context context) {
    // A null result from the module is rejected with this message rather than returned.
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.getInternetChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
