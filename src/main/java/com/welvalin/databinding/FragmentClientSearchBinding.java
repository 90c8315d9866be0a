/*
 * Wraps the fragment_client_search layout, rooted in a CoordinatorLayout: a result list, an
 * empty-state text, a query field, a toolbar, and a chip group with two chips. Both inflate
 * overloads inflate the layout and delegate to bind. bind looks up the seven views in a fixed
 * order and throws a NullPointerException naming the first missing one. The constructor is reached
 * only after all seven lookups have succeeded.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.welvalin.R;

public final class FragmentClientSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * allChip and todayChip are found by their own ids, independently of filterChipGroup; each must
   * exist somewhere below the root.
   */
  @NonNull
  public final Chip allChip;

  @NonNull
  public final RecyclerView clientsView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final TextInputEditText queryEditText;

  @NonNull
  public final Chip todayChip;

  /**
   * Found directly as a MaterialToolbar, not through an include, so it is stored as the view
   * itself rather than as a nested binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentClientSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Chip allChip, @NonNull RecyclerView clientsView, @NonNull TextView emptyView,
      @NonNull ChipGroup filterChipGroup, @NonNull TextInputEditText queryEditText,
      @NonNull Chip todayChip, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allChip = allChip;
    this.clientsView = clientsView;
    this.emptyView = emptyView;
    this.filterChipGroup = filterChipGroup;
    this.queryEditText = queryEditText;
    this.todayChip = todayChip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentClientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_client_search, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, leaving id set to that view's id.
    missingId: {
      id = R.id.allChip;
      Chip allChip = ViewBindings.findChildViewById(rootView, id);
      if (allChip == null) {
        break missingId;
      }

      id = R.id.clientsView;
      RecyclerView clientsView = ViewBindings.findChildViewById(rootView, id);
      if (clientsView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.queryEditText;
      TextInputEditText queryEditText = ViewBindings.findChildViewById(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }

      id = R.id.todayChip;
      Chip todayChip = ViewBindings.findChildViewById(rootView, id);
      if (todayChip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new FragmentClientSearchBinding((CoordinatorLayout) rootView, allChip, clientsView,
          emptyView, filterChipGroup, queryEditText, todayChip, toolbar);
    }
    // Example: if emptyView and toolbar are both missing, emptyView is named, because it is looked
    // up before toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
