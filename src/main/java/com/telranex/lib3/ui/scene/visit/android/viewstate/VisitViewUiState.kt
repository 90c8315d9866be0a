package com.telranex.lib3.ui.scene.visit.android.viewstate

import com.telranex.lib3.camera.contract.TelranexCamera

/**
 * What the visit screen keeps between its launches.
 */
interface VisitViewUiState {
    var preservedFlashMode: TelranexCamera.FlashMode
}
