/*
 * Drives the visit camera toolbar and turns its clicks into MenuAction events for registered
 * DataSource clients. A toolbar must be passed to attachToolbar before anything shows: that call
 * inflates the menu, hooks up the item and navigation listeners and draws the current flash icon.
 * The visibility flags and flashMode keep their values even before a toolbar exists, but they
 * reach the menu only while one is attached. Every event goes out through the DefaultDataSource
 * delegate.
 */
package com.telranex.lib3.ui.scene.visit.android.menu

import android.view.MenuItem

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.lib3.R
import com.telranex.lib3.camera.contract.TelranexCamera

internal class VisitMenuHandler : DataSource<VisitMenuHandler.MenuAction> {

    /**
     * Flash carries the mode chosen after a toggle, and every other action is a stateless signal.
     */
    sealed class MenuAction {
        data class Flash(val newFlashMode: TelranexCamera.FlashMode) : MenuAction()
        object Help : MenuAction()
        object Complete : MenuAction()
        object StockCamera : MenuAction()
        object Palomna : MenuAction()
        object Offline : MenuAction()
    }

    /**
     * Stays null until attachToolbar runs, so the setters' safe calls do nothing to the UI before
     * then.
     */
    private var toolbar: Toolbar? = null

    var isHelpEnabled = false
        set(value) {
            field = value
            toolbar?.menu?.findItem(R.id.action_camera_help)?.isVisible = value
        }

    var isStockCameraEnabled = false
        set(value) {
            field = value
            toolbar?.menu?.findItem(R.id.action_camera_launch_stock)?.isVisible = value
        }

    /**
     * Assigning this from outside only updates the icon; clients are notified of flash changes
     * only through toggleFlashMode.
     */
    var flashMode = TelranexCamera.FlashMode.AUTO
        set(value) {
            field = value
            setFlashModeIcon(flashMode)
        }

    var isPalomnaEnabled = false
        set(value) {
            field = value
            toolbar?.menu?.findItem(R.id.action_camera_palomna)?.isVisible = value
        }

    var isOfflineEnabled = false
        set(value) {
            field = value
            toolbar?.menu?.findItem(R.id.action_camera_offline)?.isVisible = value
        }

    fun attachToolbar(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.at_visit_camera)
        toolbar.setOnMenuItemClickListener(::onOptionsItemSelected)
        // The navigation (back) button is reported as Complete rather than handled here.
        toolbar.setNavigationOnClickListener {
            notifyDataSourceClients(MenuAction.Complete)
        }

        this.toolbar = toolbar

        // The icon is redrawn here because flashMode may have been set before any toolbar existed.
        setFlashModeIcon(flashMode)
    }

    /**
     * Cycles AUTO → ON → OFF → AUTO; for example, one tap while ON sets OFF, shows at_ic_flash_off
     * and sends Flash(OFF) to clients.
     */
    private fun toggleFlashMode() {
        flashMode = when (flashMode) {
            TelranexCamera.FlashMode.AUTO -> TelranexCamera.FlashMode.ON
            TelranexCamera.FlashMode.ON -> TelranexCamera.FlashMode.OFF
            TelranexCamera.FlashMode.OFF -> TelranexCamera.FlashMode.AUTO
        }
        setFlashModeIcon(flashMode)
        notifyDataSourceClients(MenuAction.Flash(flashMode))
    }

    private fun setFlashModeIcon(flashMode: TelranexCamera.FlashMode) {
        toolbar?.menu?.findItem(R.id.action_camera_flash)?.setIcon(newIconId(flashMode))
    }

    /**
     * The item id is checked against each action separately, and true is returned for every item,
     * including ids not matched, so the click is always consumed here.
     */
    private fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_camera_flash) toggleFlashMode()
        if (item.itemId == R.id.action_camera_help) notifyDataSourceClients(MenuAction.Help)
        if (item.itemId == R.id.action_camera_launch_stock) {
            notifyDataSourceClients(MenuAction.StockCamera)
        }
        if (item.itemId == R.id.action_camera_palomna) {
            notifyDataSourceClients(MenuAction.Palomna)
        }
        if (item.itemId == R.id.action_camera_offline) {
            notifyDataSourceClients(MenuAction.Offline)
        }
        return true
    }

    @DrawableRes
    private fun newIconId(flashMode: TelranexCamera.FlashMode) = when (flashMode) {
        TelranexCamera.FlashMode.AUTO -> R.drawable.at_ic_flash_auto
        TelranexCamera.FlashMode.ON -> R.drawable.at_ic_flash_on
        TelranexCamera.FlashMode.OFF -> R.drawable.at_ic_flash_off
    }

    /**
     * The delegate keeps the client registrations and does the broadcasting; the three DataSource
     * overrides below only forward to it.
     */
    private val dataSourceDelegate =
        DefaultDataSource<MenuAction>()

    override fun registerDataSourceClient(client: DataSource.Client<MenuAction>) {
        dataSourceDelegate.registerDataSourceClient(client)
    }

    override fun unregisterDataSourceClient(client: DataSource.Client<MenuAction>) {
        dataSourceDelegate.unregisterDataSourceClient(client)
    }

    override fun notifyDataSourceClients(data: MenuAction) {
        dataSourceDelegate.notifyDataSourceClients(data)
    }

    private val listeners: MutableList<DataSource.Client<MenuAction>> = mutableListOf()
}
