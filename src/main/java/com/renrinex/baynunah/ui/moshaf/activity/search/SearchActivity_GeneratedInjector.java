package com.renrinex.baynunah.ui.moshaf.activity.search;

/**
 * Implemented by the DI component to inject fields into a non-null SearchActivity.
 */
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
