package com.telranex.lib3.domain.session

/**
 * What the screens remember for as long as the portal session lasts: the photos whose errors the
 * user chose to ignore, so that they are not shown again.
 */
class SessionViewsState {
    val suppressedPhotoErrorUuids: MutableSet<String> = mutableSetOf()
}
