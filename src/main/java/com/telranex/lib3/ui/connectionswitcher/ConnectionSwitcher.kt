package com.telranex.lib3.ui.connectionswitcher

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.common.messenger.Messenger

/**
 * Moves the work between online and offline when the connection goes or comes back.
 */
interface ConnectionSwitcher {

    /**
     * Asks whether to go on offline; true when the agent chose to.
     */
    fun askToSwitchToOffline(messenger: Messenger): TelranexCall<Boolean>

    /**
     * Back online: the queued jobs are sent.
     */
    fun switchToOnline()
}
