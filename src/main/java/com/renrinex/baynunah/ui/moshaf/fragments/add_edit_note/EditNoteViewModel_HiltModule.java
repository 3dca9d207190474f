/*
 * Registers EditNoteViewModel_AssistedFactory in a Dagger map of ViewModel factories keyed by a
 * class name string.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditNoteViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditNoteViewModel_AssistedFactory factory);
}
