/*
 * Builds the navigation directions available from the order details screen. One action takes no
 * arguments and returns an ActionOnlyNavDirections. Three actions return nested classes that keep
 * their arguments in a private map keyed by argument name. The constructor fills that map and
 * chaining setters replace entries, each rejecting null. getArguments copies the map into a new
 * Bundle under the same keys whenever navigation asks for it. equals and hashCode cover the
 * arguments and the action id, so two directions built from the same values compare equal.
 */
package com.welvalin.ui.screen.order.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.ui.screen.order.receipts.OrderReceiptsArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; actions without arguments return an ActionOnlyNavDirections, the others a
 * direction class that carries its arguments in a Bundle.
 */
public class OrderDetailsFragmentDirections {
  private OrderDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections orderDetailsToSettingsDetailGraph() {
    return new ActionOnlyNavDirections(R.id.orderDetailsToSettingsDetailGraph);
  }

  @NonNull
  public static ToDebitDocs toDebitDocs(@NonNull String clientId, @NonNull String orderNumber) {
    return new ToDebitDocs(clientId, orderNumber);
  }

  @NonNull
  public static ToOrderReceipts toOrderReceipts(@NonNull OrderReceiptsArgs data) {
    return new ToOrderReceipts(data);
  }

  @NonNull
  public static ToPayWeb toPayWeb(@NonNull String url) {
    return new ToPayWeb(url);
  }

  public static class ToDebitDocs implements NavDirections {
    /**
     * Holds "clientId" and "orderNumber". Both are set by the constructor and only replaced by the
     * setters, so both keys are always present.
     */
    private final HashMap arguments = new HashMap();

    private ToDebitDocs(@NonNull String clientId, @NonNull String orderNumber) {
      // clientId is checked and stored before orderNumber is checked. A null orderNumber still
      // throws, and the partly filled instance never leaves the constructor.
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clientId", clientId);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
    }

    @NonNull
    public ToDebitDocs setClientId(@NonNull String clientId) {
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clientId", clientId);
      return this;
    }

    @NonNull
    public ToDebitDocs setOrderNumber(@NonNull String orderNumber) {
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each string is written with putString under its own key, so the destination reads it back
      // by the same name.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("clientId")) {
        String clientId = (String) arguments.get("clientId");
        __outBundle.putString("clientId", clientId);
      }
      if (arguments.containsKey("orderNumber")) {
        String orderNumber = (String) arguments.get("orderNumber");
        __outBundle.putString("orderNumber", orderNumber);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toDebitDocs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientId() {
      return (String) arguments.get("clientId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderNumber() {
      return (String) arguments.get("orderNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDebitDocs that = (ToDebitDocs) object;
      // Checks presence and value for clientId, then for orderNumber, then the action id; the
      // first mismatch returns false.
      if (arguments.containsKey("clientId") != that.arguments.containsKey("clientId")) {
        return false;
      }
      if (getClientId() != null ? !getClientId().equals(that.getClientId()) : that.getClientId() != null) {
        return false;
      }
      if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
        return false;
      }
      if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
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
      // With clientId "A" (hash 65) and orderNumber "B" (hash 66): 31 + 65 = 96, then 31 * 96 + 66
      // = 3042. The last step gives 31 * 3042 = 94302 plus the action id.
      result = 31 * result + (getClientId() != null ? getClientId().hashCode() : 0);
      result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With those values this prints ToDebitDocs(actionId=<resource id>){clientId=A,
      // orderNumber=B}.
      return "ToDebitDocs(actionId=" + getActionId() + "){"
          + "clientId=" + getClientId()
          + ", orderNumber=" + getOrderNumber()
          + "}";
    }
  }

  public static class ToOrderReceipts implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToOrderReceipts(@NonNull OrderReceiptsArgs data) {
      // Rejects null at construction, so getData, annotated non-null, and getArguments always find
      // a value.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ToOrderReceipts setData(@NonNull OrderReceiptsArgs data) {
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
        OrderReceiptsArgs data = (OrderReceiptsArgs) arguments.get("data");
        // The branch depends on the declared type OrderReceiptsArgs, so every call takes the same
        // one. Parcelable is tried before Serializable.
        if (Parcelable.class.isAssignableFrom(OrderReceiptsArgs.class) || data == null) {
          __outBundle.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(OrderReceiptsArgs.class)) {
          __outBundle.putSerializable("data", Serializable.class.cast(data));
        } else {
          // Reached when OrderReceiptsArgs implements neither interface. The error then surfaces
          // when navigation calls getArguments, not when the direction is created.
          throw new UnsupportedOperationException(OrderReceiptsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toOrderReceipts;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderReceiptsArgs getData() {
      return (OrderReceiptsArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOrderReceipts that = (ToOrderReceipts) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Uses the equals of OrderReceiptsArgs, so matching depends on how that type defines
      // equality.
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
      // The data hash is folded in first and the action id last, each step multiplying the running
      // result by 31.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderReceipts(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }

  public static class ToPayWeb implements NavDirections {
    /**
     * Holds only "url". The constructor sets it and setUrl replaces it, so the key is always
     * present.
     */
    private final HashMap arguments = new HashMap();

    private ToPayWeb(@NonNull String url) {
      // Rejects null at construction, so getUrl, annotated non-null, always returns a string.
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
        // Written as a plain string under "url", the key the destination reads.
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
      // Uses getClass rather than instanceof. This ToPayWeb never equals the ToPayWeb in
      // OrdersFragmentDirections, even with the same url and action id.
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
      // For url "x" (hash 120) this gives 31 + 120 = 151, and the next step gives 31 * 151 = 4681
      // plus the action id.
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
