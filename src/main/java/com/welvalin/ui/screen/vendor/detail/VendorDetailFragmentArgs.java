/*
 * Holds the one required argument of the vendor detail screen, a non-null Vendor under the key
 * "vendor". It moves that argument between this object, a Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is missing or
 * its value is null. The Builder constructors and setVendor also refuse null, so every instance
 * carries a vendor. toBundle and toSavedStateHandle write the value under the same key that the
 * from methods read.
 */
package com.welvalin.ui.screen.vendor.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welvalin.domain.model.Vendor;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the VendorDetail screen: one required argument, a non-null Vendor vendor under the
 * key "vendor".
 */
public class VendorDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; "vendor" is the only key, and it is set before an instance
   * leaves this class.
   */
  private final HashMap arguments = new HashMap();

  private VendorDetailFragmentArgs() {
  }

  /**
   * Takes a copy of the builder's map, so the built instance stays fixed when the builder is
   * edited afterwards.
   */
  private VendorDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VendorDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VendorDetailFragmentArgs __result = new VendorDetailFragmentArgs();
    // Setting the class loader lets the bundle unmarshal app classes such as Vendor; without it,
    // get can fail to find the class.
    bundle.setClassLoader(VendorDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vendor")) {
      Vendor vendor;
      // Checking the class first means a Vendor type that is neither Parcelable nor Serializable
      // throws UnsupportedOperationException rather than reading a value.
      if (Parcelable.class.isAssignableFrom(Vendor.class) || Serializable.class.isAssignableFrom(Vendor.class)) {
        vendor = (Vendor) bundle.get("vendor");
      } else {
        throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null counts as invalid, like a missing key, but gets its own
      // message.
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vendor", vendor);
    } else {
      // The argument has no default, so a missing key always throws rather than producing an empty
      // instance.
      throw new IllegalArgumentException("Required argument \"vendor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VendorDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VendorDetailFragmentArgs __result = new VendorDetailFragmentArgs();
    if (savedStateHandle.contains("vendor")) {
      Vendor vendor;
      // The value is not type-checked beforehand; a value of another type throws
      // ClassCastException when it is assigned to vendor.
      vendor = savedStateHandle.get("vendor");
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vendor", vendor);
    } else {
      throw new IllegalArgumentException("Required argument \"vendor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Vendor getVendor() {
    // Returns the stored vendor, which is non-null for every instance created by this class.
    return (Vendor) arguments.get("vendor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("vendor")) {
      Vendor vendor = (Vendor) arguments.get("vendor");
      // Parcelable is chosen before Serializable, and the null branch routes a null through
      // putParcelable, since casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Vendor.class) || vendor == null) {
        __result.putParcelable("vendor", Parcelable.class.cast(vendor));
      } else if (Serializable.class.isAssignableFrom(Vendor.class)) {
        __result.putSerializable("vendor", Serializable.class.cast(vendor));
      } else {
        throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, so fromSavedStateHandle can restore
    // it.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("vendor")) {
      Vendor vendor = (Vendor) arguments.get("vendor");
      if (Parcelable.class.isAssignableFrom(Vendor.class) || vendor == null) {
        __result.set("vendor", Parcelable.class.cast(vendor));
      } else if (Serializable.class.isAssignableFrom(Vendor.class)) {
        __result.set("vendor", Serializable.class.cast(vendor));
      } else {
        throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    VendorDetailFragmentArgs that = (VendorDetailFragmentArgs) object;
    // Compares whether each side has the key before comparing the vendors themselves with equals.
    if (arguments.containsKey("vendor") != that.arguments.containsKey("vendor")) {
      return false;
    }
    if (getVendor() != null ? !getVendor().equals(that.getVendor()) : that.getVendor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the vendor hash into 1: a vendor hashing to 7 gives 31 + 7 = 38, matching equals for
    // equal vendors.
    result = 31 * result + (getVendor() != null ? getVendor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VendorDetailFragmentArgs{"
        + "vendor=" + getVendor()
        + "}";
  }

  /**
   * Collects a vendor for a new VendorDetailFragmentArgs; build copies its map, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, leaving that instance untouched by later
     * edits.
     */
    public Builder(@NonNull VendorDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Vendor vendor) {
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor", vendor);
    }

    @NonNull
    public VendorDetailFragmentArgs build() {
      VendorDetailFragmentArgs result = new VendorDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites the stored vendor and returns the builder for chaining; null is refused.
     */
    @NonNull
    public Builder setVendor(@NonNull Vendor vendor) {
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor", vendor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Vendor getVendor() {
      return (Vendor) arguments.get("vendor");
    }
  }
}
