/*
 * Builds the two navigation directions available from the orders list. toOrderFilter carries only
 * its action id. toPayWeb returns a ToPayWeb holding a non-null url string. ToPayWeb keeps the url
 * in a private map and replaces it through setUrl, which rejects null. It copies the url into a
 * new Bundle under the key "url" each time getArguments runs.
 */
package com.welvalin.ui.screen.order.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class OrdersFragmentDirections {
  private OrdersFragmentDirections() {
  }

  @NonNull
  public static NavDirections toOrderFilter() {
    return new ActionOnlyNavDirections(R.id.toOrderFilter);
  }

  @NonNull
  public static ToPayWeb toPayWeb(@NonNull String url) {
    return new ToPayWeb(url);
  }

  public static class ToPayWeb implements NavDirections {
    /**
     * Never empty after construction: the constructor stores "url" and nothing removes it.
     */
    private final HashMap arguments = new HashMap();

    private ToPayWeb(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public ToPayWeb setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toPayWeb;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass, so this ToPayWeb never equals the ToPayWeb in
      // OrderDetailsFragmentDirections, even when the url and action id match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPayWeb that = (ToPayWeb) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // For url "x" (hash 120) this gives 151, and the next step gives 4681 plus the action id.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPayWeb(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
}
