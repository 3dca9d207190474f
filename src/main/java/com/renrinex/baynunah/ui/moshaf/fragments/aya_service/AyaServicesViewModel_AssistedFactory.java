/*
 * Builds AyaServicesViewModel instances on demand, asking the held provider for a DataReporisitory
 * at each create call.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.aya_service;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AyaServicesViewModel_AssistedFactory implements ViewModelAssistedFactory<AyaServicesViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  AyaServicesViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public AyaServicesViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; the repository is resolved here, when the ViewModel is
    // built, not when the factory is built.
    return new AyaServicesViewModel(dataRepo.get());
  }
}
