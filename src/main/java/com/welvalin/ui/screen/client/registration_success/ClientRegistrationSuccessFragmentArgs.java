/*
 * Holds the registration-success screen's single required argument, a
 * ClientRegistrationSuccessArgs under the key "data". It converts that value between a private
 * map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when "data" is absent or null, and the Builder refuses null. This
 * guarantees getData returns a non-null value on every instance. toBundle and toSavedStateHandle
 * write the value back under the same key, so a value passed out and read in again gives an equal
 * instance. ClientNewStepThreeFragmentDirections.ToClientRegistrationSuccess puts its value under
 * the same key and type.
 */
package com.welvalin.ui.screen.client.registration_success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the ClientRegistrationSuccess screen: one required argument, a non-null
 * ClientRegistrationSuccessArgs data under the key "data".
 */
public class ClientRegistrationSuccessFragmentArgs implements NavArgs {
  /**
   * Untyped name-to-value map; "data" is the only key written, and each accessor casts the value
   * to ClientRegistrationSuccessArgs.
   */
  private final HashMap arguments = new HashMap();

  private ClientRegistrationSuccessFragmentArgs() {
  }

  /**
   * Takes a copy of the given entries, so the Builder that passed them can still be changed
   * without altering this instance.
   */
  private ClientRegistrationSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientRegistrationSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientRegistrationSuccessFragmentArgs __result = new ClientRegistrationSuccessFragmentArgs();
    // This class's loader is set on the bundle before any read, so a parcelled
    // ClientRegistrationSuccessArgs can be rebuilt from it.
    bundle.setClassLoader(ClientRegistrationSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      ClientRegistrationSuccessArgs data;
      // The decision rests on the declared class, not the stored object, so every call has the
      // same outcome; if the type implements neither interface, UnsupportedOperationException is
      // thrown before any read.
      if (Parcelable.class.isAssignableFrom(ClientRegistrationSuccessArgs.class) || Serializable.class.isAssignableFrom(ClientRegistrationSuccessArgs.class)) {
        data = (ClientRegistrationSuccessArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(ClientRegistrationSuccessArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that exists but maps to null is rejected too, keeping the non-null guarantee behind
      // getData.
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
  public static ClientRegistrationSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientRegistrationSuccessFragmentArgs __result = new ClientRegistrationSuccessFragmentArgs();
    if (savedStateHandle.contains("data")) {
      ClientRegistrationSuccessArgs data;
      // The generic get inserts a cast to the target type, so a value of the wrong type stored
      // under "data" throws ClassCastException here.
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
  public ClientRegistrationSuccessArgs getData() {
    return (ClientRegistrationSuccessArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      ClientRegistrationSuccessArgs data = (ClientRegistrationSuccessArgs) arguments.get("data");
      // Parcelable is tried before Serializable, so a type implementing both is written with
      // putParcelable; null also takes this branch, because Parcelable.class.cast(null) returns
      // null.
      if (Parcelable.class.isAssignableFrom(ClientRegistrationSuccessArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ClientRegistrationSuccessArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ClientRegistrationSuccessArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      ClientRegistrationSuccessArgs data = (ClientRegistrationSuccessArgs) arguments.get("data");
      // Same branch order as toBundle, but the value is stored in a new handle through set.
      if (Parcelable.class.isAssignableFrom(ClientRegistrationSuccessArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ClientRegistrationSuccessArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ClientRegistrationSuccessArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ClientRegistrationSuccessFragmentArgs that = (ClientRegistrationSuccessFragmentArgs) object;
    // Two instances are equal only if both hold or both lack "data" and, when held, the values
    // match by ClientRegistrationSuccessArgs.equals; two nulls compare equal.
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
    // With one argument the hash is 31 plus the data hash: a data hash of 12 gives 43, and a null
    // data gives 31.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClientRegistrationSuccessFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClientRegistrationSuccessFragmentArgs original) {
      // Copies every entry of an existing instance, so a caller can replace the value with setData
      // and build a second instance while the first stays unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ClientRegistrationSuccessArgs data) {
      // A NonNull annotation does not block nulls at run time, so the value is checked here and
      // again in setData.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ClientRegistrationSuccessFragmentArgs build() {
      ClientRegistrationSuccessFragmentArgs result = new ClientRegistrationSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull ClientRegistrationSuccessArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value and returns this builder so calls can chain before build.
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClientRegistrationSuccessArgs getData() {
      return (ClientRegistrationSuccessArgs) arguments.get("data");
    }
  }
}
