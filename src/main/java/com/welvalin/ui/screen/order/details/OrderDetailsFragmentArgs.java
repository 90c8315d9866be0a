/*
 * Carries the single required argument of the order details destination: an OrderDetailsArgs value
 * under the key "data". It moves that value between a Bundle or SavedStateHandle and typed code.
 * fromBundle and fromSavedStateHandle read and check the value, throwing IllegalArgumentException
 * when the key is missing or holds null. toBundle and toSavedStateHandle write it back under the
 * same key, so each pair round-trips. The nested Builder keeps its own map and copies it into
 * every instance it builds, so an instance does not change once built.
 */
package com.welvalin.ui.screen.order.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the OrderDetails screen: one required argument, a non-null OrderDetailsArgs data
 * under the key "data".
 */
public class OrderDetailsFragmentArgs implements NavArgs {
  /**
   * Filled once by fromBundle, fromSavedStateHandle or the Builder, and never changed after that.
   */
  private final HashMap arguments = new HashMap();

  private OrderDetailsFragmentArgs() {
  }

  private OrderDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
    // Bundle needs the app's class loader to rebuild app-defined Parcelable or Serializable values
    // stored in it.
    bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      OrderDetailsArgs data;
      // Tests the declared type rather than the stored value. If OrderDetailsArgs implements
      // neither interface, reading fails with UnsupportedOperationException before the value is
      // looked at.
      if (Parcelable.class.isAssignableFrom(OrderDetailsArgs.class) || Serializable.class.isAssignableFrom(OrderDetailsArgs.class)) {
        // The cast throws ClassCastException if the key holds an object of another type.
        data = (OrderDetailsArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(OrderDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected like a missing one, so getData never returns
      // null on an instance made here.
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
  public static OrderDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
    if (savedStateHandle.contains("data")) {
      OrderDetailsArgs data;
      // No interface check on this path. The generic get is cast to OrderDetailsArgs at this
      // assignment, so a value of another type fails here with ClassCastException.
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
  public OrderDetailsArgs getData() {
    return (OrderDetailsArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      OrderDetailsArgs data = (OrderDetailsArgs) arguments.get("data");
      // Parcelable is tried before Serializable, and the choice depends only on the declared type,
      // so every instance is written the same way.
      if (Parcelable.class.isAssignableFrom(OrderDetailsArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(OrderDetailsArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(OrderDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      OrderDetailsArgs data = (OrderDetailsArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(OrderDetailsArgs.class) || data == null) {
        // Written under the key fromSavedStateHandle reads, so a handle made here can be passed
        // straight back to it.
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(OrderDetailsArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(OrderDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OrderDetailsFragmentArgs that = (OrderDetailsFragmentArgs) object;
    // Equality compares only the data argument. This class has no action id.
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
    // The result is 31 plus the hash of data, or 31 if data were null.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailsFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OrderDetailsFragmentArgs original) {
      // Copies the entries into the builder's own map, so setData on the builder leaves original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull OrderDetailsArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public OrderDetailsFragmentArgs build() {
      // The private constructor copies the map again, so setData called on this builder after
      // build does not reach instances already built.
      OrderDetailsFragmentArgs result = new OrderDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull OrderDetailsArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailsArgs getData() {
      return (OrderDetailsArgs) arguments.get("data");
    }
  }
}
