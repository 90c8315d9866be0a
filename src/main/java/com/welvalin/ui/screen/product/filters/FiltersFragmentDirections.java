/*
 * Builds the navigation actions that leave the filters screen: toFilterValues wraps a required
 * CatalogFilter in a ToFilterValues object, and toFilterWeight returns an action with no
 * arguments. ToFilterValues keeps the filter in a map and turns it into a Bundle only when
 * getArguments is called, so setFilter can still change it before navigation.
 */
package com.welvalin.ui.screen.product.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.domain.model.CatalogFilter;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class FiltersFragmentDirections {
  /**
   * Private constructor; the class only offers static factory methods.
   */
  private FiltersFragmentDirections() {
  }

  @NonNull
  public static ToFilterValues toFilterValues(@NonNull CatalogFilter filter) {
    return new ToFilterValues(filter);
  }

  @NonNull
  public static NavDirections toFilterWeight() {
    // Carries only the action id R.id.toFilterWeight, so no arguments travel with it.
    return new ActionOnlyNavDirections(R.id.toFilterWeight);
  }

  public static class ToFilterValues implements NavDirections {
    /**
     * Holds the filter under "filter"; the constructor and setFilter both reject null, so the key
     * is always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from FiltersFragmentDirections.toFilterValues.
     */
    private ToFilterValues(@NonNull CatalogFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    @NonNull
    public ToFilterValues setFilter(@NonNull CatalogFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setFilter made after an earlier call shows up in
      // the next result.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("filter")) {
        CatalogFilter filter = (CatalogFilter) arguments.get("filter");
        // Same Parcelable-then-Serializable choice as the screen's argument class; the key must
        // match the one FilterValuesFragmentArgs.fromBundle reads.
        if (Parcelable.class.isAssignableFrom(CatalogFilter.class) || filter == null) {
          __outBundle.putParcelable("filter", Parcelable.class.cast(filter));
        } else if (Serializable.class.isAssignableFrom(CatalogFilter.class)) {
          __outBundle.putSerializable("filter", Serializable.class.cast(filter));
        } else {
          throw new UnsupportedOperationException(CatalogFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it is also folded into equals and hashCode.
      return R.id.toFilterValues;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CatalogFilter getFilter() {
      return (CatalogFilter) arguments.get("filter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFilterValues that = (ToFilterValues) object;
      if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
        return false;
      }
      if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
        return false;
      }
      // The action id is compared too, though it is the same constant for every ToFilterValues.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
      // Example: with a filter hash of 7 the result is 31 * (31 + 7) + actionId, that is 1178 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFilterValues(actionId=" + getActionId() + "){"
          + "filter=" + getFilter()
          + "}";
    }
  }
}
