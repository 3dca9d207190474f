/*
 * Builds FahresViewModel instances for Hilt's view-model factory map. Each create call pulls a
 * DataReporisitory from the provider, and the SavedStateHandle is not passed on.
 */
package com.renrinex.baynunah.ui.fahres_index.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FahresViewModel_AssistedFactory implements ViewModelAssistedFactory<FahresViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  FahresViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public FahresViewModel create(SavedStateHandle arg0) {
    // The provider is asked again on every call, so the repository's own scope decides whether
    // view models share one instance.
    return new FahresViewModel(dataRepo.get());
  }
}
