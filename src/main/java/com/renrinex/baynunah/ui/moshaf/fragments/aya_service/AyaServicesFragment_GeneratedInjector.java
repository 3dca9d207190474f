/*
 * Declares the single method that injects dependencies into a given AyaServicesFragment.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.aya_service;

public interface AyaServicesFragment_GeneratedInjector {
  void injectAyaServicesFragment(AyaServicesFragment ayaServicesFragment);
}
