/*
 * Lists the permissions of every Exclude group except those in exclude; an empty set keeps all of
 * them.
 */
package com.telranex.lib3.feature.permissions

class DefaultTelranexPermissionsFeature(
    private val exclude: Set<TelranexPermissionsFeature.Exclude> = emptySet(),
) : TelranexPermissionsFeature {

    override val permissions: List<String> =
        TelranexPermissionsFeature.Exclude.values()
            .filterNot { it in exclude }
            .flatMap { it.permissions }
}
