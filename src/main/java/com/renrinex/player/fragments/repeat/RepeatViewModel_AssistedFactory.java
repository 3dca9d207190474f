/*
 * Builds RepeatViewModel instances for Hilt's ViewModel factory, taking a DataReporisitory from
 * the injected provider.
 */
package com.renrinex.player.fragments.repeat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepeatViewModel_AssistedFactory implements ViewModelAssistedFactory<RepeatViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  RepeatViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public RepeatViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, and the provider is asked again on each call.
    return new RepeatViewModel(dataRepo.get());
  }
}
