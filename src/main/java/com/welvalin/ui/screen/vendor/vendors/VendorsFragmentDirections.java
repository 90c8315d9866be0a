/*
 * Builds the navigation action from the vendor list to the vendor detail screen. toVendorDetail
 * wraps a non-null Vendor in a ToVendorDetail, which reports the action id through getActionId.
 * Its getArguments writes the vendor into a Bundle under "vendor", the key that
 * VendorDetailFragmentArgs.fromBundle reads.
 */
package com.welvalin.ui.screen.vendor.vendors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.domain.model.Vendor;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class VendorsFragmentDirections {
  /**
   * The constructor is private, so the class is used only through toVendorDetail.
   */
  private VendorsFragmentDirections() {
  }

  @NonNull
  public static ToVendorDetail toVendorDetail(@NonNull Vendor vendor) {
    return new ToVendorDetail(vendor);
  }

  /**
   * Implements NavDirections, so a navigation call takes the action id and the arguments from one
   * object.
   */
  public static class ToVendorDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToVendorDetail(@NonNull Vendor vendor) {
      // Refuses null at run time, because @NonNull alone does not prevent it.
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor", vendor);
    }

    /**
     * Mutates this instance and returns it, so calls can be chained before navigating.
     */
    @NonNull
    public ToVendorDetail setVendor(@NonNull Vendor vendor) {
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor", vendor);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call creates a new Bundle from the current map, so a later setVendor shows up in the
      // next call.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vendor")) {
        Vendor vendor = (Vendor) arguments.get("vendor");
        // A type that is both goes in as Parcelable; null cannot occur here because the
        // constructor and setVendor reject it.
        if (Parcelable.class.isAssignableFrom(Vendor.class) || vendor == null) {
          __outBundle.putParcelable("vendor", Parcelable.class.cast(vendor));
        } else if (Serializable.class.isAssignableFrom(Vendor.class)) {
          __outBundle.putSerializable("vendor", Serializable.class.cast(vendor));
        } else {
          throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVendorDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Vendor getVendor() {
      return (Vendor) arguments.get("vendor");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVendorDetail that = (ToVendorDetail) object;
      if (arguments.containsKey("vendor") != that.arguments.containsKey("vendor")) {
        return false;
      }
      if (getVendor() != null ? !getVendor().equals(that.getVendor()) : that.getVendor() != null) {
        return false;
      }
      // The action id also takes part in equality, alongside the vendor.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVendor() != null ? getVendor().hashCode() : 0);
      // Adds the action id last: with vendor hash h the result is 31 * (31 + h) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVendorDetail(actionId=" + getActionId() + "){"
          + "vendor=" + getVendor()
          + "}";
    }
  }
}
