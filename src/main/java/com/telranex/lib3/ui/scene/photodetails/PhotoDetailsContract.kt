/*
 * Declares the MVP contract for a photo details screen. The presenter receives user intents such
 * as loading details, requesting a realogram, and deleting, approving or retaking a photo. The
 * view is updated through PhotoEvent values, an initial state, and a PhotoDetailsPack shown
 * alongside a two-level tree of previews keyed by scene. Navigation intents reach the presenter as
 * DestinationTarget values, while Router exposes the concrete navigation calls. Argument carries
 * the screen input across a Parcel, and Realogram models recognized items, brand blocks and an
 * optional eye level measured against a source width and height.
 */
package com.telranex.lib3.ui.scene.photodetails

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.mvp.Mvp
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.scene.photodetails.android.dto.PhotoDetailsPack
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract

object PhotoDetailsContract {

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadPhotoDetails()

        fun onNavigateTo(destination: DestinationTarget)

        fun onRequestPhotoDetails(photoUuid: String)

        fun onRequestRealogram(photoUuid: String)

        fun onDeletePhoto(photoUuid: String)

        fun onApprovePhoto(photoUuid: String)

        fun onRetakePhoto(photoUuid: String)
    }

    interface View : Mvp.View<Router> {
        fun handlePhotoEvent(event: PhotoEvent)

        fun setInitialState(initialState: InitialViewState)

        fun showPhotoDetailsPack(
            details: PhotoDetailsPack,
            previews: TwoLevelTree<TelranexScene, TelranexPhotoPreview>
        )
    }

    interface Router : Mvp.Router {
        /**
         * The returned Destination is typed with PhotoEditorContract.EditResult, so the caller can
         * receive the editor's outcome rather than just starting it.
         */
        fun navigateToPhotoEditor(photoUuid: String): Destination<PhotoEditorContract.EditResult>

        fun navigateToTechSupport()

        fun navigateToTechSupportCarousel(carouselId: String)

        /**
         * Besides the item, the visit and photo uuids are passed explicitly, because
         * Realogram.Item holds no reference to either.
         */
        fun navigateToRealogramItemDetails(item: Realogram.Item, visitUuid: String, photoUuid: String)
    }

    /**
     * Both selectedPosition and selectedPhotoUuid are kept. selectedPhotoUuid defaults to null, so
     * callers that know only a position can omit it.
     */
    data class Argument(
        val visitUuid: String,
        val selectedPosition: Int,
        val photoUuids: List<String>,
        val taskId: String?,
        val isActionsEnabled: Boolean,
        val selectedPhotoUuid: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Fields are written in the same order that createFromParcel reads them, so reordering
         * either side alone corrupts every field after the change. The Boolean is stored as 1 or 0
         * because it is written with writeInt.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(visitUuid)
            parcel.writeInt(selectedPosition)
            parcel.writeStringList(photoUuids)
            parcel.writeString(taskId)
            parcel.writeInt(if (isActionsEnabled) 1 else 0)
            parcel.writeString(selectedPhotoUuid)
        }
        companion object CREATOR : Parcelable.Creator<Argument> {
            /**
             * The non-null assertions on visitUuid and photoUuids hold because those properties
             * are non-nullable when written. taskId and selectedPhotoUuid are read back as
             * possibly null. The int is turned back into isActionsEnabled by comparing it with
             * zero.
             */
            override fun createFromParcel(parcel: Parcel) = Argument(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Argument?> = arrayOfNulls(size)
        }
    }

    data class InitialViewState(
        val isHelpEnabled: Boolean,
        val isActionsEnabled: Boolean,
    )

    sealed class PhotoEvent {
        data class PhotoUpdated(
            val photo: TelranexPhoto,
            val preview: TelranexPhotoPreview,
        ) : PhotoEvent()

        data class PhotoDeleted(val photoUuid: String) : PhotoEvent()

        /**
         * The realogram is nullable, so the view must handle this event even when no realogram is
         * available for the photo.
         */
        data class RealogramReady(
            val photo: TelranexPhoto,
            val realogram: Realogram?,
        ) : PhotoEvent()

        data class PhotoDetailsReady(val photo: TelranexPhoto) : PhotoEvent()
    }

    sealed class DestinationTarget {
        object TechSupport : DestinationTarget()

        data class TechSupportCarousel(
            val carouselType: CarouselManager.CarouselType,
        ) : DestinationTarget()

        data class PhotoEditor(
            val photo: TelranexPhoto,
        ) : DestinationTarget()

        data class RealogramItemDetails(
            val item: Realogram.Item,
            val photo: TelranexPhoto,
        ) : DestinationTarget()
    }

    sealed class PhotoAction : Parcelable {
        /**
         * Only photoUuid is written to and read from the Parcel, so it is the sole state that
         * survives the round trip.
         */
        data class Retake(val photoUuid: String) : PhotoAction(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(photoUuid)
            }

            companion object CREATOR : Parcelable.Creator<Retake> {
                override fun createFromParcel(parcel: Parcel) = Retake(parcel.readString()!!)

                override fun newArray(size: Int): Array<Retake?> = arrayOfNulls(size)
            }
        }
    }

    data class Realogram(
        val sourceWidth: Int,
        val sourceHeight: Int,
        val showOtherProducts: Boolean,
        val items: List<Item>,
        val brandBlocks: List<BrandBlock>,
        val eyeLevel: EyeLevel?,
        val isOffline: Boolean,
    ) {

        data class BrandBlock(
            val name: String,
            val x1: Float,
            val y1: Float,
            val x2: Float,
            val y2: Float,
        )

        /**
         * Item coordinates are Int, unlike the Float coordinates of BrandBlock and EyeLevel.
         */
        data class Item(
            val productId: String,
            val faceId: String,
            val tinyName: String,
            val x1: Int,
            val y1: Int,
            val x2: Int,
            val y2: Int,
            val isOther: Boolean,
            val errorName: String,
            val boxColor: String,
            val isDuplicated: Boolean,
            val isRetailTasksWorkflow: Boolean,
        )

        data class EyeLevel(
            val x1: Float,
            val y1: Float,
            val x2: Float,
            val y2: Float,
            val main: Boolean,
        )
    }
}
