// Stand-in for the Yandex MapKit map object tap listener; this stand-in draws no map objects, so none is tapped.
package com.yandex.mapkit.map;

public interface MapObjectTapListener {
}
