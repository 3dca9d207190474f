/*
 * Builds SettingViewModel instances on demand, asking the held provider for a DataReporisitory at
 * each create call.
 */
package com.renrinex.baynunah.ui.setting;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingViewModel> {
  private final Provider<DataReporisitory> dataRepo;

  @Inject
  SettingViewModel_AssistedFactory(Provider<DataReporisitory> dataRepo) {
    this.dataRepo = dataRepo;
  }

  @Override
  public SettingViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; the repository is resolved here, when the ViewModel is
    // built, not when the factory is.
    return new SettingViewModel(dataRepo.get());
  }
}
