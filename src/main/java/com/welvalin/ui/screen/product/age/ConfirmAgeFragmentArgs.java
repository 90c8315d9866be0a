/*
 * Moves an int age for the confirm age screen between a Bundle or SavedStateHandle and typed code.
 * The value is boxed into a private map and unboxed by getAge, toBundle and toSavedStateHandle.
 * Since an int cannot be null, the readers check only that the key is present, and the Builder
 * setters check nothing.
 */
package com.welvalin.ui.screen.product.age;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the ConfirmAge screen: one required argument, an int age under the key "age".
 */
public class ConfirmAgeFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "age", holding the value boxed as an Integer.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmAgeFragmentArgs() {
  }

  private ConfirmAgeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmAgeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmAgeFragmentArgs __result = new ConfirmAgeFragmentArgs();
    bundle.setClassLoader(ConfirmAgeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("age")) {
      int age;
      // getInt returns 0 when the key holds a value that is not an int. Such a bundle yields age 0
      // instead of an exception.
      age = bundle.getInt("age");
      __result.arguments.put("age", age);
    } else {
      throw new IllegalArgumentException("Required argument \"age\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmAgeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmAgeFragmentArgs __result = new ConfirmAgeFragmentArgs();
    if (savedStateHandle.contains("age")) {
      int age;
      // Unboxing the stored value means a null held under "age" throws NullPointerException here.
      // The contains check above covers only the missing key.
      age = savedStateHandle.get("age");
      __result.arguments.put("age", age);
    } else {
      throw new IllegalArgumentException("Required argument \"age\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getAge() {
    // Unboxing would throw if the key were absent, but each way of creating an instance puts "age"
    // into the map.
    return (int) arguments.get("age");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("age")) {
      int age = (int) arguments.get("age");
      __result.putInt("age", age);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("age")) {
      int age = (int) arguments.get("age");
      __result.set("age", age);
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
    ConfirmAgeFragmentArgs that = (ConfirmAgeFragmentArgs) object;
    if (arguments.containsKey("age") != that.arguments.containsKey("age")) {
      return false;
    }
    // Compares the unboxed ints directly, so equality does not depend on whether two Integer
    // objects are the same object.
    if (getAge() != that.getAge()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, age 18 gives 31 * 1 + 18 = 49.
    result = 31 * result + getAge();
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmAgeFragmentArgs{"
        + "age=" + getAge()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ConfirmAgeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int age) {
      // Takes any int, including zero and negative values, with no range check.
      this.arguments.put("age", age);
    }

    @NonNull
    public ConfirmAgeFragmentArgs build() {
      ConfirmAgeFragmentArgs result = new ConfirmAgeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAge(int age) {
      this.arguments.put("age", age);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getAge() {
      return (int) arguments.get("age");
    }
  }
}
