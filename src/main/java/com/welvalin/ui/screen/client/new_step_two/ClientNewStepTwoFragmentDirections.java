/*
 * Creates the two navigation requests that leave the step-two screen. toClientAddress sends a
 * boolean needNavigateUp as a primitive bundle entry. toClientNewStepThree sends a required
 * ClientNewArgs under "data", the same key and type that ClientNewStepThreeFragmentArgs.fromBundle
 * reads. Each request object stores its arguments in a private map, rebuilds a Bundle from it on
 * each getArguments call and returns a fixed action id. Equality and hashing cover both the
 * argument and that id.
 */
package com.welvalin.ui.screen.client.new_step_two;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class ClientNewStepTwoFragmentDirections {
  private ClientNewStepTwoFragmentDirections() {
  }

  @NonNull
  public static ToClientAddress toClientAddress(boolean needNavigateUp) {
    return new ToClientAddress(needNavigateUp);
  }

  @NonNull
  public static ToClientNewStepThree toClientNewStepThree(@NonNull ClientNewArgs data) {
    return new ToClientNewStepThree(data);
  }

  public static class ToClientAddress implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToClientAddress(boolean needNavigateUp) {
      // Autoboxed into the map; since the constructor always sets the key, the unboxing in
      // getNeedNavigateUp never meets a missing entry.
      this.arguments.put("needNavigateUp", needNavigateUp);
    }

    @NonNull
    public ToClientAddress setNeedNavigateUp(boolean needNavigateUp) {
      // Overwrites the flag and returns the same request so calls can chain.
      this.arguments.put("needNavigateUp", needNavigateUp);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("needNavigateUp")) {
        // A primitive is written with putBoolean, so no Parcelable or Serializable check is needed
        // for this argument.
        boolean needNavigateUp = (boolean) arguments.get("needNavigateUp");
        __outBundle.putBoolean("needNavigateUp", needNavigateUp);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toClientAddress;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedNavigateUp() {
      return (boolean) arguments.get("needNavigateUp");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToClientAddress that = (ToClientAddress) object;
      if (arguments.containsKey("needNavigateUp") != that.arguments.containsKey("needNavigateUp")) {
        return false;
      }
      // Booleans are compared directly, with no null case, because the constructor always stores a
      // value.
      if (getNeedNavigateUp() != that.getNeedNavigateUp()) {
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
      // With action id i the hash is 31 * (31 + 1) + i = 992 + i when the flag is true, and 31 *
      // 31 + i = 961 + i when it is false.
      result = 31 * result + (getNeedNavigateUp() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToClientAddress(actionId=" + getActionId() + "){"
          + "needNavigateUp=" + getNeedNavigateUp()
          + "}";
    }
  }

  public static class ToClientNewStepThree implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Reachable only through toClientNewStepThree, so each instance starts with a non-null data.
     */
    private ToClientNewStepThree(@NonNull ClientNewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToClientNewStepThree setData(@NonNull ClientNewArgs data) {
      // The NonNull annotation alone does not block nulls at run time, so they are rejected here
      // as in the constructor.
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
      // Built fresh on each call, so callers that edit the returned bundle do not change this
      // request.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        ClientNewArgs data = (ClientNewArgs) arguments.get("data");
        // Parcelable is chosen over Serializable when both apply, and a null value also takes this
        // path.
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
      return R.id.toClientNewStepThree;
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
      ToClientNewStepThree that = (ToClientNewStepThree) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Checks data first and then the action id, which is the same for every instance of this
      // class.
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
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      // For a data hash h the result is 31 * (31 + h) plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToClientNewStepThree(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
