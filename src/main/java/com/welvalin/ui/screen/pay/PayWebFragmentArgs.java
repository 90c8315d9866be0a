/*
 * Moves the url for the pay web screen between a Bundle or SavedStateHandle and typed code. The
 * readers require the "url" key with a non-null String and throw IllegalArgumentException
 * otherwise. The value sits in a private map that getUrl reads, and toBundle and
 * toSavedStateHandle write it back under the same key. Builder makes new instances and copies its
 * map into each one it builds.
 */
package com.welvalin.ui.screen.pay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the PayWeb screen: one required argument, a non-null String url under the key "url".
 */
public class PayWebFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "url". The value held there is always a non-null String.
   */
  private final HashMap arguments = new HashMap();

  private PayWebFragmentArgs() {
  }

  private PayWebFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PayWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PayWebFragmentArgs __result = new PayWebFragmentArgs();
    bundle.setClassLoader(PayWebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      // getString returns null when the key holds something other than a String. That case is then
      // rejected by the null check below, as if null had been passed.
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PayWebFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PayWebFragmentArgs __result = new PayWebFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // Unlike fromBundle, this path throws ClassCastException when the stored value is not a
      // String.
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    // Non-null for every instance, because each creation path refuses a missing or null url.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      // Stored with putString, which is the form that fromBundle reads back with getString.
      __result.putString("url", url);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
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
    PayWebFragmentArgs that = (PayWebFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // Compares with String.equals, so two separate strings with the same characters count as
    // equal.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, the url "a" has hash 97, so the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PayWebFragmentArgs{"
        + "url=" + getUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PayWebFragmentArgs original) {
      // Copies the original's entries, so changing this builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public PayWebFragmentArgs build() {
      // The constructor copies the map again, so the builder can be changed after build without
      // affecting the result.
      PayWebFragmentArgs result = new PayWebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
