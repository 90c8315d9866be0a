/*
 * Produces the navigation request from task details to task products. toTaskProducts pairs a
 * non-null taskId with the action id R.id.toTaskProducts. getArguments writes the id into a new
 * Bundle under "taskId", the key that TaskProductsFragmentArgs.fromBundle requires. A Bundle from
 * here therefore passes that reader's missing-key and null checks.
 */
package com.welvalin.ui.screen.agent.task;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;

import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class TaskDetailsFragmentDirections {
  private TaskDetailsFragmentDirections() {
  }

  @NonNull
  public static ToTaskProducts toTaskProducts(@NonNull String taskId) {
    return new ToTaskProducts(taskId);
  }

  public static class ToTaskProducts implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTaskProducts(@NonNull String taskId) {
      // Fails when the object is created, so a direction never holds a null taskId and
      // getArguments never writes one.
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    public ToTaskProducts setTaskId(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, since the constructor and setTaskId both store the key.
      if (arguments.containsKey("taskId")) {
        String taskId = (String) arguments.get("taskId");
        __outBundle.putString("taskId", taskId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toTaskProducts;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaskId() {
      return (String) arguments.get("taskId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTaskProducts that = (ToTaskProducts) object;
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
        return false;
      }
      // A matching taskId is not enough: equality also needs the same action id, which inside this
      // class is always R.id.toTaskProducts.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTaskId() != null ? getTaskId().hashCode() : 0);
      // Gives 31 * (31 + taskId hash) + action id; for taskId "a" that is 31 * 128 + action id =
      // 3968 + action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTaskProducts(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + "}";
    }
  }
}
