/*
 * Builds the navigation direction from the action detail screen to its products screen. The static
 * toActionProducts factory creates a ToActionProducts that keeps the Action in a map under the key
 * "action", and setAction can replace it later. The navigation component reads getActionId for the
 * action to follow and getArguments for the Bundle. That Bundle is built from the map at call
 * time, so a value passed to setAction still reaches it.
 */
package com.welvalin.ui.screen.action.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.domain.model.Action;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class ActionDetailFragmentDirections {
  private ActionDetailFragmentDirections() {
  }

  @NonNull
  public static ToActionProducts toActionProducts(@NonNull Action action) {
    return new ToActionProducts(action);
  }

  public static class ToActionProducts implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToActionProducts(@NonNull Action action) {
      // @NonNull is not enforced at run time, so a null from a Java caller is rejected here,
      // before it can reach the Bundle.
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
    }

    /**
     * This applies the same null check as the constructor and returns this, so calls can be
     * chained.
     */
    @NonNull
    public ToActionProducts setAction(@NonNull Action action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The private constructor always puts the key, so every instance passes this check; a new
      // Bundle is built on each call.
      if (arguments.containsKey("action")) {
        Action action = (Action) arguments.get("action");
        // Parcelable is tried before Serializable; a type that is neither throws instead of giving
        // a Bundle without the argument.
        if (Parcelable.class.isAssignableFrom(Action.class) || action == null) {
          __outBundle.putParcelable("action", Parcelable.class.cast(action));
        } else if (Serializable.class.isAssignableFrom(Action.class)) {
          __outBundle.putSerializable("action", Serializable.class.cast(action));
        } else {
          throw new UnsupportedOperationException(Action.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toActionProducts;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Action getAction() {
      return (Action) arguments.get("action");
    }

    /**
     * Two directions are equal when their actions are equal by Action.equals and their action ids
     * match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToActionProducts that = (ToActionProducts) object;
      if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
        return false;
      }
      if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // This mixes the same fields as equals with the factor 31, so equal directions get equal
      // hashes.
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToActionProducts(actionId=" + getActionId() + "){"
          + "action=" + getAction()
          + "}";
    }
  }
}
