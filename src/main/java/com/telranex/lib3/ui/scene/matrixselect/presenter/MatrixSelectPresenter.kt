/*
 * The presenter loads the matrices of one store and handles selection and back navigation for the
 * view. onAttach must run first because it extracts the Argument, and its storeUuid is used by
 * both the load and the selection. onLoadMatrices disables controls, runs the use case, and
 * re-enables them on success or error. It then either passes the matrices to the view or shows a
 * failure message.
 */
package com.telranex.lib3.ui.scene.matrixselect.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.lib3.ui.scene.matrixselect.MatrixSelectContract
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase
import com.telranex.lib3.usecase.store.matrix.dto.MatrixMeta
import javax.inject.Inject

class MatrixSelectPresenter @Inject constructor(
    private val getStoreMatrixMetaUseCase: GetStoreMatrixMetaUseCase,
) : AbstractPresenter<MatrixSelectContract.View>(), MatrixSelectContract.Presenter {

    private lateinit var argument: MatrixSelectContract.Argument

    override fun onAttach(view: MatrixSelectContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Null data throws IllegalArgumentException, but only after super.onAttach has already
        // run.
        requireNotNull(data) { "This PresenterData is null" }
        val name = MatrixSelectContract.Argument::class.java.name
        // Bundle-backed data is read as a parcelable, other data by key
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(name)
        } else {
            data.get(name) as Parcelable?
        }
        requireNotNull(parcelable) { "No $name in $data" }
        // If the stored parcelable is some other Parcelable type, this unchecked cast throws
        // ClassCastException.
        argument = parcelable as MatrixSelectContract.Argument
    }

    override fun onLoadMatrices() {
        enableControls(false)
        +getStoreMatrixMetaUseCase
            .build(GetStoreMatrixMetaUseCase.Param(argument.storeUuid))
            .execute(
                success = { result ->
                    enableControls(true)
                    view.showMatrices(result.matrices)
                },
                error = {
                    enableControls(true)
                    failureMessage(it)
                },
            )
    }

    override fun onMatrixSelected(matrix: MatrixMeta) {
        // Navigation goes through the view's router, so this call needs an attached view.
        view.router.navigateToMatrix(argument.storeUuid, matrix)
    }

    override fun onHandleBackPressed() {
        navigateBack()
    }
}
