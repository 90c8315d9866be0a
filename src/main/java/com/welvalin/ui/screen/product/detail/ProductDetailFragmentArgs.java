/*
 * Moves the ProductDetailArgs value for the product detail screen between a Bundle or
 * SavedStateHandle and typed code. Reading from either source needs the "data" key with a non-null
 * value; a missing or null value throws IllegalArgumentException. The value sits in a private map
 * that getData returns and that toBundle and toSavedStateHandle write back out under the same key.
 * Builder either copies an existing instance or starts from a value, and build passes its map to a
 * constructor that copies it.
 */
package com.welvalin.ui.screen.product.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the ProductDetail screen: one required argument, a non-null ProductDetailArgs data
 * under the key "data".
 */
public class ProductDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding only "data". Nothing writes to it after the creating
   * reader or constructor returns.
   */
  private final HashMap arguments = new HashMap();

  private ProductDetailFragmentArgs() {
  }

  /**
   * Copies entries instead of sharing the map, so the builder can change afterwards without
   * touching this instance.
   */
  private ProductDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductDetailFragmentArgs __result = new ProductDetailFragmentArgs();
    // Needed before bundle.get so that a ProductDetailArgs which must be unparceled can be loaded
    // through the app's class loader.
    bundle.setClassLoader(ProductDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      ProductDetailArgs data;
      // Decided by the static type: if ProductDetailArgs implements neither interface, every read
      // throws UnsupportedOperationException here.
      if (Parcelable.class.isAssignableFrom(ProductDetailArgs.class) || Serializable.class.isAssignableFrom(ProductDetailArgs.class)) {
        data = (ProductDetailArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(ProductDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value fails here, the same as a missing key.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductDetailFragmentArgs __result = new ProductDetailFragmentArgs();
    if (savedStateHandle.contains("data")) {
      ProductDetailArgs data;
      // No class loader and no interface check on this path. A stored value of another type throws
      // ClassCastException at this assignment.
      data = savedStateHandle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProductDetailArgs getData() {
    // Every construction path ensures the key exists with a non-null value.
    return (ProductDetailArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      ProductDetailArgs data = (ProductDetailArgs) arguments.get("data");
      // Parcelable is chosen when the class implements it, even if it is also Serializable, and
      // Serializable is used only otherwise.
      if (Parcelable.class.isAssignableFrom(ProductDetailArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ProductDetailArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ProductDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle each time, using the same storage choice as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      ProductDetailArgs data = (ProductDetailArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(ProductDetailArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ProductDetailArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ProductDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ProductDetailFragmentArgs that = (ProductDetailFragmentArgs) object;
    // Checks key presence before the values, so an absent entry and one holding null are not
    // treated as the same.
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the hash of data. For example, a data hash of 2 gives 33.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductDetailFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ProductDetailFragmentArgs original) {
      // Copies the entries of the original; the ProductDetailArgs object itself is shared, not
      // duplicated.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ProductDetailArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ProductDetailFragmentArgs build() {
      // The constructor copies the map, so later setData calls on this builder do not affect the
      // returned instance.
      ProductDetailFragmentArgs result = new ProductDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull ProductDetailArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailArgs getData() {
      return (ProductDetailArgs) arguments.get("data");
    }
  }
}
