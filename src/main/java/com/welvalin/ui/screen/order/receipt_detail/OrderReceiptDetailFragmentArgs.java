/*
 * Moves the receipt for the receipt detail screen between navigation storage and typed code.
 * fromBundle and fromSavedStateHandle check the stored entry and copy it into a private map.
 * getReceipt reads it back, and toBundle and toSavedStateHandle write it out again under the same
 * key. An instance can only be made through those two readers or through Builder, and every one of
 * these paths rejects a missing or null receipt, so each instance holds a non-null "receipt"
 * entry. equals, hashCode and toString all work from that one entry.
 */
package com.welvalin.ui.screen.order.receipt_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welvalin.domain.model.Receipt;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the OrderReceiptDetail screen: one required argument, a non-null Receipt receipt
 * under the key "receipt".
 */
public class OrderReceiptDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, with "receipt" as the only key. Only the static readers
   * and the map-copying constructor write to it.
   */
  private final HashMap arguments = new HashMap();

  private OrderReceiptDetailFragmentArgs() {
  }

  /**
   * Copies the entries so that later changes to the Builder's map cannot reach an instance that
   * was already built.
   */
  private OrderReceiptDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderReceiptDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderReceiptDetailFragmentArgs __result = new OrderReceiptDetailFragmentArgs();
    // Sets the app's class loader on the bundle before any value is read, so a Receipt that has to
    // be unparceled can be resolved. Without it, the default loader may fail to find app classes.
    bundle.setClassLoader(OrderReceiptDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("receipt")) {
      Receipt receipt;
      // The test is on the declared Receipt class, not on the stored object. If Receipt were
      // neither Parcelable nor Serializable, every read would throw here even when the key is
      // present.
      if (Parcelable.class.isAssignableFrom(Receipt.class) || Serializable.class.isAssignableFrom(Receipt.class)) {
        receipt = (Receipt) bundle.get("receipt");
      } else {
        throw new UnsupportedOperationException(Receipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected the same way as a missing key, and this
      // is what keeps getReceipt non-null.
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receipt", receipt);
    } else {
      throw new IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderReceiptDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderReceiptDetailFragmentArgs __result = new OrderReceiptDetailFragmentArgs();
    if (savedStateHandle.contains("receipt")) {
      Receipt receipt;
      // This path sets no class loader and makes no interface check; the value comes back as
      // stored. A value of another type fails with ClassCastException at this assignment.
      receipt = savedStateHandle.get("receipt");
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receipt", receipt);
    } else {
      throw new IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Receipt getReceipt() {
    // Non-null for every instance, because each way of creating one refuses a null or missing
    // receipt.
    return (Receipt) arguments.get("receipt");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("receipt")) {
      Receipt receipt = (Receipt) arguments.get("receipt");
      // Parcelable wins when Receipt implements both interfaces. A null value also takes this
      // branch, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Receipt.class) || receipt == null) {
        __result.putParcelable("receipt", Parcelable.class.cast(receipt));
      } else if (Serializable.class.isAssignableFrom(Receipt.class)) {
        __result.putSerializable("receipt", Serializable.class.cast(receipt));
      } else {
        throw new UnsupportedOperationException(Receipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Each call builds a fresh handle, and later calls on this object do not change a handle that
    // was already returned.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("receipt")) {
      Receipt receipt = (Receipt) arguments.get("receipt");
      if (Parcelable.class.isAssignableFrom(Receipt.class) || receipt == null) {
        __result.set("receipt", Parcelable.class.cast(receipt));
      } else if (Serializable.class.isAssignableFrom(Receipt.class)) {
        __result.set("receipt", Serializable.class.cast(receipt));
      } else {
        throw new UnsupportedOperationException(Receipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OrderReceiptDetailFragmentArgs that = (OrderReceiptDetailFragmentArgs) object;
    // Checking key presence first tells an absent entry apart from one that holds null; getReceipt
    // alone would report both as null.
    if (arguments.containsKey("receipt") != that.arguments.containsKey("receipt")) {
      return false;
    }
    if (getReceipt() != null ? !getReceipt().equals(that.getReceipt()) : that.getReceipt() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument, the hash is 31 plus the receipt's hash, or 31 when it is null. For
    // example, a receipt hash of 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (getReceipt() != null ? getReceipt().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderReceiptDetailFragmentArgs{"
        + "receipt=" + getReceipt()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries, so setReceipt on this builder leaves the original unchanged; the
     * Receipt object itself is shared, not copied.
     */
    public Builder(@NonNull OrderReceiptDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Receipt receipt) {
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipt", receipt);
    }

    @NonNull
    public OrderReceiptDetailFragmentArgs build() {
      // The private constructor copies the map again, so the builder can still be changed and
      // reused without altering instances it already produced.
      OrderReceiptDetailFragmentArgs result = new OrderReceiptDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReceipt(@NonNull Receipt receipt) {
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipt", receipt);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Receipt getReceipt() {
      return (Receipt) arguments.get("receipt");
    }
  }
}
