/*
 * Holds the one required taskId argument of the task-products screen in a private map and moves it
 * between a Bundle, a SavedStateHandle and the nested Builder. Instances come only from
 * fromBundle, fromSavedStateHandle or Builder.build, and each of these either stores a non-null
 * String under "taskId" or throws. So getTaskId on any instance returns a non-null value. toBundle
 * and toSavedStateHandle fill a new container on each call, so fromBundle(args.toBundle()) gives
 * an object equal to args.
 */
package com.welvalin.ui.screen.agent.products;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the TaskProducts screen: one required argument, a non-null String taskId under the
 * key "taskId".
 */
public class TaskProductsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key ever stored is "taskId".
   */
  private final HashMap arguments = new HashMap();

  private TaskProductsFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later setTaskId calls on that Builder
   * don't change an instance it has already built.
   */
  private TaskProductsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskProductsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskProductsFragmentArgs __result = new TaskProductsFragmentArgs();
    // Sets this class's loader before any value is read, so parcelled values inside the bundle are
    // resolved with the app's classes.
    bundle.setClassLoader(TaskProductsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskId")) {
      String taskId;
      // Bundle.getString gives null both for a key mapped to null and for a value that isn't a
      // String, and both cases fail the check below.
      taskId = bundle.getString("taskId");
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskId", taskId);
    } else {
      // A missing key and a key holding null throw the same exception type with different
      // messages, which tells the two cases apart in a crash log.
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskProductsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TaskProductsFragmentArgs __result = new TaskProductsFragmentArgs();
    if (savedStateHandle.contains("taskId")) {
      String taskId;
      // The generic get is assigned to a String, so a stored value of another type fails here with
      // ClassCastException instead of reaching the null check.
      taskId = savedStateHandle.get("taskId");
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTaskId() {
    return (String) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances of this class, because every creation path stores taskId; the
    // guard keeps an absent key out of the bundle instead of writing null.
    if (arguments.containsKey("taskId")) {
      String taskId = (String) arguments.get("taskId");
      __result.putString("taskId", taskId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("taskId")) {
      String taskId = (String) arguments.get("taskId");
      __result.set("taskId", taskId);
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
    TaskProductsFragmentArgs that = (TaskProductsFragmentArgs) object;
    if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
      return false;
    }
    if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on taskId, matching equals; for example, taskId "a" (hash code 97) gives 31 * 1
    // + 97 = 128.
    result = 31 * result + (getTaskId() != null ? getTaskId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TaskProductsFragmentArgs{"
        + "taskId=" + getTaskId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TaskProductsFragmentArgs original) {
      // Starts from a copy of the original's map, so edits through this Builder never reach the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    public TaskProductsFragmentArgs build() {
      TaskProductsFragmentArgs result = new TaskProductsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTaskId(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaskId() {
      return (String) arguments.get("taskId");
    }
  }
}
