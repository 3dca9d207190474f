/*
 * Builds SplashViewModel objects for the assisted-factory map from two held providers, one for
 * DataReporisitory and one for InternertChecker, resolving neither until create is called.
 */
package com.renrinex.baynunah.ui.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;
import com.renrinex.core.utils.InternertChecker;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  private final Provider<InternertChecker> internertChecker;

  @Inject
  SplashViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo,
      Provider<InternertChecker> internertChecker) {
    this.dataRepo = dataRepo;
    this.internertChecker = internertChecker;
  }

  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    // Each call takes a repository and an InternertChecker from their providers and passes them in
    // that constructor order, while SavedStateHandle goes unused.
    return new SplashViewModel(dataRepo.get(), internertChecker.get());
  }
}
