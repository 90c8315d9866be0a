/*
 * Builds the navigation request for the toConfirmAge action, carrying one int argument, age.
 * getActionId names the action and getArguments packs age into a fresh Bundle. Through the
 * NavDirections interface, NavController.navigate reads both. setAge can change the value first
 * and returns the same object for chaining.
 */
package com.welvalin.ui.screen.action.product_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;

import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class ActionProductsFragmentDirections {
  private ActionProductsFragmentDirections() {
  }

  @NonNull
  public static ToConfirmAge toConfirmAge(int age) {
    return new ToConfirmAge(age);
  }

  public static class ToConfirmAge implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToConfirmAge(int age) {
      // The int is boxed to an Integer in the map. The constructor always stores it, so no null
      // check is needed.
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
        // Unboxes the stored Integer back to int before putInt.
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
      // Unboxes the map value; the constructor stores "age", so the entry is present.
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
      // Compared as primitives, so equal ages match by value.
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
      // Folds age and then the action id: age 18 gives 31 * (31 * 1 + 18) + id = 1519 + id.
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
}
