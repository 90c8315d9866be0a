/*
 * Builds the navigation request that goes from password recovery to its confirmation step,
 * carrying the phone number. The static factory creates a ToPasswordRecoveryConfirmation, and
 * navigation reads its action id and the Bundle returned by getArguments. That bundle holds the
 * phone under "phone", the same key PasswordRecoveryConfirmationFragmentArgs.fromBundle requires.
 * setPhone can replace the value before the request is used.
 */
package com.welvalin.ui.screen.auth.password_recovery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;

import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class PasswordRecoveryFragmentDirections {
  /**
   * Private, so the class only groups the static factory.
   */
  private PasswordRecoveryFragmentDirections() {
  }

  @NonNull
  public static ToPasswordRecoveryConfirmation toPasswordRecoveryConfirmation(@NonNull String phone) {
    return new ToPasswordRecoveryConfirmation(phone);
  }

  public static class ToPasswordRecoveryConfirmation implements NavDirections {
    /**
     * Maps argument name to value; getPhone and getArguments both read from here.
     */
    private final HashMap arguments = new HashMap();

    private ToPasswordRecoveryConfirmation(@NonNull String phone) {
      // Checked before the put, so no direction object exists without a phone.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public ToPasswordRecoveryConfirmation setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned bundle leaves this object
      // as it was.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __outBundle.putString("phone", phone);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toPasswordRecoveryConfirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPasswordRecoveryConfirmation that = (ToPasswordRecoveryConfirmation) object;
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
        return false;
      }
      // The action id is compared as well, although every instance of this class returns the same
      // id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With phone hash h and action id a, the result is 31 * (31 + h) + a, that is 961 + 31h + a,
      // wrapping on int overflow.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPasswordRecoveryConfirmation(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }
}
