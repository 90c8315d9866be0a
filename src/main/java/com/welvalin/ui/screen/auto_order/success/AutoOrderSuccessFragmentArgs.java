/*
 * Carries the one required boolean argument, isAutoOrder, into the auto-order success screen. The
 * value can be read from a Bundle or a SavedStateHandle and written back to either form. A Builder
 * creates it or copies it. Every path that creates an instance either stores the key or throws, so
 * the getter can unbox the stored value directly.
 */
package com.welvalin.ui.screen.auto_order.success;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AutoOrderSuccessFragmentArgs implements NavArgs {
  /**
   * The argument name is the map key and the boxed Boolean is the value; this map is the
   * instance's only state.
   */
  private final HashMap arguments = new HashMap();

  private AutoOrderSuccessFragmentArgs() {
  }

  private AutoOrderSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutoOrderSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutoOrderSuccessFragmentArgs __result = new AutoOrderSuccessFragmentArgs();
    // Setting the class loader lets the bundle resolve any stored classes before values are read
    // from it.
    bundle.setClassLoader(AutoOrderSuccessFragmentArgs.class.getClassLoader());
    // There is no default value, so a missing key fails fast rather than silently defaulting to
    // false.
    if (bundle.containsKey("isAutoOrder")) {
      boolean isAutoOrder;
      isAutoOrder = bundle.getBoolean("isAutoOrder");
      __result.arguments.put("isAutoOrder", isAutoOrder);
    } else {
      throw new IllegalArgumentException("Required argument \"isAutoOrder\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutoOrderSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AutoOrderSuccessFragmentArgs __result = new AutoOrderSuccessFragmentArgs();
    if (savedStateHandle.contains("isAutoOrder")) {
      boolean isAutoOrder;
      // The handle returns a Boolean that is unboxed here, so a key stored with a null value
      // throws NullPointerException instead of the IllegalArgumentException below.
      isAutoOrder = savedStateHandle.get("isAutoOrder");
      __result.arguments.put("isAutoOrder", isAutoOrder);
    } else {
      throw new IllegalArgumentException("Required argument \"isAutoOrder\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAutoOrder() {
    // The Object is unboxed through the cast; this relies on the key being present, which every
    // creation path ensures.
    return (boolean) arguments.get("isAutoOrder");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every constructed instance, so the output bundle always holds
    // isAutoOrder.
    if (arguments.containsKey("isAutoOrder")) {
      boolean isAutoOrder;
      isAutoOrder = (boolean) arguments.get("isAutoOrder");
      __result.putBoolean("isAutoOrder", isAutoOrder);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isAutoOrder")) {
      boolean isAutoOrder;
      isAutoOrder = (boolean) arguments.get("isAutoOrder");
      __result.set("isAutoOrder", isAutoOrder);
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
    AutoOrderSuccessFragmentArgs that = (AutoOrderSuccessFragmentArgs) object;
    // Presence is compared first so that the getters below are only compared when both sides hold
    // the key.
    if (arguments.containsKey("isAutoOrder") != that.arguments.containsKey("isAutoOrder")) {
      return false;
    }
    if (getIsAutoOrder() != that.getIsAutoOrder()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 * 1 plus 1 or 0, so true gives 32 and false gives 31, which stays consistent
    // with equals comparing the boolean.
    result = 31 * result + (getIsAutoOrder() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AutoOrderSuccessFragmentArgs{"
        + "isAutoOrder=" + getIsAutoOrder()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The entries are copied, so setters on this builder do not change the original arguments
     * object.
     */
    public Builder(AutoOrderSuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each builder started from scratch must be given the required value, so build never produces
     * an instance without the key.
     */
    public Builder(boolean isAutoOrder) {
      this.arguments.put("isAutoOrder", isAutoOrder);
    }

    @NonNull
    public AutoOrderSuccessFragmentArgs build() {
      // The constructor copies the map again, so later setter calls on the builder do not affect
      // objects it has already built.
      AutoOrderSuccessFragmentArgs result = new AutoOrderSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsAutoOrder(boolean isAutoOrder) {
      this.arguments.put("isAutoOrder", isAutoOrder);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAutoOrder() {
      return (boolean) arguments.get("isAutoOrder");
    }
  }
}
