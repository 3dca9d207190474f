/*
 * Hilt entry point through which FahresFragment receives its injected members.
 */
package com.renrinex.baynunah.ui.fahres_index.fragment;

public interface FahresFragment_GeneratedInjector {
  void injectFahresFragment(FahresFragment fahresFragment);
}
