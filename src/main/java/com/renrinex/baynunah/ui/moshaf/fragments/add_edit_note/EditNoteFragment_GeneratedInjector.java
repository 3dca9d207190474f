/*
 * Declares the single method that injects dependencies into a given EditNoteFragment.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note;

public interface EditNoteFragment_GeneratedInjector {
  void injectEditNoteFragment(EditNoteFragment editNoteFragment);
}
