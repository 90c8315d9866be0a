/*
 * Builds the three navigation requests that leave the auth screen. toAuthSuccess carries nothing,
 * toPhoneConfirmation carries a non-null phone String, and toWebView carries a non-null
 * WebViewArgs object. The two argument classes keep their value in a private map, reject null in
 * both constructor and setter, and copy the value into a new Bundle on each getArguments call.
 * ToWebView picks how to store its object from the runtime type of WebViewArgs, so a type that
 * can't go into a Bundle fails at getArguments, not when the direction is created.
 */
package com.welvalin.ui.screen.auth.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.ui.screen.web.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class AuthFragmentDirections {
  private AuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAuthSuccess() {
    // Carries only the action id; its arguments Bundle is empty.
    return new ActionOnlyNavDirections(R.id.toAuthSuccess);
  }

  @NonNull
  public static ToPhoneConfirmation toPhoneConfirmation(@NonNull String phone) {
    return new ToPhoneConfirmation(phone);
  }

  @NonNull
  public static ToWebView toWebView(@NonNull WebViewArgs data) {
    return new ToWebView(data);
  }

  public static class ToPhoneConfirmation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPhoneConfirmation(@NonNull String phone) {
      // Rejects null at creation, so getArguments never writes a null phone.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public ToPhoneConfirmation setPhone(@NonNull String phone) {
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
      Bundle __outBundle = new Bundle();
      // Always true, because the constructor and setPhone both store the key.
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __outBundle.putString("phone", phone);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toPhoneConfirmation;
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
      ToPhoneConfirmation that = (ToPhoneConfirmation) object;
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      // Compares phone strings by content, then the action id, which is constant inside this
      // class.
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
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
      // For phone "a" (hash 97): 31 * 1 + 97 = 128, then 128 * 31 + action id.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPhoneConfirmation(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }

  /**
   * Carries a WebViewArgs object; unlike the String arguments, it has to pick the Bundle method
   * that matches how that type can be stored.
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
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable; a null value also takes this branch because Class.cast returns null for
        // null.
        if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
          // Reached only when WebViewArgs is not Parcelable but is Serializable.
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          // Thrown on each getArguments call, not at construction, when WebViewArgs implements
          // neither interface.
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
      // Uses WebViewArgs.equals, so what counts as the same data is decided by that class.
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
      // The data's own hashCode feeds the first step, then the action id: 31 * (31 + data hash) +
      // action id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWebView(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
