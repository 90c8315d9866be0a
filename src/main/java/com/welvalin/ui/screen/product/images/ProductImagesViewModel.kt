/*
 * An empty view model that adds nothing beyond BaseViewModel.
 */
package com.welvalin.ui.screen.product.images

import com.welvalin.ui.base.BaseViewModel

class ProductImagesViewModel: BaseViewModel() {
}
