/*
 * Builds LibraryViewModel instances for Hilt's ViewModel factory, taking a DataReporisitory from
 * the injected provider.
 */
package com.renrinex.tafser.activity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryViewModel_AssistedFactory implements ViewModelAssistedFactory<LibraryViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  LibraryViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public LibraryViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused, and each call asks the provider again.
    return new LibraryViewModel(dataRepo.get());
  }
}
