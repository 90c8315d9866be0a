/*
 * Lists the checks a bound photo failed in a CameraErrorsView, under a trigger that opens and
 * closes the list. processErrors rebuilds the whole list from the photo's state and its error
 * bitmask each time a photo is bound, and remembers the photo's uuid. Closing the list reports the
 * remembered uuid to data source clients as PhotoErrorSuppressed. Whether the list then starts
 * closed is decided on the next processErrors, from the photo's own suppressed flag or from the
 * session state's set of suppressed uuids.
 */
package com.telranex.lib3.ui.scene.photodetails.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.domain.session.SessionViewsState
import com.telranex.lib3.ui.scene.visit.android.widget.camera.CameraErrorsView

/**
 * The checks a photo failed, over the photo. The trigger opens and closes the list; closing it
 * hides the photo's errors for the rest of the session.
 */
class PhotoErrorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), DataSource<PhotoErrorsView.Event> by DefaultDataSource() {

    /**
     * The only event, sent when an open list is closed by the trigger.
     */
    sealed class Event {
        data class PhotoErrorSuppressed(val photoUuid: String) : Event()
    }

    private val trigger: ImageView
    private val errors: CameraErrorsView
    /**
     * Null until the first processErrors, so a close before any photo is bound sends no event.
     */
    private var photoUuid: String? = null

    init {
        inflateChild(R.layout.at_view_visit_photo_errors)
        trigger = requireViewById(R.id.trigger)
        // The list is the first CameraErrorsView among the inflated children; first() throws if
        // the layout has none.
        errors = children.filterIsInstance<CameraErrorsView>().first()
        trigger.setOnClickListener {
            // Read before toggling, so isShown means the list was open at the moment of the click.
            val isShown = errors.visibility == VISIBLE
            errors.visibility = if (isShown) GONE else VISIBLE
            // The trigger is selected exactly while the list is visible.
            trigger.isSelected = !isShown
            // Only closing reports suppression; opening the list again sends nothing.
            if (isShown) photoUuid?.let { notifyDataSourceClients(Event.PhotoErrorSuppressed(it)) }
        }
    }

    /**
     * Rebuilds everything on each call, so the view can be rebound to another photo without
     * leftovers.
     */
    fun processErrors(photo: TelranexPhoto, sessionViewState: SessionViewsState?) {
        photoUuid = photo.uuid
        val mask = photo.descriptor.errors
        val items = mutableListOf<CameraErrorsView.ErrorItem>()
        // A required crop is listed first and is the only item with an icon.
        if (photo.state == TelranexPhoto.State.CROP_REQUIRED) {
            items += CameraErrorsView.ErrorItem(resources.getString(R.string.at_mandatory_crop_this_photo), R.drawable.at_ic_crop)
        }
        // The order of this list fixes the order shown. A mask with the BLUR and GLARE bits set
        // yields two items, blur then flare.
        listOf(
            TelranexPhoto.ErrorMask.GEOLOCATION to R.string.at_photo_error_geo,
            TelranexPhoto.ErrorMask.TILT_ANGLE to R.string.at_photo_error_angle,
            TelranexPhoto.ErrorMask.BLUR to R.string.at_photo_error_blur,
            TelranexPhoto.ErrorMask.GLARE to R.string.at_photo_error_flare,
            TelranexPhoto.ErrorMask.FRAUD to R.string.at_photo_error_fraud,
        ).forEach { (flag, title) ->
            if (mask and flag != 0) items += CameraErrorsView.ErrorItem(resources.getString(title))
        }
        // Suppressed if the photo's own mask carries ERRORS_SUPPRESSED or the session lists its
        // uuid; a null session state counts only the mask.
        val isSuppressed = mask and TelranexPhoto.ErrorMask.ERRORS_SUPPRESSED != 0 ||
            sessionViewState?.suppressedPhotoErrorUuids?.contains(photo.uuid) == true
        errors.setErrors(*items.toTypedArray())
        // With no items the whole view, trigger included, is gone. With items but suppressed, the
        // trigger stays visible and unselected and the list is hidden.
        visibility = if (items.isEmpty()) GONE else VISIBLE
        errors.visibility = if (isSuppressed) GONE else VISIBLE
        trigger.isSelected = !isSuppressed
    }
}
