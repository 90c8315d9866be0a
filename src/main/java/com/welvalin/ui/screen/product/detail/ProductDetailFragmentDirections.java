/*
 * Builds the four navigation requests that leave the product detail screen: to confirm age, to
 * product images, to vendor detail and to web view. Each static factory passes its single argument
 * to a private constructor, which checks it (except for the int age) and stores it in a private
 * map. getArguments copies that argument into a new Bundle under a fixed key, and getActionId
 * reports the matching action id resource. ToConfirmAge writes an int under "age", the key and
 * type that ConfirmAgeFragmentArgs.fromBundle reads. equals and hashCode in every class combine
 * the argument with the action id.
 */
package com.welvalin.ui.screen.product.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.domain.model.Vendor;
import com.welvalin.ui.screen.product.images.ProductImagesArgs;
import com.welvalin.ui.screen.web.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class ProductDetailFragmentDirections {
  private ProductDetailFragmentDirections() {
  }

  @NonNull
  public static ToConfirmAge toConfirmAge(int age) {
    return new ToConfirmAge(age);
  }

  @NonNull
  public static ToProductImages toProductImages(@NonNull ProductImagesArgs data) {
    return new ToProductImages(data);
  }

  @NonNull
  public static ToVendorDetail toVendorDetail(@NonNull Vendor vendor) {
    return new ToVendorDetail(vendor);
  }

  @NonNull
  public static ToWebView toWebView(@NonNull WebViewArgs data) {
    return new ToWebView(data);
  }

  /**
   * Carries an int age, boxed in the map, to the confirm age destination.
   */
  public static class ToConfirmAge implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToConfirmAge(int age) {
      // The constructor always puts "age", so getAge and getArguments always find it.
      this.arguments.put("age", age);
    }

    @NonNull
    public ToConfirmAge setAge(int age) {
      this.arguments.put("age", age);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("age")) {
        // Unboxes the stored Integer and writes it with putInt, the form that a getInt reader
        // expects.
        int age = (int) arguments.get("age");
        __outBundle.putInt("age", age);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toConfirmAge;
    }

    @SuppressWarnings("unchecked")
    public int getAge() {
      return (int) arguments.get("age");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToConfirmAge that = (ToConfirmAge) object;
      // The int is compared by value. Equal ages and equal action ids make two directions equal.
      if (arguments.containsKey("age") != that.arguments.containsKey("age")) {
        return false;
      }
      if (getAge() != that.getAge()) {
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
      // The age is folded in first and the action id second. For example, age 18 gives 31 * 1 + 18
      // = 49, and then 49 * 31 = 1519 plus the action id.
      result = 31 * result + getAge();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToConfirmAge(actionId=" + getActionId() + "){"
          + "age=" + getAge()
          + "}";
    }
  }

  /**
   * Carries a ProductImagesArgs value under the key "data".
   */
  public static class ToProductImages implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null so that getData and getArguments always see a value.
     */
    private ToProductImages(@NonNull ProductImagesArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToProductImages setData(@NonNull ProductImagesArgs data) {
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
        ProductImagesArgs data = (ProductImagesArgs) arguments.get("data");
        // Uses putParcelable when ProductImagesArgs is Parcelable, otherwise putSerializable, and
        // throws if it is neither. A new bundle is made on each call.
        if (Parcelable.class.isAssignableFrom(ProductImagesArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(ProductImagesArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(ProductImagesArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toProductImages;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductImagesArgs getData() {
      return (ProductImagesArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProductImages that = (ToProductImages) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // The value is compared with equals, so two separate objects that are equal by their own
      // equals still match.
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
      // Gives 31 plus the data hash, times 31, plus the action id. For example, a data hash of 3
      // gives 34 * 31 = 1054 plus the id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToProductImages(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }

  /**
   * Carries a Vendor under the key "vendor" rather than "data".
   */
  public static class ToVendorDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check here, and the one in setVendor, keep getVendor non-null for the whole life of
     * the object.
     */
    private ToVendorDetail(@NonNull Vendor vendor) {
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor", vendor);
    }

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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vendor")) {
        Vendor vendor = (Vendor) arguments.get("vendor");
        // The storage form is chosen from the declared Vendor class, not from the runtime object,
        // with Parcelable taking priority.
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
      // Equality needs the same key presence, equal vendors and the same action id.
      if (getVendor() != null ? !getVendor().equals(that.getVendor()) : that.getVendor() != null) {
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
      // Combines the vendor hash and the action id in the same order as the other directions.
      result = 31 * result + (getVendor() != null ? getVendor().hashCode() : 0);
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

  /**
   * Carries a WebViewArgs value under the key "data" to the web view destination.
   */
  public static class ToWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToWebView(@NonNull WebViewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToWebView setData(@NonNull WebViewArgs data) {
      // Replacing the value keeps the non-null rule and returns this direction for chaining.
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
        WebViewArgs data = (WebViewArgs) arguments.get("data");
        // Prefers Parcelable over Serializable for WebViewArgs, and throws when it implements
        // neither.
        if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(WebViewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toWebView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebViewArgs getData() {
      return (WebViewArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWebView that = (ToWebView) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Value equality on WebViewArgs, followed by the action id check below.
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
      // For example, a data hash of 0 gives 31 * 1 + 0 = 31, and then 31 * 31 = 961 plus the
      // action id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id ahead of the argument, so two directions with the same data can be told
      // apart in logs.
      return "ToWebView(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
