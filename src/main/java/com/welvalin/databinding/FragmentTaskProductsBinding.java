/*
 * Gives typed access to the task-products layout: a root LinearLayout, a toolbar include wrapped
 * in its own binding, and one RecyclerView. The inflate methods produce the root and pass it to
 * bind. bind checks each required child in turn and either returns the finished binding or throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentTaskProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView productItemsView;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private FragmentTaskProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView productItemsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.productItemsView = productItemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned binding always wraps the
    // layout's root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_task_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // names the view that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.productItemsView;
      RecyclerView productItemsView = ViewBindings.findChildViewById(rootView, id);
      if (productItemsView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentTaskProductsBinding((LinearLayout) rootView, binding_appbar,
          productItemsView);
    }
    // getResourceName expands the numeric ID into a readable name, such as the productItemsView
    // entry, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
