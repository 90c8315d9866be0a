// Stand-in for the code scanner's scan mode: SINGLE stops the preview after one result, CONTINUOUS keeps it.
package com.budiyev.android.codescanner;

public enum ScanMode { SINGLE, CONTINUOUS }
