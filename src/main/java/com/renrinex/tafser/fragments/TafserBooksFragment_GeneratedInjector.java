/*
 * Hilt entry point through which the component injects TafserBooksFragment's fields.
 */
package com.renrinex.tafser.fragments;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface TafserBooksFragment_GeneratedInjector {
  void injectTafserBooksFragment(TafserBooksFragment fragment);
}
