/*
 * Declares one method that accepts a SuraFragment instance for member injection.
 */
package com.renrinex.player.fragments.fahres;

public interface SuraFragment_GeneratedInjector {
  void injectSuraFragment(SuraFragment suraFragment);
}
