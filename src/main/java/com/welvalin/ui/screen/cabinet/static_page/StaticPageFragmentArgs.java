/*
 * Holds the StaticPage object passed to the static page screen and converts it to and from a
 * Bundle or a SavedStateHandle. StaticPage must be Parcelable or Serializable. Reading checks this
 * on the class before casting, and writing uses putParcelable when StaticPage is Parcelable and
 * putSerializable otherwise; if it is neither, UnsupportedOperationException is thrown. Every
 * creation path rejects a missing or null page with IllegalArgumentException. Equality and hashing
 * defer to StaticPage's own equals and hashCode.
 */
package com.welvalin.ui.screen.cabinet.static_page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welvalin.domain.model.StaticPage;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the StaticPage screen: one required argument, a non-null StaticPage page under the
 * key "page".
 */
public class StaticPageFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value and holds the StaticPage reference itself; the Builder and build()
   * share that object rather than copying it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the factories, which store a page or throw before the instance is returned.
   */
  private StaticPageFragmentArgs() {
  }

  private StaticPageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StaticPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StaticPageFragmentArgs __result = new StaticPageFragmentArgs();
    // Needed here because StaticPage is an app class: without this class loader, the bundle could
    // not unparcel it.
    bundle.setClassLoader(StaticPageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("page")) {
      StaticPage page;
      // The test looks at the class, not the value, so for a given StaticPage type it either
      // always passes or always throws. bundle.get returns whatever object is stored, and a value
      // of another type fails the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(StaticPage.class) || Serializable.class.isAssignableFrom(StaticPage.class)) {
        page = (StaticPage) bundle.get("page");
      } else {
        throw new UnsupportedOperationException(StaticPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StaticPageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StaticPageFragmentArgs __result = new StaticPageFragmentArgs();
    if (savedStateHandle.contains("page")) {
      StaticPage page;
      // No Parcelable or Serializable test runs on this path; the generic get is cast to
      // StaticPage at this assignment.
      page = savedStateHandle.get("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StaticPage getPage() {
    // Unchecked cast, non-null because every creation path stores a page.
    return (StaticPage) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("page")) {
      StaticPage page = (StaticPage) arguments.get("page");
      // Parcelable wins when StaticPage implements both interfaces. The page == null clause would
      // send a null through putParcelable, since Class.cast lets null pass, although no path here
      // stores null.
      if (Parcelable.class.isAssignableFrom(StaticPage.class) || page == null) {
        __result.putParcelable("page", Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(StaticPage.class)) {
        __result.putSerializable("page", Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(StaticPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("page")) {
      StaticPage page = (StaticPage) arguments.get("page");
      // Uses the same choice as toBundle, so fromSavedStateHandle reads back whichever form was
      // set.
      if (Parcelable.class.isAssignableFrom(StaticPage.class) || page == null) {
        __result.set("page", Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(StaticPage.class)) {
        __result.set("page", Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(StaticPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    StaticPageFragmentArgs that = (StaticPageFragmentArgs) object;
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    // Relies on StaticPage.equals, so two args are equal only as far as that method says.
    if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + page.hashCode(), which depends on StaticPage's own hashCode.
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StaticPageFragmentArgs{"
        + "page=" + getPage()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull StaticPageFragmentArgs original) {
      // Copies the original's entries; the StaticPage object is shared, not cloned, so mutating it
      // affects both.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull StaticPage page) {
      // Null is refused before storing, keeping build() from yielding args without a page.
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
    }

    @NonNull
    public StaticPageFragmentArgs build() {
      StaticPageFragmentArgs result = new StaticPageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPage(@NonNull StaticPage page) {
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StaticPage getPage() {
      return (StaticPage) arguments.get("page");
    }
  }
}
