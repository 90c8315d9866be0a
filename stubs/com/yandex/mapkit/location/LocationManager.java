// Stand-in for the Yandex MapKit location manager: reports the fixes that the platform's GPS location service gives it.
package com.yandex.mapkit.location;

import android.content.Context;
import android.os.Looper;
import com.yandex.mapkit.geometry.Point;
import java.util.HashMap;

public class LocationManager {
    private final Context context;
    private final HashMap<LocationListener, android.location.LocationListener> subscriptions = new HashMap<>();

    public LocationManager(Context context) {
        this.context = context;
    }

    /**
     * desiredAccuracy, allowUseInBackground and filteringMode are ignored here, and only the GPS
     * provider is asked, with minTime and minDistance. MapKit itself uses these arguments.
     */
    public void subscribeForLocationUpdates(double desiredAccuracy, long minTime, double minDistance,
            boolean allowUseInBackground, FilteringMode filteringMode, LocationListener listener) {
        unsubscribe(listener);
        android.location.LocationManager platform = context == null ? null
                : (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (platform == null) {
            listener.onLocationStatusUpdated(LocationStatus.NOT_AVAILABLE);
            return;
        }
        android.location.LocationListener forward = fix ->
                listener.onLocationUpdated(new Location(new Point(fix.getLatitude(), fix.getLongitude())));
        try {
            platform.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, minTime,
                    (float) minDistance, forward, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            listener.onLocationStatusUpdated(LocationStatus.NOT_AVAILABLE);
            return;
        }
        subscriptions.put(listener, forward);
        listener.onLocationStatusUpdated(LocationStatus.AVAILABLE);
    }

    public void unsubscribe(LocationListener listener) {
        android.location.LocationListener forward = subscriptions.remove(listener);
        if (forward != null) {
            ((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(forward);
        }
    }
}
