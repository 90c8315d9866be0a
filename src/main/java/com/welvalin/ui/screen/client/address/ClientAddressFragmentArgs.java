/*
 * Holds the arguments the client-address screen receives: one required boolean, needNavigateUp,
 * with no default. fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key
 * is absent and otherwise box the value into a private map. toBundle and toSavedStateHandle write
 * it back under the same key. The Builder starts from a value or from an existing instance's
 * entries and copies its map into each instance it builds.
 */
package com.welvalin.ui.screen.client.address;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the ClientAddress screen: one required argument, a boolean needNavigateUp under the
 * key "needNavigateUp".
 */
public class ClientAddressFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ClientAddressFragmentArgs() {
  }

  private ClientAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientAddressFragmentArgs __result = new ClientAddressFragmentArgs();
    bundle.setClassLoader(ClientAddressFragmentArgs.class.getClassLoader());
    // containsKey comes first because getBoolean returns false for a missing key, so without it an
    // absent argument would read as false instead of failing.
    if (bundle.containsKey("needNavigateUp")) {
      boolean needNavigateUp;
      needNavigateUp = bundle.getBoolean("needNavigateUp");
      __result.arguments.put("needNavigateUp", needNavigateUp);
    } else {
      throw new IllegalArgumentException("Required argument \"needNavigateUp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientAddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientAddressFragmentArgs __result = new ClientAddressFragmentArgs();
    if (savedStateHandle.contains("needNavigateUp")) {
      boolean needNavigateUp;
      // The stored object is unboxed into a boolean, so a null under the key fails with
      // NullPointerException rather than the IllegalArgumentException used for a missing key.
      needNavigateUp = savedStateHandle.get("needNavigateUp");
      __result.arguments.put("needNavigateUp", needNavigateUp);
    } else {
      throw new IllegalArgumentException("Required argument \"needNavigateUp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedNavigateUp() {
    // Cast and unboxed; the key is present in every instance from the public paths, so this does
    // not meet null.
    return (boolean) arguments.get("needNavigateUp");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("needNavigateUp")) {
      boolean needNavigateUp = (boolean) arguments.get("needNavigateUp");
      __result.putBoolean("needNavigateUp", needNavigateUp);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("needNavigateUp")) {
      boolean needNavigateUp = (boolean) arguments.get("needNavigateUp");
      __result.set("needNavigateUp", needNavigateUp);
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
    ClientAddressFragmentArgs that = (ClientAddressFragmentArgs) object;
    // Presence is compared first; both sides always hold the key here, so the result rests on the
    // boolean values.
    if (arguments.containsKey("needNavigateUp") != that.arguments.containsKey("needNavigateUp")) {
      return false;
    }
    if (getNeedNavigateUp() != that.getNeedNavigateUp()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked: true gives 31*1+1 = 32 and false gives 31; no action id is mixed in, since arguments
    // have none.
    result = 31 * result + (getNeedNavigateUp() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClientAddressFragmentArgs{"
        + "needNavigateUp=" + getNeedNavigateUp()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClientAddressFragmentArgs original) {
      // Copies the original's entries, so setNeedNavigateUp here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean needNavigateUp) {
      this.arguments.put("needNavigateUp", needNavigateUp);
    }

    @NonNull
    public ClientAddressFragmentArgs build() {
      // The constructor copies this map, so later setter calls on the builder do not change built
      // instances.
      ClientAddressFragmentArgs result = new ClientAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNeedNavigateUp(boolean needNavigateUp) {
      this.arguments.put("needNavigateUp", needNavigateUp);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedNavigateUp() {
      return (boolean) arguments.get("needNavigateUp");
    }
  }
}
