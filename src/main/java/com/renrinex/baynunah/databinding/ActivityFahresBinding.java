/*
 * Binds the activity_fahres layout, which has a tab strip, a close button, an item RecyclerView
 * and a top container. bind looks each one up by id under the given root in a fixed order. The
 * first missing id stops the lookup and is reported in a NullPointerException carrying its
 * resource name. inflate builds the layout and passes it to bind.
 */
package com.renrinex.baynunah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrinex.baynunah.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout com/renrinex/baynunah/R.layout.activity_fahres.
 */
public final class ActivityFahresBinding implements ViewBinding {
  /**
   * Layout root kept for getRoot; it is typed as RelativeLayout because bind casts the received
   * view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * UI view for tabs container
   */
  @NonNull
  public final TabLayout fahresTbTabs;

  /**
   * UI view for close button
   */
  @NonNull
  public final ImageButton fahresviewBtnClose;

  /**
   * UI view for items recycle view
   */
  @NonNull
  public final RecyclerView fahresviewRcItems;

  /**
   * UI view for top container
   */
  @NonNull
  public final RelativeLayout fahresviewRlTop;

  private ActivityFahresBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout fahresTbTabs, @NonNull ImageButton fahresviewBtnClose,
      @NonNull RecyclerView fahresviewRcItems, @NonNull RelativeLayout fahresviewRlTop) {
    this.rootView = rootView;
    this.fahresTbTabs = fahresTbTabs;
    this.fahresviewBtnClose = fahresviewBtnClose;
    this.fahresviewRcItems = fahresviewRcItems;
    this.fahresviewRlTop = fahresviewRlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFahresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFahresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached, so parent supplies the layout params and the layout
    // root is returned; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fahres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFahresBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id naming that view. When every
    // lookup succeeds, the block ends in a return, so the throw below is never reached.
    missingId: {
      id = R.id.fahres_tb_tabs;
      TabLayout fahresTbTabs = (TabLayout) rootView.findViewById(id);
      if (fahresTbTabs == null) {
        break missingId;
      }

      id = R.id.fahresview_btn_close;
      ImageButton fahresviewBtnClose = (ImageButton) rootView.findViewById(id);
      if (fahresviewBtnClose == null) {
        break missingId;
      }

      id = R.id.fahresview_rc_items;
      RecyclerView fahresviewRcItems = (RecyclerView) rootView.findViewById(id);
      if (fahresviewRcItems == null) {
        break missingId;
      }

      id = R.id.fahresview_rl_top;
      RelativeLayout fahresviewRlTop = (RelativeLayout) rootView.findViewById(id);
      if (fahresviewRlTop == null) {
        break missingId;
      }

      // Every view was found; the cast requires the layout root to be a RelativeLayout.
      return new ActivityFahresBinding((RelativeLayout) rootView, fahresTbTabs, fahresviewBtnClose,
          fahresviewRcItems, fahresviewRlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
