/*
 * Holds the one required argument of the web view screen, a non-null WebViewArgs under the key
 * "data". It converts that argument to and from a Bundle or a SavedStateHandle. Every creation
 * path, fromBundle, fromSavedStateHandle and Builder.build, ends with a non-null "data" entry. A
 * missing or null value throws IllegalArgumentException instead. toBundle and toSavedStateHandle
 * write the entry back under the same key, so their output can be read again by the matching from
 * method.
 */
package com.welvalin.ui.screen.web;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the WebView screen: one required argument, a non-null WebViewArgs data under the key
 * "data".
 */
public class WebViewFragmentArgs implements NavArgs {
  /**
   * Name-to-value map whose only key is "data"; it is filled once, before an instance is returned.
   */
  private final HashMap arguments = new HashMap();

  private WebViewFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so changes made to the builder after build do not reach this
   * instance.
   */
  private WebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // The class loader must be set before get so the bundle can unmarshal an app class such as
    // WebViewArgs.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      WebViewArgs data;
      // The type is checked first: a WebViewArgs that is neither Parcelable nor Serializable
      // throws UnsupportedOperationException before any read.
      if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || Serializable.class.isAssignableFrom(WebViewArgs.class)) {
        data = (WebViewArgs) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(WebViewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is rejected, with a message that differs from the
      // missing-key case.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      // There is no default for "data", so a bundle without it cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    if (savedStateHandle.contains("data")) {
      WebViewArgs data;
      // No type test precedes this read; a value of another type throws ClassCastException at the
      // assignment.
      data = savedStateHandle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WebViewArgs getData() {
    // Returns the stored data, never null for instances made here.
    return (WebViewArgs) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      WebViewArgs data = (WebViewArgs) arguments.get("data");
      // Parcelable is preferred when the type is both; the null branch just lets a null pass
      // through putParcelable.
      if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(WebViewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same key and value that toBundle would, into a new handle that
    // fromSavedStateHandle accepts.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      WebViewArgs data = (WebViewArgs) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(WebViewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Checks key presence on both sides before comparing the values with equals.
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines 1 with the data hash: a hash of 3 gives 31 * 1 + 3 = 34, so equal arguments hash
    // alike.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  /**
   * Mutable builder for WebViewFragmentArgs; each build copies the current map, so built instances
   * do not change when the builder does.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of original's map, so original keeps its value whatever the builder does.
     */
    public Builder(@NonNull WebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WebViewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public WebViewFragmentArgs build() {
      WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored data and returns this builder for chaining; a null is refused with
     * IllegalArgumentException.
     */
    @NonNull
    public Builder setData(@NonNull WebViewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebViewArgs getData() {
      return (WebViewArgs) arguments.get("data");
    }
  }
}
