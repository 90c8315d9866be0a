/*
 * Drives the scene-type picker: on attach it reads an argument from the presenter data, and on
 * request it loads scene types filtered by that argument and shows them. A selected type is
 * returned to the caller as a successful result. onAttach must run before onLoadSceneTypes,
 * because the filter comes from the lateinit argument. Controls are disabled while the query runs
 * and are enabled again on both success and failure.
 */
package com.telranex.lib3.ui.scene.addscene.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.message
import com.telranex.common.mvp.impl.navigateBackWithSuccess
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.ui.scene.addscene.AddSceneContract
import com.telranex.lib3.usecase.scenetype.QuerySceneTypesUseCase
import javax.inject.Inject

internal class AddScenePresenter @Inject constructor(
    private val querySceneTypesUseCase: QuerySceneTypesUseCase,
) : AbstractPresenter<AddSceneContract.View>(),
    AddSceneContract.Presenter {

    /**
     * Set only by initArgument during onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var argument: AddSceneContract.Argument

    override fun onAttach(view: AddSceneContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        initArgument(data)
    }

    override fun onLoadSceneTypes() {
        enableControls(false)
        +querySceneTypesUseCase.build(QuerySceneTypesUseCase.Param(argument.sceneTypeFilter))
            .execute(
                {
                    enableControls(true)
                    view.showSceneTypes(it)
                },
                {
                    enableControls(true)
                    // Shows the error's localized message, which may be null.
                    message(it.localizedMessage)
                }
            )
    }

    override fun onSceneTypeSelected(sceneType: TelranexSceneType) {
        navigateBackWithSuccess(sceneType)
    }

    /**
     * Looks the argument up under the fully qualified class name of Argument. A
     * BundlePresenterData is read from its bundle and any other PresenterData through get. The
     * method throws IllegalArgumentException when the data or the entry is null.
     */
    private fun initArgument(data: PresenterData?) {
        requireNotNull(data) { "This PresenterData is null" }
        val key = AddSceneContract.Argument::class.java.name
        val argumentParcelable = when (data) {
            is BundlePresenterData -> data.bundle.getParcelable<Parcelable>(key)
            else -> data.get(key) as Parcelable?
        }
        requireNotNull(argumentParcelable) { "No $key in $data" }
        // Throws ClassCastException if a different Parcelable is stored under the key.
        argument = argumentParcelable as AddSceneContract.Argument
    }
}
