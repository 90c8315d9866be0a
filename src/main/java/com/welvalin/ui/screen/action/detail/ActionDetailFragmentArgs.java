/*
 * Moves the ActionDetail screen's single argument between a Bundle or SavedStateHandle and typed
 * code. fromBundle and fromSavedStateHandle read and check the entry, and getData exposes it.
 * toBundle and toSavedStateHandle write the entry back under the same key. The Builder takes a
 * fresh value or copies an existing instance, and build snapshots it into a new instance;
 * instances have no setters.
 */
package com.welvalin.ui.screen.action.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the ActionDetail screen: one required argument, a non-null ActionArgs data under the
 * key "data".
 */
public class ActionDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Each way of creating an instance stores "data" here, so the
   * containsKey checks below find it.
   */
  private final HashMap arguments = new HashMap();

  private ActionDetailFragmentArgs() {
  }

  private ActionDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ActionDetailFragmentArgs __result = new ActionDetailFragmentArgs();
    // Lets the bundle find the app's own classes when it unparcels the stored value on the read
    // below.
    bundle.setClassLoader(ActionDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      ActionArgs data;
      // The test is on the declared type, not on the value, so a type that is neither Parcelable
      // nor Serializable throws before the entry is read.
      if (Parcelable.class.isAssignableFrom(ActionArgs.class) || Serializable.class.isAssignableFrom(ActionArgs.class)) {
        data = (ActionArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(ActionArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null fails here; a missing key fails in the else branch
      // instead.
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
  public static ActionDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ActionDetailFragmentArgs __result = new ActionDetailFragmentArgs();
    if (savedStateHandle.contains("data")) {
      ActionArgs data;
      // The value is cast to ActionArgs on assignment, so a stored value of another type throws
      // ClassCastException rather than the null error.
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
  public ActionArgs getData() {
    // Set by every creation path, so the cast result is non-null for any instance.
    return (ActionArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      ActionArgs data = (ActionArgs) arguments.get("data");
      // Parcelable is tried first, so a type that is both is written with putParcelable. A null
      // value also takes this branch.
      if (Parcelable.class.isAssignableFrom(ActionArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ActionArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ActionArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      ActionArgs data = (ActionArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(ActionArgs.class) || data == null) {
        // Same branch order as toBundle, and the value is stored under the key that
        // fromSavedStateHandle reads back.
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(ActionArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(ActionArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ActionDetailFragmentArgs that = (ActionDetailFragmentArgs) object;
    // Two instances are equal when the key's presence matches and the data compares equal by
    // ActionArgs.equals. Two nulls also count as equal.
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
    // Folds the data's hash in as 31 * 1 + h. For example, a hash of 5 gives 36, and null data
    // contributes 0.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActionDetailFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ActionDetailFragmentArgs original) {
      // Copies the original's map, so setData here leaves the original unchanged. The ActionArgs
      // value itself is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ActionArgs data) {
      // @NonNull is only an annotation, so this check is what rejects a null at run time.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionDetailFragmentArgs build() {
      // The constructor copies the builder's map again, so later setData calls do not reach an
      // instance that is already built.
      ActionDetailFragmentArgs result = new ActionDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull ActionArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionArgs getData() {
      return (ActionArgs) arguments.get("data");
    }
  }
}
