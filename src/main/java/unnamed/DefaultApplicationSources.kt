/*
 * Supplies a display name and drawable resource ids that depend on the launch type, which is
 * worked out from the host package name on every read. Each logo property builds a drawable name
 * from a brand prefix and a fixed suffix. It then looks that name up in the host package at
 * runtime and falls back to a compiled-in resource when nothing matches. Nothing is cached, so
 * every read repeats both steps.
 */
package unnamed

import android.content.Context
import com.telranex.lib3.R
import com.telranex.lib3.api.client.TelranexApplicationSources
import com.telranex.lib3.api.client.TelranexLaunchType

class DefaultApplicationSources(
    val context: Context
) : TelranexApplicationSources {

    /**
     * Recomputed on each access; applicationName and currentResIdentifier both read it, so they
     * always agree with the current package name.
     */
    override val launchType: TelranexLaunchType
        get() = TelranexLaunchType.fromApplicationId(context.packageName)

    override val applicationName: String
        get() = when (launchType) {
            TelranexLaunchType.App.Jedai -> "JEDai"
            TelranexLaunchType.App.Shelfex -> "ShelfEx"
            else -> "Telranex"
        }

    override val logo: Int
        get() = queryResource(ResourceType.LOGO) ?: DEFAULT_LOGO_RES

    override val logoSmall: Int
        get() = queryResource(ResourceType.SMALL_LOGO) ?: DEFAULT_SMALL_LOGO_RES

    override val cameraLoadingLogo: Int
        get() = queryResource(ResourceType.CAMERA_LOADING_LOGO) ?: DEFAULT_CAMERA_LOADING_LOGO_RES

    override val aboutAppLogo: Int
        get() = queryResource(ResourceType.ABOUT_APP_LOGO) ?: DEFAULT_ABOUT_APP_LOGO_RES

    override val notificationIcon: Int
        get() = queryResource(ResourceType.NOTIFICATION_ICON) ?: DEFAULT_NOTIFICATION_ICON_RES

    // Looks up the brand-specific drawable by name in the host application's package.
    private fun queryResource(type: ResourceType): Int? {
        val resName = getResName(type)
        // getIdentifier returns 0 when no drawable has that name; takeIf turns 0 into null so the
        // caller's elvis falls back to the default id.
        return resName?.let { context.resources.getIdentifier(resName, "drawable", context.packageName) }
            ?.takeIf { it != 0 }
    }

    private fun getResName(type: ResourceType): String? {
        val resIdentifier = currentResIdentifier
        return when (type) {
            // Example: a Shelfex launch gives LOGO the name "ic_shelfex_logo", and any other
            // non-Jedai launch type gives "ic_telranex_logo".
            ResourceType.LOGO -> "ic_${resIdentifier}_logo"
            ResourceType.SMALL_LOGO -> "ic_${resIdentifier}_logo_small"
            ResourceType.CAMERA_LOADING_LOGO -> "ic_${resIdentifier}_logo_light"
            ResourceType.ABOUT_APP_LOGO -> "ic_${resIdentifier}_logo_settings"
            ResourceType.NOTIFICATION_ICON -> "ic_${resIdentifier}_logo_dark"
            else -> null
        }
    }

    private val currentResIdentifier: String
        get() = when (launchType) {
            TelranexLaunchType.App.Jedai -> "jedai"
            TelranexLaunchType.App.Shelfex -> "shelfex"
            else -> "telranex"
        }

    private enum class ResourceType {
        LOGO, SMALL_LOGO, CAMERA_LOADING_LOGO, ABOUT_APP_LOGO, NOTIFICATION_ICON
    }

    private companion object {
        @Deprecated("")
        val DEFAULT_LOGO_RES = R.drawable.ic_telranex_logo

        @Deprecated("")
        val DEFAULT_SMALL_LOGO_RES = R.drawable.ic_telranex_logo_small

        @Deprecated("")
        val DEFAULT_ABOUT_APP_LOGO_RES = R.drawable.ic_telranex_logo_settings

        /**
         * The camera loading fallback reuses the small logo drawable, while the runtime lookup
         * asks for the "_logo_light" name.
         */
        @Deprecated("")
        val DEFAULT_CAMERA_LOADING_LOGO_RES = R.drawable.ic_telranex_logo_small

        @Deprecated("")
        val DEFAULT_NOTIFICATION_ICON_RES = R.drawable.ic_telranex_logo_dark
    }
}
