package com.telranex.lib3.api.client

/**
 * How the library is launched: as one of the own applications, or embedded in a host application.
 */
sealed interface TelranexLaunchType {

    enum class App(val brand: String) : TelranexLaunchType {
        Telranex("telranex"),
        Jedai("jedai"),
        Shelfex("shelfex"),
    }

    object Embedded : TelranexLaunchType

    companion object {
        /**
         * An own application carries its brand as the last part of the application id, e.g.
         * "com.telranex.app" or "com.telranex.jedai"; any other id is a host application.
         */
        fun fromApplicationId(applicationId: String): TelranexLaunchType {
            val lastPart = applicationId.substringAfterLast('.').lowercase()
            return when {
                applicationId == "com.telranex.app" -> App.Telranex
                else -> App.values().firstOrNull { it.brand == lastPart } ?: Embedded
            }
        }
    }
}
