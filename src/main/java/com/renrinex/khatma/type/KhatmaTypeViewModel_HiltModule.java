/*
 * Adds KhatmaTypeViewModel_AssistedFactory to Dagger's map of assisted factories. The map key is
 * KhatmaTypeViewModel's full class name, so renaming or moving that class requires updating this
 * string.
 */
package com.renrinex.khatma.type;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface KhatmaTypeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.khatma.type.KhatmaTypeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(KhatmaTypeViewModel_AssistedFactory factory);
}
