// Stand-in for the Yandex MapKit entry point: keeps the API key and the application context; no map service here.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static Context context;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) {
            instance = new MapKit(context);
        }
        return instance;
    }
}
