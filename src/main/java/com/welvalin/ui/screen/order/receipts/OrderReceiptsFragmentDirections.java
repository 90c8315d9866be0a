/*
 * Builds the navigation request that leads from the receipts screen to the receipt detail screen.
 * toOrderReceiptDetail checks the receipt and wraps it in a ToOrderReceiptDetail. The navigation
 * library reads that object through getActionId and getArguments. The receipt is written under
 * "receipt", the same key that OrderReceiptDetailFragmentArgs.fromBundle requires, so the key has
 * to match on both sides.
 */
package com.welvalin.ui.screen.order.receipts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welvalin.R;
import com.welvalin.domain.model.Receipt;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable; each action returns a direction class that carries its arguments in a Bundle.
 */
public class OrderReceiptsFragmentDirections {
  private OrderReceiptsFragmentDirections() {
  }

  @NonNull
  public static ToOrderReceiptDetail toOrderReceiptDetail(@NonNull Receipt receipt) {
    return new ToOrderReceiptDetail(receipt);
  }

  /**
   * Holds one receipt in a private map until navigation asks for it as a Bundle. setReceipt can
   * replace the receipt before that happens.
   */
  public static class ToOrderReceiptDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toOrderReceiptDetail. It rejects null so that
     * getReceipt stays non-null.
     */
    private ToOrderReceiptDetail(@NonNull Receipt receipt) {
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipt", receipt);
    }

    @NonNull
    public ToOrderReceiptDetail setReceipt(@NonNull Receipt receipt) {
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipt", receipt);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Creates a new bundle on every call from the current map, so a setReceipt made after an
      // earlier call shows up in the next bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("receipt")) {
        Receipt receipt = (Receipt) arguments.get("receipt");
        // Picks putParcelable whenever Receipt is Parcelable, and putSerializable only when it is
        // just Serializable. OrderReceiptDetailFragmentArgs reads both forms back through
        // bundle.get.
        if (Parcelable.class.isAssignableFrom(Receipt.class) || receipt == null) {
          __outBundle.putParcelable("receipt", Parcelable.class.cast(receipt));
        } else if (Serializable.class.isAssignableFrom(Receipt.class)) {
          __outBundle.putSerializable("receipt", Serializable.class.cast(receipt));
        } else {
          throw new UnsupportedOperationException(Receipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toOrderReceiptDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Receipt getReceipt() {
      return (Receipt) arguments.get("receipt");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Two directions are equal only if their receipts match and their action ids match.
      ToOrderReceiptDetail that = (ToOrderReceiptDetail) object;
      if (arguments.containsKey("receipt") != that.arguments.containsKey("receipt")) {
        return false;
      }
      if (getReceipt() != null ? !getReceipt().equals(that.getReceipt()) : that.getReceipt() != null) {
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
      result = 31 * result + (getReceipt() != null ? getReceipt().hashCode() : 0);
      // The receipt hash is folded in first and the action id second. A receipt hash of 5 gives 31
      // * 1 + 5 = 36, and then 36 * 31 = 1116 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderReceiptDetail(actionId=" + getActionId() + "){"
          + "receipt=" + getReceipt()
          + "}";
    }
  }
}
