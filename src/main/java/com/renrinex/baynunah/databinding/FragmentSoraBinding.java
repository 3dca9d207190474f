/*
 * Inflates or binds a layout whose root is a FrameLayout and exposes only that root, since no
 * child views are looked up by ID.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;

public final class FragmentSoraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSoraBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoraBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else would dereference rootView, and casting null
    // succeeds, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout fails this cast with ClassCastException.
    return new FragmentSoraBinding((FrameLayout) rootView);
  }
}
