/*
 * Holds the one required argument of the template detail screen, a non-null Template under the key
 * "template". It converts that argument to and from a Bundle or a SavedStateHandle. Instances come
 * only from fromBundle, fromSavedStateHandle or Builder.build. Each of these rejects a missing or
 * null template with IllegalArgumentException, so every instance holds a non-null value. toBundle
 * and toSavedStateHandle write it back under the same key, so the matching from method can read
 * their output again.
 */
package com.welvalin.ui.screen.template.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welvalin.domain.model.Template;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the TemplateDetail screen: one required argument, a non-null Template template under
 * the key "template".
 */
public class TemplateDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, with "template" as its only key; no method changes it
   * once an instance has been returned.
   */
  private final HashMap arguments = new HashMap();

  private TemplateDetailFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setTemplate calls on that builder do not reach the new
   * instance.
   */
  private TemplateDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TemplateDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TemplateDetailFragmentArgs __result = new TemplateDetailFragmentArgs();
    // The bundle needs the app's class loader before get, or unmarshalling an app class such as
    // Template can fail with a class-not-found error.
    bundle.setClassLoader(TemplateDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("template")) {
      Template template;
      // The type is checked before the value is read, so a Template that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(Template.class) || Serializable.class.isAssignableFrom(Template.class)) {
        template = (Template) bundle.get("template");
      } else {
        throw new UnsupportedOperationException(Template.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing key, only with a different
      // message.
      if (template == null) {
        throw new IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("template", template);
    } else {
      throw new IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TemplateDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TemplateDetailFragmentArgs __result = new TemplateDetailFragmentArgs();
    // There is no type check on this path; a stored value of another type fails with
    // ClassCastException at the assignment, because get returns the generic type.
    if (savedStateHandle.contains("template")) {
      Template template;
      template = savedStateHandle.get("template");
      if (template == null) {
        throw new IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("template", template);
    } else {
      throw new IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Template getTemplate() {
    // Every creation path stores a non-null template, so this does not return null for instances
    // made by this class.
    return (Template) arguments.get("template");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("template")) {
      Template template = (Template) arguments.get("template");
      // Parcelable is tried first, so a type that is both goes in as Parcelable; the null test
      // only sends a null through putParcelable, and Parcelable.class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(Template.class) || template == null) {
        __result.putParcelable("template", Parcelable.class.cast(template));
      } else if (Serializable.class.isAssignableFrom(Template.class)) {
        __result.putSerializable("template", Serializable.class.cast(template));
      } else {
        throw new UnsupportedOperationException(Template.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same key and value as toBundle, so fromSavedStateHandle can read the handle back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("template")) {
      Template template = (Template) arguments.get("template");
      if (Parcelable.class.isAssignableFrom(Template.class) || template == null) {
        __result.set("template", Parcelable.class.cast(template));
      } else if (Serializable.class.isAssignableFrom(Template.class)) {
        __result.set("template", Serializable.class.cast(template));
      } else {
        throw new UnsupportedOperationException(Template.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TemplateDetailFragmentArgs that = (TemplateDetailFragmentArgs) object;
    // Key presence is compared first, so an absent key and a present null are told apart; after
    // that the templates are compared with equals.
    if (arguments.containsKey("template") != that.arguments.containsKey("template")) {
      return false;
    }
    if (getTemplate() != null ? !getTemplate().equals(that.getTemplate()) : that.getTemplate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the template's hash: a template hashing to 5 gives 31 * 1 + 5 = 36,
    // so equal arguments give equal hashes.
    result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TemplateDetailFragmentArgs{"
        + "template=" + getTemplate()
        + "}";
  }

  /**
   * Mutable helper for creating or editing arguments; setTemplate changes only the builder, and
   * each build takes a snapshot of it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so editing this builder leaves original unchanged.
     */
    public Builder(@NonNull TemplateDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Template template) {
      if (template == null) {
        throw new IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("template", template);
    }

    @NonNull
    public TemplateDetailFragmentArgs build() {
      TemplateDetailFragmentArgs result = new TemplateDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored template and returns the same builder for chaining; a null is refused
     * just as in the constructor.
     */
    @NonNull
    public Builder setTemplate(@NonNull Template template) {
      if (template == null) {
        throw new IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("template", template);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Template getTemplate() {
      return (Template) arguments.get("template");
    }
  }
}
