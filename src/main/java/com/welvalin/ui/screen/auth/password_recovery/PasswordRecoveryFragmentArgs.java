/*
 * Holds the single required phone string for the password recovery screen in a private map and
 * converts it to and from a Bundle or a SavedStateHandle. Instances come only from fromBundle,
 * fromSavedStateHandle or the nested Builder, and each of these paths either stores a non-null
 * phone or throws IllegalArgumentException. As a result, getPhone never meets a missing key.
 * toBundle and toSavedStateHandle write the same key back, so a round trip through either one
 * gives an equal object, since equals and hashCode look only at the phone value.
 */
package com.welvalin.ui.screen.auth.password_recovery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the PasswordRecovery screen: one required argument, a non-null String phone under
 * the key "phone".
 */
public class PasswordRecoveryFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value, stored as Object so each getter casts on read. The map is filled
   * only while an instance is being created, so an instance does not change once it is handed out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from* factories, which fill the map or throw before returning, so an empty
   * instance never escapes.
   */
  private PasswordRecoveryFragmentArgs() {
  }

  private PasswordRecoveryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setPhone calls on the
    // same builder do not reach an args object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordRecoveryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PasswordRecoveryFragmentArgs __result = new PasswordRecoveryFragmentArgs();
    // Sets the class loader before any read so that values in the bundle are unparceled with this
    // app's classes.
    bundle.setClassLoader(PasswordRecoveryFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are both rejected, each with its own
    // IllegalArgumentException message; no default value exists to fall back on.
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordRecoveryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PasswordRecoveryFragmentArgs __result = new PasswordRecoveryFragmentArgs();
    if (savedStateHandle.contains("phone")) {
      String phone;
      phone = savedStateHandle.get("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    // The cast is unchecked, but every creation path stores a non-null String under this key, so
    // the @NonNull promise holds.
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every instance, so the returned bundle always carries phone and
    // fromBundle can read it back into an equal object.
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.set("phone", phone);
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
    PasswordRecoveryFragmentArgs that = (PasswordRecoveryFragmentArgs) object;
    // Compares the presence of the key first, then the value with a null-safe test; getClass()
    // equality above means that only this exact class can match.
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the result is 31 + phone.hashCode(), with int overflow wrapping, so objects
    // that are equal by phone share a hash.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PasswordRecoveryFragmentArgs{"
        + "phone=" + getPhone()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PasswordRecoveryFragmentArgs original) {
      // Copies an existing args object so one value can be changed and rebuilt while the original
      // stays untouched; the String is shared rather than copied.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String phone) {
      // Rejects null at once, matching the checks in fromBundle, so build() can never produce args
      // without a phone.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public PasswordRecoveryFragmentArgs build() {
      PasswordRecoveryFragmentArgs result = new PasswordRecoveryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }
  }
}
