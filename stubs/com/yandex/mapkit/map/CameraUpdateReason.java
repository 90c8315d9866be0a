// Stand-in for the Yandex MapKit camera update reason: whether a move came from a gesture or the app.
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
