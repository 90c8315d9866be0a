/*
 * Declares the contract for a screen that shows a visit's photo previews grouped by scene. The
 * host hands the screen an Argument; the Presenter loads photos and takes navigation requests, and
 * the View receives the preview tree, single-scene updates and progress. Router calls return
 * Destination objects typed by the result each target screen can send back, such as a SceneAction.
 */
package com.telranex.lib3.ui.scene.visitphotos

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.mvp.Mvp
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import kotlinx.parcelize.Parcelize

object VisitPhotosContract {

    class Argument(
        val visitUuid: String,
        val sceneTypeFilter: SceneTypeFilter,
        val isPhotoDetailsEnabled: Boolean,
    ) : Parcelable {

        /**
         * Fields are written in a fixed order: the UUID string, then the filter's own parcel data,
         * then the flag as an int. createFromParcel reads in this same order, so reordering either
         * side corrupts the read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(visitUuid)
            sceneTypeFilter.writeToParcel(dest, flags)
            // The flag is stored as 1 or 0. It is read back as `!= 0`, so any nonzero value gives
            // true.
            dest.writeInt(if (isPhotoDetailsEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Argument> = object : Parcelable.Creator<Argument> {
                override fun createFromParcel(source: Parcel) = Argument(
                    source.readString()!!,
                    SceneTypeFilter.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                )

                override fun newArray(size: Int) = arrayOfNulls<Argument>(size)
            }
        }
    }

    interface View : Mvp.View<Router> {

        fun showPhotoPreviews(previewTree: TwoLevelTree<TelranexScene, TelranexPhotoPreview>)

        fun notifySceneUpdate(sceneUpdate: SceneUpdate)

        fun notifyPhotosProgress(summaryReportProgress: SummaryReportProgress)
    }

    /**
     * Deleted carries the whole scene, while Edited carries only its updated stats.
     */
    sealed class SceneUpdate {
        data class Deleted(val scene: TelranexScene) : SceneUpdate()
        data class Edited(val sceneStats: TelranexSceneStats) : SceneUpdate()
    }

    data class SummaryReportProgress(
        val progressInPercents: Int,
    )

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadVisitPhotos()
        fun onNavigateTo(target: DestinationTarget)
    }

    /**
     * onNavigateTo takes these targets: PhotoDetails is chosen by photo UUID, and SceneActions is
     * chosen by scene stats.
     */
    sealed class DestinationTarget {
        data class PhotoDetails(val photoUuid: String) : DestinationTarget()
        data class SceneActions(val sceneStats: TelranexSceneStats) : DestinationTarget()
    }

    interface Router : Mvp.Router {
        fun navigateToPhotoDetails(argument: PhotoDetailsContract.Argument):
            Destination<PhotoDetailsContract.PhotoAction>

        fun navigateToSceneActions(sceneStats: TelranexSceneStats):
            Destination<SceneAction>

        fun navigateToEditScene(argument: EditSceneContract.Argument):
            Destination<EditSceneContract.EditResult>
    }

    sealed class SceneAction {

        @Parcelize
        class Invalidate(
            val sceneStats: TelranexSceneStats,
        ) : SceneAction(), Parcelable

        @Parcelize
        data class ChangeSceneType(
            val sceneStats: TelranexSceneStats,
        ) : SceneAction(), Parcelable

        @Parcelize
        data class AddPhotos(
            val sceneStats: TelranexSceneStats,
        ) : SceneAction(), Parcelable

        @Parcelize
        data class DeleteScene(
            val sceneStats: TelranexSceneStats,
        ) : SceneAction(), Parcelable
    }
}
