/*
 * Declares one method that accepts a RecitersFragment instance for member injection.
 */
package com.renrinex.player.fragments.readers;

public interface RecitersFragment_GeneratedInjector {
  void injectRecitersFragment(RecitersFragment recitersFragment);
}
