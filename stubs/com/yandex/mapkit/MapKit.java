// Stand-in for the Yandex MapKit instance: gives location managers backed by the platform location service.
package com.yandex.mapkit;

import android.content.Context;
import com.yandex.mapkit.location.LocationManager;

public class MapKit {
    private final Context context;

    MapKit(Context context) {
        this.context = context;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public LocationManager createLocationManager() {
        return new LocationManager(context);
    }
}
