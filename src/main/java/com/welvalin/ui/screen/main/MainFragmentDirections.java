/*
 * Builds the navigation directions used from the main screen, each pairing an action id with the
 * arguments its destination reads. Six actions take no arguments and return an
 * ActionOnlyNavDirections, whose Bundle is empty. toConfirmAge and toWebView return the nested
 * ToConfirmAge and ToWebView. These keep their arguments in a private map keyed by argument name.
 * They copy those arguments into a new Bundle under the same keys each time getArguments is
 * called. Their setters return the same instance, so arguments can be replaced in a chain before
 * navigating.
 */
package com.welvalin.ui.screen.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.ui.screen.web.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections mainToActionsGraph() {
    return new ActionOnlyNavDirections(R.id.mainToActionsGraph);
  }

  @NonNull
  public static NavDirections mainToCashbackGraph() {
    return new ActionOnlyNavDirections(R.id.mainToCashbackGraph);
  }

  @NonNull
  public static NavDirections mainToClientSelectGraph() {
    return new ActionOnlyNavDirections(R.id.mainToClientSelectGraph);
  }

  @NonNull
  public static NavDirections toCallBack() {
    return new ActionOnlyNavDirections(R.id.toCallBack);
  }

  @NonNull
  public static NavDirections toClientSearchByCode() {
    return new ActionOnlyNavDirections(R.id.toClientSearchByCode);
  }

  @NonNull
  public static ToConfirmAge toConfirmAge(int age) {
    return new ToConfirmAge(age);
  }

  @NonNull
  public static NavDirections toRate() {
    return new ActionOnlyNavDirections(R.id.toRate);
  }

  @NonNull
  public static ToWebView toWebView(@NonNull WebViewArgs data) {
    return new ToWebView(data);
  }

  public static class ToConfirmAge implements NavDirections {
    /**
     * Holds the one argument under the key "age", the same key getArguments writes. The
     * constructor fills it and nothing removes it, so it is never empty after construction.
     */
    private final HashMap arguments = new HashMap();

    private ToConfirmAge(int age) {
      this.arguments.put("age", age);
    }

    @NonNull
    public ToConfirmAge setAge(int age) {
      this.arguments.put("age", age);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on every call, so a later setAge does not alter a Bundle already handed to
      // navigation.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("age")) {
        // Unboxes the Integer stored by the constructor or setAge before writing it with putInt.
        int age = (int) arguments.get("age");
        __outBundle.putInt("age", age);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toConfirmAge;
    }

    @SuppressWarnings("unchecked")
    public int getAge() {
      // Unboxes the stored Integer; the constructor always sets the key, so this always finds a
      // value.
      return (int) arguments.get("age");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToConfirmAge that = (ToConfirmAge) object;
      // Compares key presence, then the age, then the action id, and stops at the first mismatch.
      // The action id is the same constant for every ToConfirmAge, so in practice the age decides
      // equality.
      if (arguments.containsKey("age") != that.arguments.containsKey("age")) {
        return false;
      }
      if (getAge() != that.getAge()) {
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
      // For age 18 this step gives 31 * 1 + 18 = 49, and the next gives 31 * 49 = 1519 plus the
      // action id, wrapping as int arithmetic does.
      result = 31 * result + getAge();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For age 18 this prints ToConfirmAge(actionId=<resource id>){age=18}.
      return "ToConfirmAge(actionId=" + getActionId() + "){"
          + "age=" + getAge()
          + "}";
    }
  }

  public static class ToWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToWebView(@NonNull WebViewArgs data) {
      // Rejects null at construction, so getData, annotated non-null, and getArguments always find
      // a value.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToWebView setData(@NonNull WebViewArgs data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        WebViewArgs data = (WebViewArgs) arguments.get("data");
        // The branch depends on the declared type WebViewArgs, not on the instance, so every call
        // takes the same branch. Parcelable is tried first and Serializable second.
        if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          // Reached when WebViewArgs implements neither interface. The failure then surfaces when
          // navigation calls getArguments, not when the direction is created.
          throw new UnsupportedOperationException(WebViewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toWebView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebViewArgs getData() {
      return (WebViewArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWebView that = (ToWebView) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Uses the equals of WebViewArgs, so whether two directions match depends on how that type
      // defines equality.
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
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
      // A null data would contribute 0. Otherwise the result is 31 plus the data hash, then
      // multiplied by 31 and added to the action id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWebView(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
