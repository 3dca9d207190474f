/*
 * Builds EditNoteViewModel instances on demand, asking the held provider for a DataReporisitory at
 * each create call.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renrinex.core.reporistory.DataReporisitory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditNoteViewModel_AssistedFactory implements ViewModelAssistedFactory<EditNoteViewModel> {
  private final Provider<DataReporisitory> dataReporisitory;

  @Inject
  EditNoteViewModel_AssistedFactory(Provider<DataReporisitory> dataReporisitory) {
    this.dataReporisitory = dataReporisitory;
  }

  @Override
  public EditNoteViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted for the interface but not passed on; the repository is
    // resolved here, when the ViewModel is built, not when the factory is built.
    return new EditNoteViewModel(dataReporisitory.get());
  }
}
