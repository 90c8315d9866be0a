/*
 * Moves the OrderReceiptsArgs value for the receipts screen between a Bundle or SavedStateHandle
 * and typed code. Each static reader requires the "data" key with a non-null value and throws
 * IllegalArgumentException otherwise. The value sits in a private map that getData reads and that
 * toBundle and toSavedStateHandle serialize back under the same key. Builder either starts from an
 * existing instance or from a value, and build hands its map to a copying constructor.
 */
package com.welvalin.ui.screen.order.receipts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the OrderReceipts screen: one required argument, a non-null OrderReceiptsArgs data
 * under the key "data".
 */
public class OrderReceiptsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "data" is the only key used. Nothing writes to it after the
   * reader or constructor that created the instance returns.
   */
  private final HashMap arguments = new HashMap();

  private OrderReceiptsFragmentArgs() {
  }

  /**
   * Copies rather than keeps the builder's map, so later setData calls on the builder do not
   * change this instance.
   */
  private OrderReceiptsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderReceiptsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderReceiptsFragmentArgs __result = new OrderReceiptsFragmentArgs();
    // The app's class loader has to be set before bundle.get, or an OrderReceiptsArgs that must be
    // unparceled may not be found.
    bundle.setClassLoader(OrderReceiptsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      OrderReceiptsArgs data;
      // This decision rests on the static type, so a type that is neither Parcelable nor
      // Serializable would throw UnsupportedOperationException even with the key present.
      if (Parcelable.class.isAssignableFrom(OrderReceiptsArgs.class) || Serializable.class.isAssignableFrom(OrderReceiptsArgs.class)) {
        data = (OrderReceiptsArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(OrderReceiptsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is refused as well, so getData never returns null.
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
  public static OrderReceiptsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderReceiptsFragmentArgs __result = new OrderReceiptsFragmentArgs();
    if (savedStateHandle.contains("data")) {
      OrderReceiptsArgs data;
      // Reads the value exactly as the handle holds it, with no interface check. A value of the
      // wrong type throws ClassCastException when it is assigned here.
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
  public OrderReceiptsArgs getData() {
    // Every construction path guarantees the key and a non-null value, so this cast never yields
    // null.
    return (OrderReceiptsArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      OrderReceiptsArgs data = (OrderReceiptsArgs) arguments.get("data");
      // The Parcelable route is taken when the class implements Parcelable, even if it is also
      // Serializable. Serializable is used only otherwise.
      if (Parcelable.class.isAssignableFrom(OrderReceiptsArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(OrderReceiptsArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(OrderReceiptsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle on each call, with the same key and storage choice as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      OrderReceiptsArgs data = (OrderReceiptsArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(OrderReceiptsArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(OrderReceiptsArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(OrderReceiptsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OrderReceiptsFragmentArgs that = (OrderReceiptsFragmentArgs) object;
    // Comparing key presence first keeps an absent entry distinct from an entry that holds null.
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
    // Starts at 1, so the result is 31 plus the hash of data. For example, a data hash of 10 gives
    // 41.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderReceiptsFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries; the OrderReceiptsArgs object is shared between the two, not
     * duplicated.
     */
    public Builder(@NonNull OrderReceiptsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull OrderReceiptsArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public OrderReceiptsFragmentArgs build() {
      // The constructor copies the map, so this builder stays independent of the instance it
      // returns.
      OrderReceiptsFragmentArgs result = new OrderReceiptsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull OrderReceiptsArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns the builder, so calls can be chained.
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderReceiptsArgs getData() {
      return (OrderReceiptsArgs) arguments.get("data");
    }
  }
}
