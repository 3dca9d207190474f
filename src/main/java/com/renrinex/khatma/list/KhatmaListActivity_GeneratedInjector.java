/*
 * Declares one method that accepts a KhatmaListActivity instance for member injection.
 */
package com.renrinex.khatma.list;

public interface KhatmaListActivity_GeneratedInjector {
  void injectKhatmaListActivity(KhatmaListActivity khatmaListActivity);
}
