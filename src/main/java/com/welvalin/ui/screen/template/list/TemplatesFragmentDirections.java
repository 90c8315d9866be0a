/*
 * Builds the navigation action from the templates list to the template detail screen.
 * toTemplateDetail wraps a non-null Template in a ToTemplateDetail, whose getActionId names the
 * action. Its getArguments packs the template into a new Bundle under "template", the key that
 * TemplateDetailFragmentArgs.fromBundle reads.
 */
package com.welvalin.ui.screen.template.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.domain.model.Template;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class TemplatesFragmentDirections {
  /**
   * The constructor is private, so the class serves only through its static factory.
   */
  private TemplatesFragmentDirections() {
  }

  @NonNull
  public static ToTemplateDetail toTemplateDetail(@NonNull Template template) {
    return new ToTemplateDetail(template);
  }

  /**
   * As NavDirections it pairs the action id with the argument bundle, and a navigation call reads
   * both from it.
   */
  public static class ToTemplateDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTemplateDetail(@NonNull Template template) {
      // Rejects null at run time, which the @NonNull annotation alone does not do.
      if (template == null) {
        throw new IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("template", template);
    }

    /**
     * Changes this instance and returns it for chaining, so the new template appears in the next
     * getArguments.
     */
    @NonNull
    public ToTemplateDetail setTemplate(@NonNull Template template) {
      if (template == null) {
        throw new IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("template", template);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned bundle does not alter this
      // object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("template")) {
        Template template = (Template) arguments.get("template");
        // Parcelable wins when the type is both; the value cannot be null here because the
        // constructor and the setter both reject null.
        if (Parcelable.class.isAssignableFrom(Template.class) || template == null) {
          __outBundle.putParcelable("template", Parcelable.class.cast(template));
        } else if (Serializable.class.isAssignableFrom(Template.class)) {
          __outBundle.putSerializable("template", Serializable.class.cast(template));
        } else {
          throw new UnsupportedOperationException(Template.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toTemplateDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Template getTemplate() {
      return (Template) arguments.get("template");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTemplateDetail that = (ToTemplateDetail) object;
      if (arguments.containsKey("template") != that.arguments.containsKey("template")) {
        return false;
      }
      if (getTemplate() != null ? !getTemplate().equals(that.getTemplate()) : that.getTemplate() != null) {
        return false;
      }
      // Two directions with equal templates still differ when their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      // Adds the action id after the template: with template hash h the result is 31 * (31 + h) +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTemplateDetail(actionId=" + getActionId() + "){"
          + "template=" + getTemplate()
          + "}";
    }
  }
}
