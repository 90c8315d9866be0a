/*
 * Presenter of the error products screen. onAttach must run first, because it pulls the Argument
 * out of the presenter data. Both the load and the product selection read the visit and the error
 * type from that argument. The load runs the use case with controls disabled and shows the result
 * only when it is ready.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.usecase.GetPlanogramErrorItemsUseCase
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import javax.inject.Inject

internal class ReportPlanogramErrorProductsPresenter @Inject constructor(
    private val getPlanogramErrorItemsUseCase: GetPlanogramErrorItemsUseCase,
) : AbstractPresenter<ReportPlanogramErrorProductsContract.View>(), ReportPlanogramErrorProductsContract.Presenter {

    private lateinit var argument: ReportPlanogramErrorProductsContract.Argument

    override fun onAttach(view: ReportPlanogramErrorProductsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        val key = ReportPlanogramErrorProductsContract.Argument::class.java.name
        // Bundle data is read as a parcelable; any other presenter data is looked up by the same
        // key.
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data[key] as Parcelable?
        }
        // Missing data or a missing argument fails here with IllegalArgumentException instead of
        // at the first load.
        requireNotNull(parcelable) { "No $key in $data" }
        argument = parcelable as ReportPlanogramErrorProductsContract.Argument
    }

    override fun onLoadErrorProducts() {
        enableControls(false)
        +getPlanogramErrorItemsUseCase.build(
            GetPlanogramErrorItemsUseCase.Param(argument.visitUuid, argument.errorType)
        ).execute(
            { result ->
                enableControls(true)
                // A NotReady result leaves the screen unchanged, with controls enabled again.
                if (result is GetPlanogramErrorItemsUseCase.Result.Ready) {
                    view.showErrorProducts(result.header, result.products)
                }
            },
            {
                enableControls(true)
                // On failure the controls are enabled again before the error message is shown.
                failureMessage(it)
            },
        )
    }

    /**
     * The error type from the argument is sent as the error name of the SKU viewer request.
     */
    override fun onSelectProduct(product: ReportPlanogramErrorProductsContract.ErrorProduct) {
        view.router.navigateToSkuViewer(
            SkuViewerContract.Request.ByProductWithError(
                visitUuid = argument.visitUuid,
                productId = product.productId,
                faceId = product.faceId,
                errorName = argument.errorType,
                photoUuid = product.photoUuid,
            )
        )
    }
}
