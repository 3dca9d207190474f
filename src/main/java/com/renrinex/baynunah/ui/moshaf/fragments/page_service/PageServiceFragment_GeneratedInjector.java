/*
 * Declares the single method that injects dependencies into a given PageServiceFragment.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.page_service;

public interface PageServiceFragment_GeneratedInjector {
  void injectPageServiceFragment(PageServiceFragment pageServiceFragment);
}
