/*
 * Stores the ProductImagesArgs needed by the product images screen under the key "data" and
 * translates it between this object, a Bundle and a SavedStateHandle. fromBundle first sets the
 * class loader and checks that ProductImagesArgs can be stored at all, then requires a present,
 * non-null value; fromSavedStateHandle requires the same without the class checks. toBundle and
 * toSavedStateHandle write the value back under "data", so their output can be fed to the matching
 * from method.
 */
package com.welvalin.ui.screen.product.images;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the ProductImages screen: one required argument, a non-null ProductImagesArgs data
 * under the key "data".
 */
public class ProductImagesFragmentArgs implements NavArgs {
  /**
   * Key-to-value map with the single key "data"; the private constructors keep creation inside the
   * from methods and the Builder.
   */
  private final HashMap arguments = new HashMap();

  private ProductImagesFragmentArgs() {
  }

  /**
   * Takes a copy of the builder's entries rather than sharing its map.
   */
  private ProductImagesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductImagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductImagesFragmentArgs __result = new ProductImagesFragmentArgs();
    // Set before any read so that the Bundle can rebuild ProductImagesArgs from a parcel.
    bundle.setClassLoader(ProductImagesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      ProductImagesArgs data;
      // Fails with UnsupportedOperationException if ProductImagesArgs implements neither
      // Parcelable nor Serializable; since the test is on the class, the outcome is the same for
      // every bundle that has the key.
      if (Parcelable.class.isAssignableFrom(ProductImagesArgs.class) || Serializable.class.isAssignableFrom(ProductImagesArgs.class)) {
        data = (ProductImagesArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(ProductImagesArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Present but null is an error too, because the argument is declared non-null.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      // There is no default value, so a bundle without "data" cannot produce arguments.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductImagesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductImagesFragmentArgs __result = new ProductImagesFragmentArgs();
    if (savedStateHandle.contains("data")) {
      ProductImagesArgs data;
      // No class check here: a value of the wrong type surfaces as ClassCastException on this
      // assignment.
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
  public ProductImagesArgs getData() {
    // The unchecked cast matches what every writer of the map puts under "data".
    return (ProductImagesArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      ProductImagesArgs data = (ProductImagesArgs) arguments.get("data");
      // A Parcelable ProductImagesArgs is stored with putParcelable; a null value also lands here
      // and is stored as null.
      if (Parcelable.class.isAssignableFrom(ProductImagesArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ProductImagesArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ProductImagesArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A fresh handle on each call, holding only "data"; later changes to the handle do not flow
    // back into this object.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      ProductImagesArgs data = (ProductImagesArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(ProductImagesArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ProductImagesArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ProductImagesArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ProductImagesFragmentArgs that = (ProductImagesFragmentArgs) object;
    // Key presence is compared before the value, so two instances are equal only when both have
    // the key and the values are equal, or both values are null.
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
    // Example: a data hash of 100 gives 31 * 1 + 100 = 131.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductImagesFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  /**
   * Collects a ProductImagesArgs for a new arguments object; build can be called more than once,
   * each time copying the current state.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ProductImagesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ProductImagesArgs data) {
      // The annotation is not enforced at run time, so null is checked explicitly.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ProductImagesFragmentArgs build() {
      ProductImagesFragmentArgs result = new ProductImagesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull ProductImagesArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductImagesArgs getData() {
      // Reads the builder's current value, which is the last one passed to the constructor or to
      // setData.
      return (ProductImagesArgs) arguments.get("data");
    }
  }
}
