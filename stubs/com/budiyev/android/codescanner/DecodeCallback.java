// Stand-in for the code scanner's decode callback: receives each decoded barcode.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
