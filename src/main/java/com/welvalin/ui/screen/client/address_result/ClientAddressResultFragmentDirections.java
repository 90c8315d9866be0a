/*
 * Builds the navigation requests the address-result screen can make. Each static factory returns
 * an object whose getActionId names the action and whose getArguments packs the arguments into a
 * Bundle. NavController.navigate(NavDirections) reads both. The search-by-code action takes no
 * arguments and uses the library's ActionOnlyNavDirections. The delivery-alert and new-step-one
 * actions use the nested classes, which reject null in their constructors and in every setter. A
 * caller gets an instance from a factory and may change it with a setter before navigating.
 */
package com.welvalin.ui.screen.client.address_result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class ClientAddressResultFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories.
   */
  private ClientAddressResultFragmentDirections() {
  }

  @NonNull
  public static ToClientDeliveryAlert toClientDeliveryAlert(@NonNull String address) {
    return new ToClientDeliveryAlert(address);
  }

  @NonNull
  public static ToClientNewStepOne toClientNewStepOne(@NonNull ClientNewArgs data) {
    return new ToClientNewStepOne(data);
  }

  @NonNull
  public static NavDirections toClientSearchByCode() {
    return new ActionOnlyNavDirections(R.id.toClientSearchByCode);
  }

  public static class ToClientDeliveryAlert implements NavDirections {
    /**
     * Holds the one address argument. The constructor stores it before the object escapes, so
     * getAddress cannot return null through the shown paths.
     */
    private final HashMap arguments = new HashMap();

    private ToClientDeliveryAlert(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
    }

    /**
     * Changes this object in place and returns it for chaining, so every holder of the same
     * instance sees the new address.
     */
    @NonNull
    public ToClientDeliveryAlert setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call. Edits to a returned Bundle do not reach the stored
      // address, and a later setAddress shows up in the next call.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __outBundle.putString("address", address);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toClientDeliveryAlert;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToClientDeliveryAlert that = (ToClientDeliveryAlert) object;
      // Presence of the key is compared first, so a missing key and a null value are told apart.
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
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
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      // For an address hashing to 2 the result is (31 * 1 + 2) * 31 + id, which is 1023 plus the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToClientDeliveryAlert(actionId=" + getActionId() + "){"
          + "address=" + getAddress()
          + "}";
    }
  }

  public static class ToClientNewStepOne implements NavDirections {
    /**
     * Holds the one data argument. The constructor and setData both refuse null, so the map always
     * holds a ClientNewArgs under "data".
     */
    private final HashMap arguments = new HashMap();

    private ToClientNewStepOne(@NonNull ClientNewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToClientNewStepOne setData(@NonNull ClientNewArgs data) {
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        ClientNewArgs data = (ClientNewArgs) arguments.get("data");
        // When ClientNewArgs implements both interfaces, Parcelable wins. The null branch matters
        // only if the map held null, which the constructor and setter rule out.
        if (Parcelable.class.isAssignableFrom(ClientNewArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(ClientNewArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          // Reached only if ClientNewArgs implements neither interface. The test is on the class,
          // so it fails on every call or on none.
          throw new UnsupportedOperationException(ClientNewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toClientNewStepOne;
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
      ToClientNewStepOne that = (ToClientNewStepOne) object;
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
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      // Folds the action id in after the data hash, using the same 31-multiplier steps as
      // ToClientDeliveryAlert.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToClientNewStepOne(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
