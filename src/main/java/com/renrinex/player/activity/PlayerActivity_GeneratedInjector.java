/*
 * Declares one method that accepts a PlayerActivity instance for member injection.
 */
package com.renrinex.player.activity;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
