/*
 * Creates the navigation requests that lead away from the step-one screen. toClientLink returns a
 * bare action with no arguments. toClientNewStepTwo wraps a required ClientNewArgs in a
 * ToClientNewStepTwo, whose getArguments passes it on under "data".
 * ClientNewStepTwoFragmentArgs.fromBundle reads that same key and type, so the two sides must stay
 * in step.
 */
package com.welvalin.ui.screen.client.new_step_one;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class ClientNewStepOneFragmentDirections {
  private ClientNewStepOneFragmentDirections() {
  }

  @NonNull
  public static NavDirections toClientLink() {
    // The action id alone names the move; the resulting request adds no bundle entries.
    return new ActionOnlyNavDirections(R.id.toClientLink);
  }

  @NonNull
  public static ToClientNewStepTwo toClientNewStepTwo(@NonNull ClientNewArgs data) {
    return new ToClientNewStepTwo(data);
  }

  public static class ToClientNewStepTwo implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toClientNewStepTwo, and each one starts with a non-null
     * data.
     */
    private ToClientNewStepTwo(@NonNull ClientNewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToClientNewStepTwo setData(@NonNull ClientNewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to it do not reach the stored map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        ClientNewArgs data = (ClientNewArgs) arguments.get("data");
        // When the type is both Parcelable and Serializable, the Parcelable path is used.
        if (Parcelable.class.isAssignableFrom(ClientNewArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(ClientNewArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(ClientNewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toClientNewStepTwo;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClientNewArgs getData() {
      return (ClientNewArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToClientNewStepTwo that = (ToClientNewStepTwo) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Data is compared first, then the action id; the id is fixed for this class, so two
      // instances differ only by data.
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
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
      // The action id is folded in after data: for a data hash h the result is 31 * (31 + h) + the
      // id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToClientNewStepTwo(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
