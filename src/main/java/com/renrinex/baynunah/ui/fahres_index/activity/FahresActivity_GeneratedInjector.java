/*
 * Hilt entry point through which FahresActivity receives its injected members.
 */
package com.renrinex.baynunah.ui.fahres_index.activity;

public interface FahresActivity_GeneratedInjector {
  void injectFahresActivity(FahresActivity fahresActivity);
}
