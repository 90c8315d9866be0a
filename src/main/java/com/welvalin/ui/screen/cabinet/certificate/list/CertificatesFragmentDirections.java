/*
 * Builds the navigation action that opens certificate details, carrying one GroupedCertificate
 * under the key "groupedCertificate". The static factory creates a ToCertificateDetails, whose
 * constructor and setter reject null, so the argument map always holds that key. getArguments
 * turns the map into a Bundle for the navigation library, and equals and hashCode compare the
 * stored certificate together with the action id.
 */
package com.welvalin.ui.screen.cabinet.certificate.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.domain.model.GroupedCertificate;

import java.io.Serializable;
import java.util.HashMap;

public class CertificatesFragmentDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private CertificatesFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException on null, through the ToCertificateDetails constructor.
   */
  @NonNull
  public static ToCertificateDetails toCertificateDetails(@NonNull GroupedCertificate groupedCertificate) {
    return new ToCertificateDetails(groupedCertificate);
  }

  /**
   * Pairs the fixed action id R.id.toCertificateDetails with a map of arguments, which
   * getArguments, equals and hashCode all read by key.
   */
  public static class ToCertificateDetails implements NavDirections {
    /**
     * Raw map from argument name to value; the only key ever written is "groupedCertificate".
     */
    private final HashMap arguments = new HashMap();

    private ToCertificateDetails(@NonNull GroupedCertificate groupedCertificate) {
      // @NonNull is not enforced at run time, so null is checked explicitly here.
      if (groupedCertificate == null) {
        throw new IllegalArgumentException("Argument \"groupedCertificate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupedCertificate", groupedCertificate);
    }

    @NonNull
    public ToCertificateDetails setGroupedCertificate(@NonNull GroupedCertificate groupedCertificate) {
      if (groupedCertificate == null) {
        throw new IllegalArgumentException("Argument \"groupedCertificate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupedCertificate", groupedCertificate);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is set in the constructor, so this branch runs for every instance.
      if (arguments.containsKey("groupedCertificate")) {
        GroupedCertificate groupedCertificate = (GroupedCertificate) arguments.get("groupedCertificate");
        // The choice depends on the declared class, not on the value: a Parcelable type is stored
        // with putParcelable, and only otherwise is Serializable tried; a type that is neither
        // makes this call throw.
        if (Parcelable.class.isAssignableFrom(GroupedCertificate.class) || groupedCertificate == null) {
          __outBundle.putParcelable("groupedCertificate", Parcelable.class.cast(groupedCertificate));
        } else if (Serializable.class.isAssignableFrom(GroupedCertificate.class)) {
          __outBundle.putSerializable("groupedCertificate", Serializable.class.cast(groupedCertificate));
        } else {
          throw new UnsupportedOperationException(GroupedCertificate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Passed to NavController with getArguments to find the action in the navigation graph.
      return R.id.toCertificateDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GroupedCertificate getGroupedCertificate() {
      // Unchecked cast from the raw map; only the constructor and setter write this key, and both
      // store a GroupedCertificate.
      return (GroupedCertificate) arguments.get("groupedCertificate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCertificateDetails that = (ToCertificateDetails) object;
      // Equal only when both hold the key, the certificates are equal or both null, and the action
      // ids match.
      if (arguments.containsKey("groupedCertificate") != that.arguments.containsKey("groupedCertificate")) {
        return false;
      }
      if (getGroupedCertificate() != null ? !getGroupedCertificate().equals(that.getGroupedCertificate()) : that.getGroupedCertificate() != null) {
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
      // Combines the certificate hash (0 for null) with the action id, so equal instances get
      // equal hashes.
      result = 31 * result + (getGroupedCertificate() != null ? getGroupedCertificate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCertificateDetails(actionId=" + getActionId() + "){"
          + "groupedCertificate=" + getGroupedCertificate()
          + "}";
    }
  }
}
