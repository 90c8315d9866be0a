/*
 * Carries the client-detail screen's single Client argument between navigation and the screen.
 * fromBundle and fromSavedStateHandle read the value and reject it when it is missing or null.
 * toBundle and toSavedStateHandle store it as Parcelable or Serializable, depending on which
 * interface Client implements. Builder assembles new instances, and each constructed instance
 * holds a non-null Client that does not change afterwards.
 */
package com.welvalin.ui.screen.client.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welvalin.domain.model.Client;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the ClientDetail screen: one required argument, a non-null Client client under the
 * key "client".
 */
public class ClientDetailFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value. Only the factories and Builder.build fill it.
   */
  private final HashMap arguments = new HashMap();

  private ClientDetailFragmentArgs() {
  }

  private ClientDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientDetailFragmentArgs __result = new ClientDetailFragmentArgs();
    // Makes the Bundle use this class's loader, so the app's Client class can be found when the
    // stored value is unparcelled or deserialised.
    bundle.setClassLoader(ClientDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("client")) {
      Client client;
      // The interface test depends only on the Client class, so it either passes on every call or
      // throws on every call. A value of another type under "client" fails at the cast.
      if (Parcelable.class.isAssignableFrom(Client.class) || Serializable.class.isAssignableFrom(Client.class)) {
        client = (Client) bundle.get("client");
      } else {
        throw new UnsupportedOperationException(Client.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Presence alone is not enough; a stored null is refused here as well.
      if (client == null) {
        throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("client", client);
    } else {
      throw new IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientDetailFragmentArgs __result = new ClientDetailFragmentArgs();
    if (savedStateHandle.contains("client")) {
      Client client;
      // The handle's value is assigned without an interface test. An object of another type throws
      // ClassCastException at this assignment.
      client = savedStateHandle.get("client");
      if (client == null) {
        throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("client", client);
    } else {
      throw new IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Client getClient() {
    // The cast always succeeds for instances built by the shown code, because only Client values
    // are ever stored under "client".
    return (Client) arguments.get("client");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("client")) {
      Client client = (Client) arguments.get("client");
      // A Client implementing both interfaces goes through putParcelable, since that branch is
      // tested first. A null value would also go there, and casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Client.class) || client == null) {
        __result.putParcelable("client", Parcelable.class.cast(client));
      } else if (Serializable.class.isAssignableFrom(Client.class)) {
        __result.putSerializable("client", Serializable.class.cast(client));
      } else {
        throw new UnsupportedOperationException(Client.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("client")) {
      Client client = (Client) arguments.get("client");
      // Uses the same branch order as toBundle. The cast only selects the branch; the handle
      // stores the same object.
      if (Parcelable.class.isAssignableFrom(Client.class) || client == null) {
        __result.set("client", Parcelable.class.cast(client));
      } else if (Serializable.class.isAssignableFrom(Client.class)) {
        __result.set("client", Serializable.class.cast(client));
      } else {
        throw new UnsupportedOperationException(Client.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ClientDetailFragmentArgs that = (ClientDetailFragmentArgs) object;
    // Different key presence means unequal, even if both getClient calls would return null.
    if (arguments.containsKey("client") != that.arguments.containsKey("client")) {
      return false;
    }
    if (getClient() != null ? !getClient().equals(that.getClient()) : that.getClient() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a Client hashing to 9 the result is 31 * 1 + 9 = 40, and 31 when the value is null.
    result = 31 * result + (getClient() != null ? getClient().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClientDetailFragmentArgs{"
        + "client=" + getClient()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClientDetailFragmentArgs original) {
      // Copies the entries, not the Client. Both sides share the object, but setClient here
      // replaces it only in the Builder.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Client client) {
      if (client == null) {
        throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client", client);
    }

    @NonNull
    public ClientDetailFragmentArgs build() {
      // Copies the Builder's map into the new instance, so later setClient calls leave it
      // unchanged.
      ClientDetailFragmentArgs result = new ClientDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setClient(@NonNull Client client) {
      if (client == null) {
        throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client", client);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Client getClient() {
      return (Client) arguments.get("client");
    }
  }
}
