/*
 * Saves the camera flash mode chosen on the visit screen in Storage as an integer and reads it
 * back through a single property. The getter turns the stored int into a FlashMode and the setter
 * does the reverse, so the two when blocks must keep the same numbers.
 */
package com.telranex.lib3.ui.scene.visit.android.viewstate

import com.telranex.common.storage.Storage
import com.telranex.lib3.camera.contract.TelranexCamera

import javax.inject.Inject

class PreservedVisitViewState @Inject constructor(
    private val storage: Storage,
) : VisitViewUiState {

    override var preservedFlashMode: TelranexCamera.FlashMode
        get() {
            val key = KEY_FLASH_MODE
            val storedValue = storage.getInt(key)
            // A stored value outside 0..2 throws, so any new number written by the setter needs a
            // branch here too.
            return when (storedValue) {
                0 -> TelranexCamera.FlashMode.AUTO
                1 -> TelranexCamera.FlashMode.ON
                2 -> TelranexCamera.FlashMode.OFF
                else -> throw IllegalStateException("wrong $key: $storedValue")
            }
        }

        set(value) {
            val key = KEY_FLASH_MODE
            // This when has no else branch, so a new FlashMode constant stops compilation here
            // until it is given a number.
            val intValue = when (value) {
                TelranexCamera.FlashMode.AUTO -> 0
                TelranexCamera.FlashMode.ON -> 1
                TelranexCamera.FlashMode.OFF -> 2
            }
            storage.setInt(key, intValue)
        }

    private companion object {
        @Deprecated(
            message = "Moved to PreservedVisitViewState because there is very much concurrency issues",
        )
        const val KEY_FLASH_MODE = "telranexPreservedFlashMode"
    }
}
