/*
 * Builds TafserBooksViewModel instances for Hilt's ViewModel factory, taking a DataReporisitory
 * from the injected provider.
 */
package com.renrinex.tafser.fragments;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TafserBooksViewModel_AssistedFactory implements ViewModelAssistedFactory<TafserBooksViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  TafserBooksViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public TafserBooksViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, and the provider is asked again on each call.
    return new TafserBooksViewModel(dataRepo.get());
  }
}
