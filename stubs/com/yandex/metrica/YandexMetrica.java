// Stand-in for the AppMetrica analytics service: no analytics server here; events are accepted and logged with android.util.Log.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import com.yandex.metrica.ecommerce.ECommerceEvent;
import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    private YandexMetrica() {
    }

    /**
     * The config and its API key are ignored here, whereas AppMetrica uses them to start
     * reporting.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activated for " + context.getPackageName());
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity auto tracking enabled");
    }

    public static void reportEvent(String eventName, Map<String, ?> attributes) {
        Log.i(TAG, "event " + eventName + " " + attributes);
    }

    public static void reportECommerce(ECommerceEvent event) {
        Log.i(TAG, "ecommerce " + event.getPublicDescription());
    }
}
