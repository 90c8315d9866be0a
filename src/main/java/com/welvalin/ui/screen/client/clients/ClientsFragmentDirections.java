/*
 * Builds the navigation requests of the clients screen. toClientDetail wraps the chosen Client in
 * a ToClientDetail, whose getArguments stores it in a fresh Bundle under "client".
 * toClientSearchByCode returns a library ActionOnlyNavDirections that carries only its action id.
 * The constructor and setClient both reject null, so getClient returns the last value passed in.
 */
package com.welvalin.ui.screen.client.clients;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.domain.model.Client;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class ClientsFragmentDirections {
  private ClientsFragmentDirections() {
  }

  @NonNull
  public static ToClientDetail toClientDetail(@NonNull Client client) {
    return new ToClientDetail(client);
  }

  @NonNull
  public static NavDirections toClientSearchByCode() {
    return new ActionOnlyNavDirections(R.id.toClientSearchByCode);
  }

  public static class ToClientDetail implements NavDirections {
    /**
     * Single-entry map keyed by "client". It is filled by the constructor and replaced only
     * through setClient.
     */
    private final HashMap arguments = new HashMap();

    private ToClientDetail(@NonNull Client client) {
      if (client == null) {
        throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client", client);
    }

    /**
     * Updates this instance in place and returns it, so a caller can chain it after the factory
     * call.
     */
    @NonNull
    public ToClientDetail setClient(@NonNull Client client) {
      if (client == null) {
        throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client", client);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("client")) {
        Client client = (Client) arguments.get("client");
        // Parcelable is checked first, so a Client implementing both interfaces is stored with
        // putParcelable. The type test on Client.class has the same result on every call.
        if (Parcelable.class.isAssignableFrom(Client.class) || client == null) {
          __outBundle.putParcelable("client", Parcelable.class.cast(client));
        } else if (Serializable.class.isAssignableFrom(Client.class)) {
          __outBundle.putSerializable("client", Serializable.class.cast(client));
        } else {
          throw new UnsupportedOperationException(Client.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toClientDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Client getClient() {
      return (Client) arguments.get("client");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToClientDetail that = (ToClientDetail) object;
      // Key presence is compared before the Client values, so a missing key and a null value are
      // not equal.
      if (arguments.containsKey("client") != that.arguments.containsKey("client")) {
        return false;
      }
      if (getClient() != null ? !getClient().equals(that.getClient()) : that.getClient() != null) {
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
      result = 31 * result + (getClient() != null ? getClient().hashCode() : 0);
      // With a Client hashing to 4, the result is (31 + 4) * 31 + id, which is 1085 plus the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToClientDetail(actionId=" + getActionId() + "){"
          + "client=" + getClient()
          + "}";
    }
  }
}
