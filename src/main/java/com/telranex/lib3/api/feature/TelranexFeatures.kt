package com.telranex.lib3.api.feature

/**
 * The features the host passed to Telranex.initialize. Each feature kind is looked up by type; the
 * first feature of that type wins.
 */
class TelranexFeatures(
    val features: Set<TelranexFeature>,
) {

    inline fun <reified T : TelranexFeature> find(): T? =
        features.firstOrNull { it is T } as T?
}
