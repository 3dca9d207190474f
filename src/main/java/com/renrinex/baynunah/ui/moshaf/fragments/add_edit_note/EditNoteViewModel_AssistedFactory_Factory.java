/*
 * Supplies EditNoteViewModel_AssistedFactory objects through Dagger's Factory interface. It keeps
 * the repository provider and passes that provider itself, not a resolved repository, to each
 * factory it builds. The repository is therefore only fetched later, when the assisted factory
 * creates a ViewModel.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note;

import com.renrinex.core.reporistory.DataReporisitory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNoteViewModel_AssistedFactory_Factory implements Factory<EditNoteViewModel_AssistedFactory> {
  private final Provider<DataReporisitory> dataReporisitoryProvider;

  public EditNoteViewModel_AssistedFactory_Factory(
      Provider<DataReporisitory> dataReporisitoryProvider) {
    this.dataReporisitoryProvider = dataReporisitoryProvider;
  }

  @Override
  public EditNoteViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory; nothing is cached here.
    return newInstance(dataReporisitoryProvider);
  }

  public static EditNoteViewModel_AssistedFactory_Factory create(
      Provider<DataReporisitory> dataReporisitoryProvider) {
    return new EditNoteViewModel_AssistedFactory_Factory(dataReporisitoryProvider);
  }

  /**
   * Static so it can build an assisted factory without an instance of this class, given any
   * repository provider.
   */
  public static EditNoteViewModel_AssistedFactory newInstance(
      Provider<DataReporisitory> dataReporisitory) {
    return new EditNoteViewModel_AssistedFactory(dataReporisitory);
  }
}
