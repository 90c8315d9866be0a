/*
 * Carries the address-result screen's single argument between navigation and the screen.
 * fromBundle and fromSavedStateHandle read and check it, toBundle and toSavedStateHandle write it
 * back, and Builder makes new instances from a value or an existing instance. Each shown way of
 * creating an instance either stores a non-null value under "data" or throws first. getData can
 * therefore return the value without checking. An instance's map is not changed after creation;
 * only the Builder's own map is mutable.
 */
package com.welvalin.ui.screen.client.address_result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the ClientAddressResult screen: one required argument, a non-null
 * ClientAddressResultArgs data under the key "data".
 */
public class ClientAddressResultFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name. It is filled once, by a factory method or by Builder.build, so
   * equals and hashCode stay stable afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ClientAddressResultFragmentArgs() {
  }

  private ClientAddressResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientAddressResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientAddressResultFragmentArgs __result = new ClientAddressResultFragmentArgs();
    // Set before reading, so the Bundle can find the app's own argument class when it unparcels or
    // deserialises the stored value.
    bundle.setClassLoader(ClientAddressResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      ClientAddressResultArgs data;
      // The test is on the declared class, not on the stored value, so it gives the same outcome
      // on every call. The cast throws ClassCastException if the key holds an object of another
      // type.
      if (Parcelable.class.isAssignableFrom(ClientAddressResultArgs.class) || Serializable.class.isAssignableFrom(ClientAddressResultArgs.class)) {
        data = (ClientAddressResultArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(ClientAddressResultArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected like a missing key, though with a
      // different message.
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
  public static ClientAddressResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientAddressResultFragmentArgs __result = new ClientAddressResultFragmentArgs();
    if (savedStateHandle.contains("data")) {
      ClientAddressResultArgs data;
      // No Parcelable or Serializable test is made here. The implicit cast on assignment throws if
      // the stored object has another type.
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
  public ClientAddressResultArgs getData() {
    return (ClientAddressResultArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      ClientAddressResultArgs data = (ClientAddressResultArgs) arguments.get("data");
      // Parcelable is tested first, so a type implementing both interfaces goes through
      // putParcelable. The null branch only sends a null into putParcelable, where casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(ClientAddressResultArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ClientAddressResultArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ClientAddressResultArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      ClientAddressResultArgs data = (ClientAddressResultArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(ClientAddressResultArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ClientAddressResultArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ClientAddressResultArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ClientAddressResultFragmentArgs that = (ClientAddressResultFragmentArgs) object;
    // Key presence is compared before the values, so an instance without the key and one mapping
    // it to null are not equal.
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
    // For a value hashing to 5 the result is 31 * 1 + 5 = 36. It is 31 when the value is null.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClientAddressResultFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  /**
   * Staging area for a new instance. Start from a value or an existing instance, change the value
   * with setData, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClientAddressResultFragmentArgs original) {
      // Copies the entries, not the values. The Builder shares the original's data object, but
      // replacing it here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ClientAddressResultArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ClientAddressResultFragmentArgs build() {
      // The constructor copies the map, so later setData calls on this Builder do not reach
      // instances it already built.
      ClientAddressResultFragmentArgs result = new ClientAddressResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull ClientAddressResultArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClientAddressResultArgs getData() {
      return (ClientAddressResultArgs) arguments.get("data");
    }
  }
}
