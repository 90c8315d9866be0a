/*
 * Holds the arguments the cart-items screen receives: one required, non-null CartItemsArgs under
 * "data". Both constructors are private, so instances come only from fromBundle,
 * fromSavedStateHandle or the Builder. The two from methods throw IllegalArgumentException when
 * the key is missing or maps to null. toBundle and toSavedStateHandle write the value back under
 * the same key, in the form the matching from method reads, and the Builder keeps its own map and
 * copies it into each instance it builds.
 */
package com.welvalin.ui.screen.cart.items;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the CartItems screen: one required argument, a non-null CartItemsArgs data under the
 * key "data".
 */
public class CartItemsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every instance from the public factories and the Builder holds "data"
   * here.
   */
  private final HashMap arguments = new HashMap();

  private CartItemsFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the map, so the Builder that passes it can change its
   * own map afterwards without touching this instance.
   */
  private CartItemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CartItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CartItemsFragmentArgs __result = new CartItemsFragmentArgs();
    // Set before any read so that a Parcelable or Serializable value of an app class can be
    // unmarshalled with the app's class loader.
    bundle.setClassLoader(CartItemsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      CartItemsArgs data;
      // The check is on the declared class, not the stored value; if CartItemsArgs implemented
      // neither interface, no Bundle could carry it, so the read is refused.
      if (Parcelable.class.isAssignableFrom(CartItemsArgs.class) || Serializable.class.isAssignableFrom(CartItemsArgs.class)) {
        data = (CartItemsArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(CartItemsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected separately from a missing key, so the two
      // cases give different messages.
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
  public static CartItemsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CartItemsFragmentArgs __result = new CartItemsFragmentArgs();
    if (savedStateHandle.contains("data")) {
      CartItemsArgs data;
      // No interface check here: get returns the stored object and the assignment casts it, so a
      // value of another type fails with ClassCastException.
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
  public CartItemsArgs getData() {
    return (CartItemsArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      CartItemsArgs data = (CartItemsArgs) arguments.get("data");
      // Parcelable is tried first, so a class implementing both interfaces is stored with
      // putParcelable; the null test cannot pass for instances built through the public paths.
      if (Parcelable.class.isAssignableFrom(CartItemsArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(CartItemsArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(CartItemsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle on each call, holding only "data" and readable back through
    // fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      CartItemsArgs data = (CartItemsArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(CartItemsArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(CartItemsArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(CartItemsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CartItemsFragmentArgs that = (CartItemsFragmentArgs) object;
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
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CartItemsFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setData here does not alter the original instance.
     */
    public Builder(@NonNull CartItemsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CartItemsArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public CartItemsFragmentArgs build() {
      // The constructor copies this map, so later setData calls on the builder leave already built
      // instances unchanged.
      CartItemsFragmentArgs result = new CartItemsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull CartItemsArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CartItemsArgs getData() {
      return (CartItemsArgs) arguments.get("data");
    }
  }
}
