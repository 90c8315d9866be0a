/*
 * Dagger module for the photo-details screen, with every binding scoped to UiScope. It creates the
 * box colour provider from a Context, binds PhotoDetailsPresenter, takes the tech-support manager
 * from the feature set and builds the router on the fragment's activity with that manager.
 */
package com.telranex.lib3.ui.scene.photodetails.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.feature.techsupport.techSupportManager
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.photodetails.android.boxes.BoxPaintProvider
import com.telranex.lib3.ui.scene.photodetails.android.router.PhotoDetailsRouter
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment
import com.telranex.lib3.ui.scene.photodetails.presenter.PhotoDetailsPresenter

import dagger.Module
import dagger.Provides

@Module
internal class PhotoDetailsModule {

    @Provides
    @UiScope
    fun boxPaintProvider(context: Context): BoxPaintProvider {
        // Uses whichever Context the graph supplies to resolve the default box colour.
        return BoxPaintProvider(context)
    }

    @Provides
    @UiScope
    fun presenter(impl: PhotoDetailsPresenter): PhotoDetailsContract.Presenter {
        return impl
    }

    @Provides
    @UiScope
    fun techSupport(features: TelranexFeatures): TechSupportManager {
        return features.techSupportManager
    }

    @Provides
    @UiScope
    fun router(fragment: PhotoDetailsFragment, techSupportManager: TechSupportManager): PhotoDetailsContract.Router {
        // The router receives the same scoped manager instance that techSupport provides.
        return PhotoDetailsRouter(fragment.requireAppCompatActivity(), techSupportManager)
    }
}
