/*
 * Holds the ProductsArgs passed to the products screen under the key "data". Instances come only
 * from fromBundle, fromSavedStateHandle and the Builder, and each path refuses a missing or null
 * value with IllegalArgumentException, so getData can be read without a null check. toBundle and
 * toSavedStateHandle write the value back under the same key, choosing Parcelable or Serializable
 * storage by the interfaces ProductsArgs implements.
 */
package com.welvalin.ui.screen.product.products;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the Products screen: one required argument, a non-null ProductsArgs data under the
 * key "data".
 */
public class ProductsFragmentArgs implements NavArgs {
  /**
   * Single-entry map keyed "data"; it is filled once by a factory or copied from a Builder and is
   * not changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ProductsFragmentArgs() {
  }

  /**
   * Used by Builder.build; copying keeps the new object independent of later builder changes.
   */
  private ProductsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductsFragmentArgs __result = new ProductsFragmentArgs();
    // Gives the Bundle this class's loader so that ProductsArgs can be rebuilt from parcelled
    // data.
    bundle.setClassLoader(ProductsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      ProductsArgs data;
      // The check is on ProductsArgs itself; a type with neither interface fails with
      // UnsupportedOperationException whenever the key is present.
      if (Parcelable.class.isAssignableFrom(ProductsArgs.class) || Serializable.class.isAssignableFrom(ProductsArgs.class)) {
        data = (ProductsArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(ProductsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      // Without "data" there is nothing to fall back on, so the method throws.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductsFragmentArgs __result = new ProductsFragmentArgs();
    // This path skips the class loader and the type check; a value of another type throws
    // ClassCastException at the assignment below.
    if (savedStateHandle.contains("data")) {
      ProductsArgs data;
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
  public ProductsArgs getData() {
    // The cast is unchecked but matches what every path stores under "data".
    return (ProductsArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      ProductsArgs data = (ProductsArgs) arguments.get("data");
      // A null value is stored through putParcelable; a non-null value that is not Parcelable
      // falls to putSerializable, and a type with neither interface throws.
      if (Parcelable.class.isAssignableFrom(ProductsArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ProductsArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ProductsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      ProductsArgs data = (ProductsArgs) arguments.get("data");
      // Same branch order as toBundle, so the value goes into the handle in a form it can save.
      if (Parcelable.class.isAssignableFrom(ProductsArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ProductsArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ProductsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ProductsFragmentArgs that = (ProductsFragmentArgs) object;
    // Key presence must match before the values are compared with ProductsArgs.equals.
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
    // The result is 31 + data.hashCode(), for example 31 + 4 = 35.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductsFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  /**
   * Builds ProductsFragmentArgs by hand: start from a ProductsArgs or from existing arguments,
   * optionally replace the value with setData, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ProductsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ProductsArgs data) {
      // Checked explicitly because @NonNull is only an annotation and does not stop a null at run
      // time.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ProductsFragmentArgs build() {
      ProductsFragmentArgs result = new ProductsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull ProductsArgs data) {
      // The value is replaced under the same key; null is refused so build never yields an
      // instance without data.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductsArgs getData() {
      // Returns the value that build would copy.
      return (ProductsArgs) arguments.get("data");
    }
  }
}
