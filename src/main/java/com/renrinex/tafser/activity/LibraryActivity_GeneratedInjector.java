/*
 * Hilt entry point through which the component injects LibraryActivity's fields.
 */
package com.renrinex.tafser.activity;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface LibraryActivity_GeneratedInjector {
  void injectLibraryActivity(LibraryActivity activity);
}
