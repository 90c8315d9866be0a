/*
 * Describes the three navigation actions leaving the cart screen: toCartItems with a required
 * CartItemsArgs, toConfirmAge with an int age, and toPayWeb with a required url string. Each
 * factory returns a NavDirections class that holds its arguments in a private map keyed by
 * argument name. Constructors and setters reject null for the object arguments, while age takes
 * any int. getArguments builds a new Bundle from that map on each call and getActionId returns the
 * action's resource id, the two values NavController.navigate reads; equals and hashCode combine
 * the arguments with the action id.
 */
package com.welvalin.ui.screen.cart.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.ui.screen.cart.items.CartItemsArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class CartFragmentDirections {
  private CartFragmentDirections() {
  }

  @NonNull
  public static ToCartItems toCartItems(@NonNull CartItemsArgs data) {
    return new ToCartItems(data);
  }

  @NonNull
  public static ToConfirmAge toConfirmAge(int age) {
    return new ToConfirmAge(age);
  }

  @NonNull
  public static ToPayWeb toPayWeb(@NonNull String url) {
    return new ToPayWeb(url);
  }

  /**
   * Writes its CartItemsArgs under "data", the same key and type that
   * CartItemsFragmentArgs.fromBundle reads and requires.
   */
  public static class ToCartItems implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToCartItems(@NonNull CartItemsArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToCartItems setData(@NonNull CartItemsArgs data) {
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
        CartItemsArgs data = (CartItemsArgs) arguments.get("data");
        // The branch follows the declared class: Parcelable wins when CartItemsArgs implements
        // both interfaces, and a class implementing neither throws here on every call rather than
        // at construction.
        if (Parcelable.class.isAssignableFrom(CartItemsArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(CartItemsArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(CartItemsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toCartItems;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CartItemsArgs getData() {
      return (CartItemsArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCartItems that = (ToCartItems) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // data is never null after construction, so this reduces to CartItemsArgs.equals; the
      // ternary keeps the comparison from throwing if it were null.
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
      // Worked: with a data hash of 10, result is 31+10 = 41, then 41*31 + action id = 1271 +
      // action id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCartItems(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }

  /**
   * A separate class from ToConfirmAge in CartItemsFragmentDirections, with the same shape and
   * key; equals checks the exact class, so instances of the two never compare equal even with
   * equal ages.
   */
  public static class ToConfirmAge implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToConfirmAge(int age) {
      // Boxed to Integer with no range check; the key is then always present, so getAge never
      // unboxes null.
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
      // Worked: age 0 gives 31*1+0 = 31, then 31*31 + action id = 961 + action id.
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

  public static class ToPayWeb implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPayWeb(@NonNull String url) {
      // Only null is rejected; an empty or malformed url is stored as given.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public ToPayWeb setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        // Stored with putString under "url", so the receiving side reads it as a string argument
        // of that name.
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toPayWeb;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPayWeb that = (ToPayWeb) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // url is never null after construction, so this is plain String.equals, which is
      // case-sensitive.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // Worked: a url whose hash is 2 gives 31+2 = 33, then 33*31 + action id = 1023 + action id.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPayWeb(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
}
