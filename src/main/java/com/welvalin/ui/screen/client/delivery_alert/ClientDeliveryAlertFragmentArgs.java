/*
 * Carries the delivery-alert screen's one String argument between navigation and the screen.
 * fromBundle and fromSavedStateHandle read and check it. toBundle and toSavedStateHandle write it
 * back unchanged. Builder makes new instances from an address or a copy of an existing instance.
 * Each shown creation path stores a non-null String or throws, so getAddress needs no check.
 */
package com.welvalin.ui.screen.client.delivery_alert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the ClientDeliveryAlert screen: one required argument, a non-null String address
 * under the key "address".
 */
public class ClientDeliveryAlertFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name. It is filled at creation only, so equality and hash stay fixed.
   */
  private final HashMap arguments = new HashMap();

  private ClientDeliveryAlertFragmentArgs() {
  }

  private ClientDeliveryAlertFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientDeliveryAlertFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientDeliveryAlertFragmentArgs __result = new ClientDeliveryAlertFragmentArgs();
    bundle.setClassLoader(ClientDeliveryAlertFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("address")) {
      String address;
      // Bundle.getString returns null when the key maps to null and also when the stored value is
      // not a String. Either case ends in the null error below.
      address = bundle.getString("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientDeliveryAlertFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientDeliveryAlertFragmentArgs __result = new ClientDeliveryAlertFragmentArgs();
    if (savedStateHandle.contains("address")) {
      String address;
      // Unlike getString, a non-String value here fails with ClassCastException at the implicit
      // cast. It is not reported as null.
      address = savedStateHandle.get("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAddress() {
    return (String) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      // Strings need no Parcelable or Serializable choice, so the value is written directly with
      // putString.
      __result.putString("address", address);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.set("address", address);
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
    ClientDeliveryAlertFragmentArgs that = (ClientDeliveryAlertFragmentArgs) object;
    // Checks key presence first, so an instance lacking "address" differs from one mapping it to
    // null.
    if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
      return false;
    }
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an address hashing to 7 the result is 31 * 1 + 7 = 38.
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClientDeliveryAlertFragmentArgs{"
        + "address=" + getAddress()
        + "}";
  }

  /**
   * Mutable staging area for a new instance. It is seeded from an address or an existing instance,
   * then changed with setAddress.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClientDeliveryAlertFragmentArgs original) {
      // Copies the entries, so setAddress on this Builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
    }

    @NonNull
    public ClientDeliveryAlertFragmentArgs build() {
      // The new instance copies this map, so the Builder can keep being changed and reused without
      // touching instances already built.
      ClientDeliveryAlertFragmentArgs result = new ClientDeliveryAlertFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddress() {
      return (String) arguments.get("address");
    }
  }
}
