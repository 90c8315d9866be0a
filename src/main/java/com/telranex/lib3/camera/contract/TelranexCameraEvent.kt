/*
 * Events a camera reports to its listener. Open, close and capture are singletons whose toString
 * gives fixed text, while rotation changes and errors are data classes carrying their value.
 */
package com.telranex.lib3.camera.contract

sealed class TelranexCameraEvent {
    object Opened : TelranexCameraEvent() {
        override fun toString() = "Камера открыта"
    }

    object Closed : TelranexCameraEvent() {
        override fun toString() = "Камера закрыта"
    }

    object Capturing : TelranexCameraEvent() {
        override fun toString() = "Камера делает снимок"
    }

    data class RotationChanged(val rotation: TelranexCamera.Rotation) : TelranexCameraEvent()

    data class Error(val throwable: Throwable) : TelranexCameraEvent()
}
