/*
 * Builds the link screen's navigation request toward registration success. The static factory
 * wraps the data in a ToClientRegistrationSuccess. Its getActionId names the action, and
 * getArguments packs the data into a fresh Bundle under "data". The constructor and setData both
 * reject null, so the packed value is the last non-null one supplied.
 */
package com.welvalin.ui.screen.client.link;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.ui.screen.client.registration_success.ClientRegistrationSuccessArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class ClientLinkFragmentDirections {
  /**
   * Private, so this class only hosts the static factory.
   */
  private ClientLinkFragmentDirections() {
  }

  @NonNull
  public static ToClientRegistrationSuccess toClientRegistrationSuccess(@NonNull ClientRegistrationSuccessArgs data) {
    return new ToClientRegistrationSuccess(data);
  }

  public static class ToClientRegistrationSuccess implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so every instance holds a ClientRegistrationSuccessArgs under
     * "data".
     */
    private ToClientRegistrationSuccess(@NonNull ClientRegistrationSuccessArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    /**
     * Replaces the value on this same instance and returns it. It does not create a copy.
     */
    @NonNull
    public ToClientRegistrationSuccess setData(@NonNull ClientRegistrationSuccessArgs data) {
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
      // A new Bundle on every call, so changes to one returned Bundle do not affect the stored
      // data or later Bundles.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        ClientRegistrationSuccessArgs data = (ClientRegistrationSuccessArgs) arguments.get("data");
        // Parcelable is preferred when ClientRegistrationSuccessArgs implements both interfaces.
        // The exception below is thrown only when it implements neither.
        if (Parcelable.class.isAssignableFrom(ClientRegistrationSuccessArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(ClientRegistrationSuccessArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(ClientRegistrationSuccessArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toClientRegistrationSuccess;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClientRegistrationSuccessArgs getData() {
      return (ClientRegistrationSuccessArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToClientRegistrationSuccess that = (ToClientRegistrationSuccess) object;
      // Key presence is compared first, then the data values, then the action id.
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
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
      // With data hashing to 3 the result is (31 + 3) * 31 + id, which is 1054 plus the action id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToClientRegistrationSuccess(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
