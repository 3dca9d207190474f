/*
 * Hilt entry point through which the component injects RepeatFragment's fields.
 */
package com.renrinex.player.fragments.repeat;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface RepeatFragment_GeneratedInjector {
  void injectRepeatFragment(RepeatFragment fragment);
}
