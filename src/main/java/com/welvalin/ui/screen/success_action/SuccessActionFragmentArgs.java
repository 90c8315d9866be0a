/*
 * Holds the three required strings of the success screen and converts them between a Bundle, a
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle are the reading entry
 * points. Each checks title, message and action in that order and throws IllegalArgumentException
 * at the first key that is missing or null, so every instance they build holds all three non-null
 * strings. toBundle and toSavedStateHandle write the same keys back, so a round trip yields an
 * equal object. Builder keeps its own map and build copies it again, so later builder changes
 * never reach an instance already built.
 */
package com.welvalin.ui.screen.success_action;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the SuccessAction screen: required arguments, a non-null String title under the key
 * "title", a non-null String message under the key "message" and a non-null String action under the
 * key "action".
 */
public class SuccessActionFragmentArgs implements NavArgs {
  /**
   * Key-to-value map read by the getters, both writers, equals and hashCode. Only the two
   * factories and the Builder fill it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which fill the map themselves after checking each value.
   */
  private SuccessActionFragmentArgs() {
  }

  /**
   * Copies the given map's entries, so the Builder's map and the new instance's map are separate
   * afterwards.
   */
  private SuccessActionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuccessActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuccessActionFragmentArgs __result = new SuccessActionFragmentArgs();
    // Sets the class loader before anything is read, so any value the Bundle must unparcel is
    // resolved with this app's classes.
    bundle.setClassLoader(SuccessActionFragmentArgs.class.getClassLoader());
    // Missing and null are separate failures. With no "title" key the message starts "Required
    // argument"; with the key present but null it says "marked as non-null".
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // Checked only after title has passed, so a Bundle missing both title and message reports
    // title.
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("action")) {
      String action;
      action = bundle.getString("action");
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuccessActionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SuccessActionFragmentArgs __result = new SuccessActionFragmentArgs();
    // Same rules and order as fromBundle, reading from the handle instead; there is no class
    // loader step here.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("action")) {
      String action;
      action = savedStateHandle.get("action");
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Non-null for every instance built by the factories or the Builder, because each of those
    // paths stores all three keys with non-null values.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    // Same guarantee as getTitle, for the "message" key.
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    // Same guarantee as getTitle, for the "action" key.
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Creates a new Bundle on each call; passing it to fromBundle gives back an object equal to
    // this one.
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.putString("action", action);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle with the same three keys, mirroring what fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    }
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.set("action", action);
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
    SuccessActionFragmentArgs that = (SuccessActionFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Compares the strings by content. Unlike the direction classes, there is no action id to
    // compare.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For title "a", message "b" and action "c" (hash codes 97, 98, 99): 31 + 97 = 128, then 128 *
    // 31 + 98 = 4066, then 4066 * 31 + 99 = 126145.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuccessActionFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", action=" + getAction()
        + "}";
  }

  /**
   * Mutable builder for an args object. It either copies an existing instance or starts from three
   * non-null strings, and is then adjusted with setters. build can be called repeatedly and
   * returns a new instance each time.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SuccessActionFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String title, @NonNull String message, @NonNull String action) {
      // The null checks mirror the factories, so build never returns an instance holding a null
      // value.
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
    public SuccessActionFragmentArgs build() {
      // The map constructor copies the entries, so the builder can still be changed after build
      // without affecting the result.
      SuccessActionFragmentArgs result = new SuccessActionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Rejects null and returns this for chaining.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      // Same null rule as setTitle, applied to message.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setAction(@NonNull String action) {
      // Same null rule as setTitle, applied to action.
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Reads the builder's current value, which reflects any setter called since construction.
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
  }
}
