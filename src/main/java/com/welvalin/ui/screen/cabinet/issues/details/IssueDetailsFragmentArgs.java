/*
 * Holds the arguments of the issue details screen: a single required, non-null String under the
 * key "issueId". Values enter through fromBundle, fromSavedStateHandle or the Builder. Each of
 * these throws IllegalArgumentException when the id is null or absent. They leave through toBundle
 * or toSavedStateHandle under the same key, so a round trip gives an equal instance. One raw
 * HashMap holds the arguments and backs getIssueId, equals and hashCode.
 */
package com.welvalin.ui.screen.cabinet.issues.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IssueDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which fill the map after construction.
   */
  private IssueDetailsFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder calls do not change an instance already built.
   */
  private IssueDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static IssueDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IssueDetailsFragmentArgs __result = new IssueDetailsFragmentArgs();
    // Sets this class's loader on the Bundle before reading, so any values it unparcels resolve
    // against the app's classes.
    bundle.setClassLoader(IssueDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw, because the argument has no default value.
    if (bundle.containsKey("issueId")) {
      String issueId;
      issueId = bundle.getString("issueId");
      if (issueId == null) {
        throw new IllegalArgumentException("Argument \"issueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("issueId", issueId);
    } else {
      throw new IllegalArgumentException("Required argument \"issueId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static IssueDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IssueDetailsFragmentArgs __result = new IssueDetailsFragmentArgs();
    if (savedStateHandle.contains("issueId")) {
      String issueId;
      // The generic get is cast to String by this assignment, so a non-String value stored under
      // the key fails with ClassCastException.
      issueId = savedStateHandle.get("issueId");
      if (issueId == null) {
        throw new IllegalArgumentException("Argument \"issueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("issueId", issueId);
    } else {
      throw new IllegalArgumentException("Required argument \"issueId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIssueId() {
    // Never null for instances made through the factories or the Builder, since each of them
    // checks the id.
    return (String) arguments.get("issueId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Reverse of fromBundle; the key is present for every instance made here, so the Bundle always
    // carries the id.
    if (arguments.containsKey("issueId")) {
      String issueId = (String) arguments.get("issueId");
      __result.putString("issueId", issueId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle that fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("issueId")) {
      String issueId = (String) arguments.get("issueId");
      __result.set("issueId", issueId);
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
    IssueDetailsFragmentArgs that = (IssueDetailsFragmentArgs) object;
    // Equal only when both hold the key and the ids are equal or both null.
    if (arguments.containsKey("issueId") != that.arguments.containsKey("issueId")) {
      return false;
    }
    if (getIssueId() != null ? !getIssueId().equals(that.getIssueId()) : that.getIssueId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seed 1 times 31 plus the id hash, or 0 for null, matching equals.
    result = 31 * result + (getIssueId() != null ? getIssueId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IssueDetailsFragmentArgs{"
        + "issueId=" + getIssueId()
        + "}";
  }

  /**
   * Keeps its own map, so changes made through a builder copied from an instance leave that
   * instance unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull IssueDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the id up front, so build never yields an instance without it.
     */
    public Builder(@NonNull String issueId) {
      if (issueId == null) {
        throw new IllegalArgumentException("Argument \"issueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("issueId", issueId);
    }

    @NonNull
    public IssueDetailsFragmentArgs build() {
      IssueDetailsFragmentArgs result = new IssueDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIssueId(@NonNull String issueId) {
      if (issueId == null) {
        throw new IllegalArgumentException("Argument \"issueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("issueId", issueId);
      // Returns this so setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIssueId() {
      return (String) arguments.get("issueId");
    }
  }
}
