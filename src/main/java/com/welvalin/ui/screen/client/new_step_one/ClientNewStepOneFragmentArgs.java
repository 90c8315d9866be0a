/*
 * Carries the step-one screen's one required argument, a ClientNewArgs stored under "data", and
 * converts it between a private map, a Bundle and a SavedStateHandle. An instance is made by
 * fromBundle, fromSavedStateHandle or the Builder. Each of these rejects a missing or null value,
 * so a built instance always holds a non-null "data". toBundle and toSavedStateHandle write the
 * entry back under the same key, so fromBundle(toBundle()) gives an equal object.
 */
package com.welvalin.ui.screen.client.new_step_one;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the ClientNewStepOne screen: one required argument, a non-null ClientNewArgs data
 * under the key "data".
 */
public class ClientNewStepOneFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "data" is ever put here, and getData casts it back on the
   * way out.
   */
  private final HashMap arguments = new HashMap();

  private ClientNewStepOneFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later Builder.setData calls leave an already built instance
   * unchanged.
   */
  private ClientNewStepOneFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientNewStepOneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientNewStepOneFragmentArgs __result = new ClientNewStepOneFragmentArgs();
    // Sets this class's loader on the bundle before reading, so a parcelled ClientNewArgs inside
    // it can be resolved.
    bundle.setClassLoader(ClientNewStepOneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      ClientNewArgs data;
      // The check is on the declared type, not the value, so it has the same outcome on every
      // call; the read is never attempted for a type that is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(ClientNewArgs.class) || Serializable.class.isAssignableFrom(ClientNewArgs.class)) {
        data = (ClientNewArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(ClientNewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like an absent key, only with
      // another message.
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
  public static ClientNewStepOneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientNewStepOneFragmentArgs __result = new ClientNewStepOneFragmentArgs();
    if (savedStateHandle.contains("data")) {
      ClientNewArgs data;
      // SavedStateHandle.get is generic, so a stored value of another type fails with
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
  public ClientNewArgs getData() {
    return (ClientNewArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      ClientNewArgs data = (ClientNewArgs) arguments.get("data");
      // Parcelable is tested first, so a type that is both Parcelable and Serializable is written
      // with putParcelable; a null value also takes this branch, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(ClientNewArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ClientNewArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ClientNewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      ClientNewArgs data = (ClientNewArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(ClientNewArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ClientNewArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ClientNewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ClientNewStepOneFragmentArgs that = (ClientNewStepOneFragmentArgs) object;
    // Instances are equal when both have or both lack "data" and the values match by
    // ClientNewArgs.equals; two nulls count as equal.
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
    // With one argument the hash is 31 plus the data hash, for example 31 + 5 = 36, or just 31
    // when data is null.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClientNewStepOneFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all entries from an existing instance, so a caller can replace one with setData and
     * build anew while the original stays as it was.
     */
    public Builder(@NonNull ClientNewStepOneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ClientNewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ClientNewStepOneFragmentArgs build() {
      ClientNewStepOneFragmentArgs result = new ClientNewStepOneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull ClientNewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value and returns this builder so calls can be chained.
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClientNewArgs getData() {
      return (ClientNewArgs) arguments.get("data");
    }
  }
}
