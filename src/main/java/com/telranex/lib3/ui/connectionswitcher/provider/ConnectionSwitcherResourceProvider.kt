/*
 * Supplies the question shown before switching to offline.
 */
package com.telranex.lib3.ui.connectionswitcher.provider

import com.telranex.lib3.common.messenger.TelranexQuestion

interface ConnectionSwitcherResourceProvider {
    fun provideSwitchToOfflineQuestion(): TelranexQuestion
}
