/*
 * Builds the single direction out of the change-password screen: a success screen described by
 * three strings, title, message and action. The Bundle it produces uses the keys "title",
 * "message" and "action". These are exactly the keys SuccessActionFragmentArgs.fromBundle
 * requires, and fromBundle rejects a Bundle that lacks any of them. Each string is checked for
 * null at run time in the constructor and in every setter, so a direction never holds a null
 * value.
 */
package com.welvalin.ui.screen.settings.change_password;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;

import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class SettingsChangePasswordFragmentDirections {
  private SettingsChangePasswordFragmentDirections() {
  }

  @NonNull
  public static ToSuccessAction toSuccessAction(@NonNull String title, @NonNull String message, @NonNull String action) {
    return new ToSuccessAction(title, message, action);
  }

  public static class ToSuccessAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSuccessAction(@NonNull String title, @NonNull String message, @NonNull String action) {
      // Checks and stores the arguments one by one. If message is null, the exception is thrown
      // after title was already stored, but the half-filled instance is never returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
    }

    @NonNull
    public ToSuccessAction setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ToSuccessAction setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public ToSuccessAction setAction(@NonNull String action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes all three strings under their keys into a new Bundle. Nulls were rejected earlier,
      // so the null checks in SuccessActionFragmentArgs.fromBundle pass for this Bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outBundle.putString("message", message);
      }
      if (arguments.containsKey("action")) {
        String action = (String) arguments.get("action");
        __outBundle.putString("action", action);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toSuccessAction;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Casts the stored value. The constructor stored all three keys, so the value is present and
      // non-null.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAction() {
      return (String) arguments.get("action");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSuccessAction that = (ToSuccessAction) object;
      // For each argument in turn, compares key presence and then string content, and finally the
      // action id. The first difference returns false.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
        return false;
      }
      if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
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
      // Folds title, message, action and action id in that order, multiplying by 31 at each step;
      // a null string would count as 0.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSuccessAction(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", message=" + getMessage()
          + ", action=" + getAction()
          + "}";
    }
  }
}
