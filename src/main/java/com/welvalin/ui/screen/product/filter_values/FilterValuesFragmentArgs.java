/*
 * Carries the one CatalogFilter argument of the filter values screen in a map under the key
 * "filter" and converts it to and from a Bundle or a SavedStateHandle. The two from methods throw
 * IllegalArgumentException when the key is missing or maps to null, and the Builder rejects null
 * as well, so every instance holds a non-null filter. toBundle and toSavedStateHandle choose
 * Parcelable or Serializable storage from the declared type of CatalogFilter, and equals and
 * hashCode look only at the filter.
 */
package com.welvalin.ui.screen.product.filter_values;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welvalin.domain.model.CatalogFilter;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the FilterValues screen: one required argument, a non-null CatalogFilter filter
 * under the key "filter".
 */
public class FilterValuesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; "filter" is the only key written, and it is set before any
   * instance leaves a factory or build.
   */
  private final HashMap arguments = new HashMap();

  private FilterValuesFragmentArgs() {
  }

  /**
   * Copies the entries, so changing the builder after build does not change the built arguments.
   */
  private FilterValuesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterValuesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterValuesFragmentArgs __result = new FilterValuesFragmentArgs();
    // Set before reading so that the Bundle can unparcel a CatalogFilter, an app class that the
    // default loader may not find.
    bundle.setClassLoader(FilterValuesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filter")) {
      CatalogFilter filter;
      // The check depends on the class, not the value, so it gives the same answer on every call;
      // a type that is neither Parcelable nor Serializable throws here before the value is read.
      if (Parcelable.class.isAssignableFrom(CatalogFilter.class) || Serializable.class.isAssignableFrom(CatalogFilter.class)) {
        filter = (CatalogFilter) bundle.get("filter");
      } else {
        throw new UnsupportedOperationException(CatalogFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is refused the same way as a missing key.
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterValuesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FilterValuesFragmentArgs __result = new FilterValuesFragmentArgs();
    // No class loader or type check here: the handle returns the stored object, and the assignment
    // casts it to CatalogFilter.
    if (savedStateHandle.contains("filter")) {
      CatalogFilter filter;
      filter = savedStateHandle.get("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CatalogFilter getFilter() {
    // Never null for instances made by fromBundle, fromSavedStateHandle or the Builder, since each
    // of them requires a non-null filter.
    return (CatalogFilter) arguments.get("filter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("filter")) {
      CatalogFilter filter = (CatalogFilter) arguments.get("filter");
      // Parcelable is preferred; the null test also sends a null value to putParcelable, so the
      // Serializable branch and the exception only ever see a non-null filter.
      if (Parcelable.class.isAssignableFrom(CatalogFilter.class) || filter == null) {
        __result.putParcelable("filter", Parcelable.class.cast(filter));
      } else if (Serializable.class.isAssignableFrom(CatalogFilter.class)) {
        __result.putSerializable("filter", Serializable.class.cast(filter));
      } else {
        throw new UnsupportedOperationException(CatalogFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle holding just the filter, with the same Parcelable-then-Serializable
    // choice as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filter")) {
      CatalogFilter filter = (CatalogFilter) arguments.get("filter");
      if (Parcelable.class.isAssignableFrom(CatalogFilter.class) || filter == null) {
        __result.set("filter", Parcelable.class.cast(filter));
      } else if (Serializable.class.isAssignableFrom(CatalogFilter.class)) {
        __result.set("filter", Serializable.class.cast(filter));
      } else {
        throw new UnsupportedOperationException(CatalogFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FilterValuesFragmentArgs that = (FilterValuesFragmentArgs) object;
    // Key presence is compared first, then the filter values, where null equals only null.
    if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
      return false;
    }
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + filter.hashCode(); for a filter whose hash is 5 the result is 36, and for a null
    // filter it is 31.
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterValuesFragmentArgs{"
        + "filter=" + getFilter()
        + "}";
  }

  /**
   * Mutable builder: start from existing arguments or from a filter, change it with setFilter,
   * then call build, which copies the current map into a new arguments object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setFilter here leaves the original unchanged.
     */
    public Builder(@NonNull FilterValuesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CatalogFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    @NonNull
    public FilterValuesFragmentArgs build() {
      FilterValuesFragmentArgs result = new FilterValuesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFilter(@NonNull CatalogFilter filter) {
      // Null is rejected before the map changes; returning this lets calls chain.
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CatalogFilter getFilter() {
      return (CatalogFilter) arguments.get("filter");
    }
  }
}
