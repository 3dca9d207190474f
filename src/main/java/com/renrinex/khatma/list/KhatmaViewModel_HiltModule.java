/*
 * Registers KhatmaViewModel_AssistedFactory in Dagger's string-keyed factory map. The key must
 * stay equal to KhatmaViewModel's full class name, or a lookup by that name finds nothing.
 */
package com.renrinex.khatma.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface KhatmaViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.khatma.list.KhatmaViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(KhatmaViewModel_AssistedFactory factory);
}
