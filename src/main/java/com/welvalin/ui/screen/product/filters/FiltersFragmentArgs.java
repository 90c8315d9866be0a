/*
 * Wraps the FiltersArgs value that opens the filters screen, stored under "data", and moves it
 * between this object, a Bundle and a SavedStateHandle. Reading goes through fromBundle or
 * fromSavedStateHandle, which throw IllegalArgumentException on a missing or null value. Writing
 * goes through toBundle or toSavedStateHandle, which store the value as Parcelable if FiltersArgs
 * is one and as Serializable if it is only that. The Builder creates or copies the map, and build
 * hands a copy to a new instance.
 */
package com.welvalin.ui.screen.product.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the Filters screen: one required argument, a non-null FiltersArgs data under the key
 * "data".
 */
public class FiltersFragmentArgs implements NavArgs {
  /**
   * Holds the single "data" entry; the factories and the Builder both make sure it is present and
   * non-null.
   */
  private final HashMap arguments = new HashMap();

  private FiltersFragmentArgs() {
  }

  private FiltersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FiltersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FiltersFragmentArgs __result = new FiltersFragmentArgs();
    // Lets the Bundle find FiltersArgs, an app class, when it rebuilds a parcelled value; without
    // it, unparcelling can fail to find the class.
    bundle.setClassLoader(FiltersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      FiltersArgs data;
      // If FiltersArgs implements neither interface, this method throws
      // UnsupportedOperationException on every call where the key is present.
      if (Parcelable.class.isAssignableFrom(FiltersArgs.class) || Serializable.class.isAssignableFrom(FiltersArgs.class)) {
        // If "data" holds some other type, this cast throws ClassCastException rather than
        // IllegalArgumentException.
        data = (FiltersArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(FiltersArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
  public static FiltersFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FiltersFragmentArgs __result = new FiltersFragmentArgs();
    if (savedStateHandle.contains("data")) {
      FiltersArgs data;
      // The handle's get is unchecked; a value of another type fails with ClassCastException at
      // this assignment.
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
  public FiltersArgs getData() {
    // Non-null for any instance reached through the factories or the Builder.
    return (FiltersArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      FiltersArgs data = (FiltersArgs) arguments.get("data");
      // The null test keeps a null value on the putParcelable path, which stores null; a non-null
      // value goes to putSerializable only when FiltersArgs is not Parcelable.
      if (Parcelable.class.isAssignableFrom(FiltersArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(FiltersArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(FiltersArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      FiltersArgs data = (FiltersArgs) arguments.get("data");
      // Mirrors toBundle, so fromSavedStateHandle can read the result back under the same key.
      if (Parcelable.class.isAssignableFrom(FiltersArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(FiltersArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(FiltersArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    FiltersFragmentArgs that = (FiltersFragmentArgs) object;
    // Equal only when both hold "data" or both lack it, and the two values are equal by
    // FiltersArgs.equals.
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
    // With one field the hash is 31 + data.hashCode(); a data hash of 10 gives 41.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FiltersFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so the builder can change "data" without touching
     * the original.
     */
    public Builder(@NonNull FiltersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull FiltersArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public FiltersFragmentArgs build() {
      // The constructor copies this map, so the builder stays usable and later setData calls do
      // not reach the built object.
      FiltersFragmentArgs result = new FiltersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull FiltersArgs data) {
      // Throws on null before writing, which keeps the non-null rule; the builder is returned for
      // chaining.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FiltersArgs getData() {
      return (FiltersArgs) arguments.get("data");
    }
  }
}
