package com.telranex.lib3.common.files.cache.manager

/**
 * A remote file: the url it is downloaded from, and the key its cached copy is kept under.
 */
sealed class RemoteUrl(val url: String) {
    abstract val cacheKey: String
}

/**
 * A file cached under its own url.
 */
class SimpleUrl(url: String) : RemoteUrl(url) {
    override val cacheKey: String
        get() = url
}

/**
 * A file of a portal's storage; the cached copy belongs to the portal set by remoteUrlPath, so
 * that portals with the same file keep their own copies.
 */
class S3Url(url: String) : RemoteUrl(url) {
    private var portalName: String? = null

    /**
     * Sets the portal and returns the key the file is cached under.
     */
    fun remoteUrlPath(portalName: String?): String {
        this.portalName = portalName
        return cacheKey
    }

    override val cacheKey: String
        get() = portalName?.let { url.replaceFirst("://", "://$it/") } ?: url
}
