/*
 * Supplies SplashViewModel_AssistedFactory objects to Dagger: create stores the DataReporisitory
 * and InternertChecker providers, and each get passes both, unresolved, to newInstance to build a
 * new assisted factory.
 */
package com.renrinex.baynunah.ui.splash;

import com.renrinex.core.reporistory.DataReporisitory;
import com.renrinex.core.utils.InternertChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataRepoProvider;

  private final Provider<InternertChecker> internertCheckerProvider;

  public SplashViewModel_AssistedFactory_Factory(Provider<DataReporisitory> dataRepoProvider,
      Provider<InternertChecker> internertCheckerProvider) {
    this.dataRepoProvider = dataRepoProvider;
    this.internertCheckerProvider = internertCheckerProvider;
  }

  @Override
  public SplashViewModel_AssistedFactory get() {
    // Arguments go repository provider first, then checker provider; because the two Provider
    // types have different type arguments, a swapped order would not compile.
    return newInstance(dataRepoProvider, internertCheckerProvider);
  }

  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataRepoProvider,
      Provider<InternertChecker> internertCheckerProvider) {
    return new SplashViewModel_AssistedFactory_Factory(dataRepoProvider, internertCheckerProvider);
  }

  public static SplashViewModel_AssistedFactory newInstance(Provider<DataReporisitory> dataRepo,
      Provider<InternertChecker> internertChecker) {
    return new SplashViewModel_AssistedFactory(dataRepo, internertChecker);
  }
}
