/*
 * Carries one required, non-null GroupedCertificate into the certificate details screen.
 * fromBundle and fromSavedStateHandle rebuild the arguments and reject a missing or null value.
 * toBundle and toSavedStateHandle write the value back as Parcelable or Serializable, whichever
 * the class supports. A Builder creates or copies instances and enforces non-null on every write,
 * so the stored certificate is present in every instance that gets built.
 */
package com.welvalin.ui.screen.cabinet.certificate.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welvalin.domain.model.GroupedCertificate;

import java.io.Serializable;
import java.util.HashMap;

public class CertificateDetailsFragmentArgs implements NavArgs {
  /**
   * This map, keyed by argument name, is the only state; in every constructed instance it holds a
   * non-null certificate.
   */
  private final HashMap arguments = new HashMap();

  private CertificateDetailsFragmentArgs() {
  }

  private CertificateDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CertificateDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CertificateDetailsFragmentArgs __result = new CertificateDetailsFragmentArgs();
    // The class loader must be set so the bundle can recreate the GroupedCertificate class when it
    // reads the value.
    bundle.setClassLoader(CertificateDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("groupedCertificate")) {
      GroupedCertificate groupedCertificate;
      // The outcome depends only on the declared type, so for a given build either every read
      // passes this check or every read throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(GroupedCertificate.class) || Serializable.class.isAssignableFrom(GroupedCertificate.class)) {
        groupedCertificate = (GroupedCertificate) bundle.get("groupedCertificate");
      } else {
        throw new UnsupportedOperationException(GroupedCertificate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected, because the argument is declared
      // non-null.
      if (groupedCertificate == null) {
        throw new IllegalArgumentException("Argument \"groupedCertificate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupedCertificate", groupedCertificate);
    } else {
      throw new IllegalArgumentException("Required argument \"groupedCertificate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CertificateDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CertificateDetailsFragmentArgs __result = new CertificateDetailsFragmentArgs();
    if (savedStateHandle.contains("groupedCertificate")) {
      GroupedCertificate groupedCertificate;
      // The handle stores objects directly, so no Parcelable or Serializable check is made; the
      // assignment casts to GroupedCertificate and throws ClassCastException if the stored value
      // has another type.
      groupedCertificate = savedStateHandle.get("groupedCertificate");
      if (groupedCertificate == null) {
        throw new IllegalArgumentException("Argument \"groupedCertificate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupedCertificate", groupedCertificate);
    } else {
      throw new IllegalArgumentException("Required argument \"groupedCertificate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GroupedCertificate getGroupedCertificate() {
    // The cast cannot fail, because only GroupedCertificate values are ever stored under this key.
    return (GroupedCertificate) arguments.get("groupedCertificate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("groupedCertificate")) {
      GroupedCertificate groupedCertificate;
      groupedCertificate = (GroupedCertificate) arguments.get("groupedCertificate");
      // A null value is routed to the Parcelable branch because casting null does not throw.
      // Parcelable is tried before Serializable, so a class that implements both is written as
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(GroupedCertificate.class) || groupedCertificate == null) {
        __result.putParcelable("groupedCertificate", Parcelable.class.cast(groupedCertificate));
      } else if (Serializable.class.isAssignableFrom(GroupedCertificate.class)) {
        __result.putSerializable("groupedCertificate", Serializable.class.cast(groupedCertificate));
      } else {
        throw new UnsupportedOperationException(GroupedCertificate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("groupedCertificate")) {
      GroupedCertificate groupedCertificate;
      groupedCertificate = (GroupedCertificate) arguments.get("groupedCertificate");
      // The value is written in the same way as in toBundle, so both outputs store the same
      // representation.
      if (Parcelable.class.isAssignableFrom(GroupedCertificate.class) || groupedCertificate == null) {
        __result.set("groupedCertificate", Parcelable.class.cast(groupedCertificate));
      } else if (Serializable.class.isAssignableFrom(GroupedCertificate.class)) {
        __result.set("groupedCertificate", Serializable.class.cast(groupedCertificate));
      } else {
        throw new UnsupportedOperationException(GroupedCertificate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CertificateDetailsFragmentArgs that = (CertificateDetailsFragmentArgs) object;
    // Presence is compared before values so that an instance missing the key never matches one
    // that has it.
    if (arguments.containsKey("groupedCertificate") != that.arguments.containsKey("groupedCertificate")) {
      return false;
    }
    // The comparison uses GroupedCertificate.equals, so two argument objects are equal when their
    // certificates are equal, even if they are different instances.
    if (getGroupedCertificate() != null ? !getGroupedCertificate().equals(that.getGroupedCertificate()) : that.getGroupedCertificate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the certificate's hash, or 31 for null, which matches the null handling
    // in equals.
    result = 31 * result + (getGroupedCertificate() != null ? getGroupedCertificate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CertificateDetailsFragmentArgs{"
        + "groupedCertificate=" + getGroupedCertificate()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * This runtime check is needed because the parameter carries no annotation, so a caller can
     * pass null.
     */
    public Builder(GroupedCertificate groupedCertificate) {
      if (groupedCertificate == null) {
        throw new IllegalArgumentException("Argument \"groupedCertificate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupedCertificate", groupedCertificate);
    }

    /**
     * The entries are copied, so setters on this builder leave the original untouched; the
     * certificate object itself is shared, not cloned.
     */
    public Builder(CertificateDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CertificateDetailsFragmentArgs build() {
      // The constructor copies the builder's map into a new map, so a later setGroupedCertificate
      // call does not alter objects already built.
      CertificateDetailsFragmentArgs result = new CertificateDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGroupedCertificate(@NonNull GroupedCertificate groupedCertificate) {
      if (groupedCertificate == null) {
        throw new IllegalArgumentException("Argument \"groupedCertificate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupedCertificate", groupedCertificate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GroupedCertificate getGroupedCertificate() {
      // Every builder constructor stores a non-null certificate, so this getter returns the
      // current value and never returns null.
      return (GroupedCertificate) arguments.get("groupedCertificate");
    }
  }
}
