// Stand-in for the Yandex MapKit location filtering mode.
package com.yandex.mapkit.location;

public enum FilteringMode { ON, OFF }
