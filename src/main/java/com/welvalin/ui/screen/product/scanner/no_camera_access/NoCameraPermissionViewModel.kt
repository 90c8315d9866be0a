/*
 * Empty view model that fills the base fragment's type parameter for this screen.
 */
package com.welvalin.ui.screen.product.scanner.no_camera_access

import com.welvalin.ui.base.BaseViewModel

class NoCameraPermissionViewModel : BaseViewModel()
