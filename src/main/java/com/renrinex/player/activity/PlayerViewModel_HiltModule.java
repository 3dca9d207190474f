/*
 * Binds PlayerViewModel_AssistedFactory into Dagger's string-keyed map of assisted factories. The
 * key must match PlayerViewModel's full class name for a lookup by that name to succeed.
 */
package com.renrinex.player.activity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PlayerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renrinex.player.activity.PlayerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PlayerViewModel_AssistedFactory factory);
}
