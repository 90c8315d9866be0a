/*
 * Builds the navigation action from the issues list to issue details, carrying one non-null String
 * id. ToIssueDetails keeps the id in a map, and getArguments writes it to a Bundle under
 * "issueId". That is the key IssueDetailsFragmentArgs.fromBundle requires. equals and hashCode
 * compare the id and the action id.
 */
package com.welvalin.ui.screen.cabinet.issues.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;

import java.util.HashMap;

public class IssuesFragmentDirections {
  private IssuesFragmentDirections() {
  }

  @NonNull
  public static ToIssueDetails toIssueDetails(@NonNull String issueId) {
    return new ToIssueDetails(issueId);
  }

  public static class ToIssueDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToIssueDetails(@NonNull String issueId) {
      // Null is rejected here and in setIssueId, so the map always holds a String id.
      if (issueId == null) {
        throw new IllegalArgumentException("Argument \"issueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("issueId", issueId);
    }

    @NonNull
    public ToIssueDetails setIssueId(@NonNull String issueId) {
      if (issueId == null) {
        throw new IllegalArgumentException("Argument \"issueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("issueId", issueId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A String goes straight into the Bundle with putString, so no Parcelable or Serializable
      // check is needed.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("issueId")) {
        String issueId = (String) arguments.get("issueId");
        __outBundle.putString("issueId", issueId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Passed to NavController with getArguments to find the action in the navigation graph.
      return R.id.toIssueDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIssueId() {
      return (String) arguments.get("issueId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToIssueDetails that = (ToIssueDetails) object;
      // Equal when both hold the key, the ids match or are both null, and the action ids match.
      if (arguments.containsKey("issueId") != that.arguments.containsKey("issueId")) {
        return false;
      }
      if (getIssueId() != null ? !getIssueId().equals(that.getIssueId()) : that.getIssueId() != null) {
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
      // With id hash h and action id a, the result is 31 * (31 + h) + a, wrapping on int overflow.
      result = 31 * result + (getIssueId() != null ? getIssueId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToIssueDetails(actionId=" + getActionId() + "){"
          + "issueId=" + getIssueId()
          + "}";
    }
  }
}
