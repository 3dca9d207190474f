/*
 * Declares one method that accepts a KhatmaTypeSelection instance for member injection.
 */
package com.renrinex.khatma.type;

public interface KhatmaTypeSelection_GeneratedInjector {
  void injectKhatmaTypeSelection(KhatmaTypeSelection khatmaTypeSelection);
}
