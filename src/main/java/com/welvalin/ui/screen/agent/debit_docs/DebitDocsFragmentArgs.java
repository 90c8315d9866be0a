/*
 * Moves the DebitDocs screen's two string arguments between a Bundle or SavedStateHandle and typed
 * getters. fromBundle and fromSavedStateHandle check clientId and then orderNumber, and fail on
 * the first one that is missing or null. toBundle and toSavedStateHandle write both back under the
 * same keys. The Builder starts from both strings or from an existing instance, and build copies
 * its map into a new instance with no setters of its own.
 */
package com.welvalin.ui.screen.agent.debit_docs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the DebitDocs screen: required arguments, a non-null String clientId under the key
 * "clientId" and a non-null String orderNumber under the key "orderNumber".
 */
public class DebitDocsFragmentArgs implements NavArgs {
  /**
   * Holds both strings by name. Every creation path fills both keys, so the getters below return
   * non-null.
   */
  private final HashMap arguments = new HashMap();

  private DebitDocsFragmentArgs() {
  }

  private DebitDocsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DebitDocsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DebitDocsFragmentArgs __result = new DebitDocsFragmentArgs();
    // Sets the class loader before any read, as for bundles holding app classes; the values read
    // here are only Strings.
    bundle.setClassLoader(DebitDocsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("clientId")) {
      String clientId;
      // getString returns null both for a missing key and for a value that is not a String, so a
      // wrongly typed entry also ends in the null error below.
      clientId = bundle.getString("clientId");
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("clientId", clientId);
    } else {
      // Checks run in order, so when both keys are missing the error names clientId only.
      throw new IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderNumber")) {
      String orderNumber;
      orderNumber = bundle.getString("orderNumber");
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderNumber", orderNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DebitDocsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DebitDocsFragmentArgs __result = new DebitDocsFragmentArgs();
    if (savedStateHandle.contains("clientId")) {
      String clientId;
      // Assigning to a String inserts a cast, so a stored value of another type throws
      // ClassCastException instead of the null error.
      clientId = savedStateHandle.get("clientId");
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("clientId", clientId);
    } else {
      throw new IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderNumber")) {
      String orderNumber;
      // Reached only after clientId passed, so a bad orderNumber is reported only once clientId is
      // valid.
      orderNumber = savedStateHandle.get("orderNumber");
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderNumber", orderNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClientId() {
    // Non-null for every instance, because each creation path stores both strings or throws.
    return (String) arguments.get("clientId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderNumber() {
    return (String) arguments.get("orderNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("clientId")) {
      String clientId = (String) arguments.get("clientId");
      // Written with putString to match the getString reads, so a bundle from here passes
      // fromBundle's checks again.
      __result.putString("clientId", clientId);
    }
    if (arguments.containsKey("orderNumber")) {
      String orderNumber = (String) arguments.get("orderNumber");
      __result.putString("orderNumber", orderNumber);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("clientId")) {
      String clientId = (String) arguments.get("clientId");
      // Stored under the same keys that fromSavedStateHandle looks up.
      __result.set("clientId", clientId);
    }
    if (arguments.containsKey("orderNumber")) {
      String orderNumber = (String) arguments.get("orderNumber");
      __result.set("orderNumber", orderNumber);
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
    DebitDocsFragmentArgs that = (DebitDocsFragmentArgs) object;
    // Each key is compared for presence and then for value, clientId before orderNumber; the first
    // difference returns false.
    if (arguments.containsKey("clientId") != that.arguments.containsKey("clientId")) {
      return false;
    }
    if (getClientId() != null ? !getClientId().equals(that.getClientId()) : that.getClientId() != null) {
      return false;
    }
    if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
      return false;
    }
    if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, clientId "a" (hash 97) and orderNumber "b" (hash 98) give 31 * (31 * 1 + 97) +
    // 98 = 31 * 128 + 98 = 4066.
    result = 31 * result + (getClientId() != null ? getClientId().hashCode() : 0);
    result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DebitDocsFragmentArgs{"
        + "clientId=" + getClientId()
        + ", orderNumber=" + getOrderNumber()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DebitDocsFragmentArgs original) {
      // Copies the original's map; the values are immutable Strings, so builder and original stay
      // independent.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String clientId, @NonNull String orderNumber) {
      // @NonNull is not enforced at run time, so each value is checked here; a null clientId
      // throws before orderNumber is looked at.
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clientId", clientId);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
    }

    @NonNull
    public DebitDocsFragmentArgs build() {
      // The new instance copies this map, so later setter calls on the builder leave it unchanged.
      DebitDocsFragmentArgs result = new DebitDocsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setClientId(@NonNull String clientId) {
      // Same null check as the constructor; a valid value replaces the previous clientId.
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clientId", clientId);
      return this;
    }

    @NonNull
    public Builder setOrderNumber(@NonNull String orderNumber) {
      // Rejects null the same way; a valid value overwrites the stored orderNumber.
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientId() {
      return (String) arguments.get("clientId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderNumber() {
      return (String) arguments.get("orderNumber");
    }
  }
}
