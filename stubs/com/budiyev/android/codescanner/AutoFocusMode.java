// Stand-in for the code scanner's auto-focus mode; there is no camera here to focus.
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
