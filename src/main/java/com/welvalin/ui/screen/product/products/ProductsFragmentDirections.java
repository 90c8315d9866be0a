/*
 * Builds the navigation directions that leave the products screen. A caller picks a static
 * factory, may adjust the result through its chained setter, and hands it to the navigation
 * controller, which reads getActionId and getArguments. Each class that carries arguments keeps
 * them in a private HashMap, keyed by the same strings it later writes into the Bundle, so the
 * receiving screen must read exactly those keys. toVirtualFilters carries no arguments and only
 * names its action. Instances stay mutable through their setters, so a direction's equals and
 * hashCode results change whenever a setter replaces a value.
 */
package com.welvalin.ui.screen.product.products;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.ui.screen.product.filters.FiltersArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class ProductsFragmentDirections {
  private ProductsFragmentDirections() {
  }

  @NonNull
  public static ToConfirmAge toConfirmAge(int age) {
    // The private constructor stores the age at once, so every instance returned here already
    // holds the "age" key that getAge unboxes.
    return new ToConfirmAge(age);
  }

  @NonNull
  public static ToFilters toFilters(@NonNull FiltersArgs data) {
    // A null data argument is rejected by the constructor with IllegalArgumentException, because
    // the non-null annotation itself is not checked at run time.
    return new ToFilters(data);
  }

  @NonNull
  public static ToOrderAutoSuccess toOrderAutoSuccess(boolean isAutoOrder) {
    return new ToOrderAutoSuccess(isAutoOrder);
  }

  @NonNull
  public static NavDirections toVirtualFilters() {
    // ActionOnlyNavDirections holds only the action id and supplies an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.toVirtualFilters);
  }

  /**
   * Direction to the age confirmation action, carrying one int. The scanner and search screens
   * have their own ToConfirmAge classes with the same action id. Since equals compares getClass,
   * an instance of this class is never equal to one of those.
   */
  public static class ToConfirmAge implements NavDirections {
    /**
     * Raw map from argument key to boxed value. The getters, getArguments, equals and hashCode all
     * read their values from it.
     */
    private final HashMap arguments = new HashMap();

    private ToConfirmAge(int age) {
      this.arguments.put("age", age);
    }

    @NonNull
    public ToConfirmAge setAge(int age) {
      // Overwrites the stored value and returns this, so the call can be chained onto the factory
      // result.
      this.arguments.put("age", age);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so a Bundle already handed out does not see later setAge
      // calls.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("age")) {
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
      // Unboxes the stored Integer. The constructor always stores this key, so the value is
      // present.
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
      // For age 18 the first step gives 31 * 1 + 18 = 49, and the result is 49 * 31 + actionId =
      // 1519 + actionId.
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
   * Direction to the filters action, carrying one FiltersArgs object. Both the constructor and
   * setData throw IllegalArgumentException on null, so the stored value is never null.
   */
  public static class ToFilters implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFilters(@NonNull FiltersArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToFilters setData(@NonNull FiltersArgs data) {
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
        FiltersArgs data = (FiltersArgs) arguments.get("data");
        // Picks the Bundle slot from the declared type FiltersArgs, not from the runtime object.
        // Parcelable is chosen ahead of Serializable, and a null value goes through putParcelable.
        // If the type implemented neither interface, every call would throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(FiltersArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(FiltersArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(FiltersArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toFilters;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FiltersArgs getData() {
      return (FiltersArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFilters that = (ToFilters) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Compares the data objects with their own equals, so two directions built from equal but
      // distinct FiltersArgs objects are equal.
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
      // Uses the data object's own hashCode, matching the content comparison used in equals.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFilters(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }

  /**
   * Direction to the auto-order success action, carrying one boolean under the key "isAutoOrder".
   */
  public static class ToOrderAutoSuccess implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToOrderAutoSuccess(boolean isAutoOrder) {
      this.arguments.put("isAutoOrder", isAutoOrder);
    }

    @NonNull
    public ToOrderAutoSuccess setIsAutoOrder(boolean isAutoOrder) {
      this.arguments.put("isAutoOrder", isAutoOrder);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isAutoOrder")) {
        boolean isAutoOrder = (boolean) arguments.get("isAutoOrder");
        __outBundle.putBoolean("isAutoOrder", isAutoOrder);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toOrderAutoSuccess;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAutoOrder() {
      // Unboxes the stored Boolean. The constructor always stores this key.
      return (boolean) arguments.get("isAutoOrder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOrderAutoSuccess that = (ToOrderAutoSuccess) object;
      if (arguments.containsKey("isAutoOrder") != that.arguments.containsKey("isAutoOrder")) {
        return false;
      }
      if (getIsAutoOrder() != that.getIsAutoOrder()) {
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
      // The boolean counts as 1 or 0. For true the result is (31 * 1 + 1) * 31 + actionId = 992 +
      // actionId; for false it is 961 + actionId.
      result = 31 * result + (getIsAutoOrder() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderAutoSuccess(actionId=" + getActionId() + "){"
          + "isAutoOrder=" + getIsAutoOrder()
          + "}";
    }
  }
}
