/*
 * Moves the ActionProducts screen's single Action argument between a Bundle or SavedStateHandle
 * and typed code. The two from methods read the entry and reject a missing or null one, and
 * getAction exposes it. toBundle and toSavedStateHandle write the entry back under the same key.
 * The Builder collects the value and build copies it into a new instance, which offers no setters.
 */
package com.welvalin.ui.screen.action.product_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welvalin.domain.model.Action;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the ActionProducts screen: one required argument, a non-null Action action under the
 * key "action".
 */
public class ActionProductsFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values. fromBundle, fromSavedStateHandle and both Builder constructors
   * each leave "action" in this map, so getAction returns non-null.
   */
  private final HashMap arguments = new HashMap();

  private ActionProductsFragmentArgs() {
  }

  private ActionProductsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionProductsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ActionProductsFragmentArgs __result = new ActionProductsFragmentArgs();
    // Needed so the bundle can load app classes when it unparcels the Action read below.
    bundle.setClassLoader(ActionProductsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("action")) {
      Action action;
      // Checked on the Action class, not on the value, so an unsupported type fails before the
      // bundle is read at all.
      if (Parcelable.class.isAssignableFrom(Action.class) || Serializable.class.isAssignableFrom(Action.class)) {
        action = (Action) bundle.get("action");
      } else {
        throw new UnsupportedOperationException(Action.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Separates a key present with a null value from a missing key, which reaches the else
      // branch.
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionProductsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ActionProductsFragmentArgs __result = new ActionProductsFragmentArgs();
    if (savedStateHandle.contains("action")) {
      Action action;
      // The generic get is cast to Action on assignment, so a value of another type throws
      // ClassCastException here.
      action = savedStateHandle.get("action");
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Action getAction() {
    return (Action) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("action")) {
      Action action = (Action) arguments.get("action");
      // Parcelable comes before Serializable, so a type that implements both is written as
      // Parcelable. A null value also falls into this first branch.
      if (Parcelable.class.isAssignableFrom(Action.class) || action == null) {
        __result.putParcelable("action", Parcelable.class.cast(action));
      } else if (Serializable.class.isAssignableFrom(Action.class)) {
        __result.putSerializable("action", Serializable.class.cast(action));
      } else {
        throw new UnsupportedOperationException(Action.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("action")) {
      Action action = (Action) arguments.get("action");
      // Mirrors toBundle's branch order so the handle stores the value under the key
      // fromSavedStateHandle expects.
      if (Parcelable.class.isAssignableFrom(Action.class) || action == null) {
        __result.set("action", Parcelable.class.cast(action));
      } else if (Serializable.class.isAssignableFrom(Action.class)) {
        __result.set("action", Serializable.class.cast(action));
      } else {
        throw new UnsupportedOperationException(Action.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ActionProductsFragmentArgs that = (ActionProductsFragmentArgs) object;
    // Compares key presence first and then the values through Action.equals. Both null also counts
    // as equal.
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31 * 1 + hash of the action. For example, a hash of 7 gives 38, and a null action adds 0.
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActionProductsFragmentArgs{"
        + "action=" + getAction()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ActionProductsFragmentArgs original) {
      // Shallow copy: the builder gets its own map, but the Action object is shared with the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Action action) {
      // The annotation is not enforced at run time, so this explicit check is what turns a null
      // into IllegalArgumentException.
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
    }

    @NonNull
    public ActionProductsFragmentArgs build() {
      // The instance copies the map, so the builder can keep being changed without altering what
      // it already built.
      ActionProductsFragmentArgs result = new ActionProductsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAction(@NonNull Action action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Action getAction() {
      return (Action) arguments.get("action");
    }
  }
}
