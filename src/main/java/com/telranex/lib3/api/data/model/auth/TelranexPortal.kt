package com.telranex.lib3.api.data.model.auth

/**
 * A backend the library can work with, known by its base url.
 */
interface TelranexPortal {
    val url: String
}
