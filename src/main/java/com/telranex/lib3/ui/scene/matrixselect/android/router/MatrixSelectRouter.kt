/*
 * Routes from the matrix-select list to the matrix screen. The chosen matrix's id and the store
 * uuid become the matrix argument, and the matrix fragment opens standalone in the light theme.
 */
package com.telranex.lib3.ui.scene.matrixselect.android.router

import androidx.appcompat.app.AppCompatActivity

import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.matrix.MatrixContract
import com.telranex.lib3.ui.scene.matrix.android.view.MatrixFragment
import com.telranex.lib3.ui.scene.matrixselect.MatrixSelectContract
import com.telranex.lib3.usecase.store.matrix.dto.MatrixMeta

class MatrixSelectRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), MatrixSelectContract.Router {

    override fun navigateToMatrix(storeUuid: String, matrix: MatrixMeta) {
        navigateToFragment(
            MatrixFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            MatrixContract.Argument(storeUuid, matrix.id),
        )
    }
}
