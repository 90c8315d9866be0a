// Stand-in for the Yandex MapKit location status: whether fixes can be had.
package com.yandex.mapkit.location;

public enum LocationStatus { NOT_AVAILABLE, AVAILABLE }
