// Stand-in for the code scanner's error callback: receives camera errors.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
