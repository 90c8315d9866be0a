/*
 * Holds typed references to the two views of the dialog_under_categories layout: a FrameLayout
 * root containing a RecyclerView and a title TextView. Either inflate overload inflates the layout
 * and passes its root to bind. bind finds both children and fails with a NullPointerException
 * naming the first one absent.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class DialogUnderCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView underCategoryItemsView;

  @NonNull
  public final TextView underCategoryTitleView;

  private DialogUnderCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView underCategoryItemsView, @NonNull TextView underCategoryTitleView) {
    this.rootView = rootView;
    this.underCategoryItemsView = underCategoryItemsView;
    this.underCategoryTitleView = underCategoryTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnderCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnderCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so it keeps layout
    // params taken from parent while the caller still chooses whether to attach it; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_under_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnderCategoriesBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // The item list is checked before the title, so when both are absent the error names
      // underCategoryItemsView.
      id = R.id.underCategoryItemsView;
      RecyclerView underCategoryItemsView = ViewBindings.findChildViewById(rootView, id);
      if (underCategoryItemsView == null) {
        break missingId;
      }

      id = R.id.underCategoryTitleView;
      TextView underCategoryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (underCategoryTitleView == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a FrameLayout; any other root throws a
      // ClassCastException instead.
      return new DialogUnderCategoriesBinding((FrameLayout) rootView, underCategoryItemsView,
          underCategoryTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
