/*
 * Supplies the visit screen's user-facing texts and dialog models by reading string resources.
 * These cover permission and location prompts, a delete confirmation, per-camera-mode titles,
 * failure messages built from exceptions, and the texts of a mandatory crop dialog. Every method
 * reads resources on each call, and the class holds no other state.
 */
package com.telranex.lib3.ui.scene.visit.android.data

import android.content.Context
import android.content.res.Resources

import com.telranex.lib3.R
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.domain.exception.NoSpaceAvailableException
import com.telranex.lib3.domain.icon.DefaultApplicationSourcesProvider
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.presenter.VisitResourceProvider

import javax.inject.Inject

class DefaultVisitResourceProvider @Inject constructor(
    context: Context,
) : VisitResourceProvider {

    /**
     * Resources are taken once from the injected context; the context itself is not kept.
     */
    private val resources: Resources = context.resources

    override fun provideNeedCameraPermissionsMessage(): TelranexMessage {
        // The application name is inserted into the localized template by String.format with the
        // default locale.
        val appName = DefaultApplicationSourcesProvider.applicationName
        val message = String.format(resources.getString(R.string.at_visit_need_permissions_message), appName)
        return TelranexMessage.Info(message)
    }

    override fun provideNeedToTurnOnLocation(): TelranexQuestion {
        // Each Confirm carries its own QuestionType, which is what distinguishes this prompt from
        // the fine-location one below.
        return TelranexQuestion.Confirm(
            message = resources.getString(R.string.at_location_is_disabled_message),
            cancelText = resources.getString(R.string.at_cancel_button_title),
            positiveButton = resources.getString(R.string.at_turn_on_button_title),
            type = TelranexQuestion.QuestionType.LOCATION_NEED_TURN_ON,
        )
    }

    override fun provideNeedToAllowOnFineLocation(): TelranexQuestion {
        return TelranexQuestion.Confirm(
            message = resources.getString(R.string.at_allow_access_to_fine_location_message),
            cancelText = resources.getString(R.string.at_deny_button_title),
            positiveButton = resources.getString(R.string.at_allow_button_title),
            type = TelranexQuestion.QuestionType.LOCATION_FINE_NEED_ALLOW,
        )
    }

    override fun provideDeleteSceneConfirmText(): CharSequence {
        return resources.getString(R.string.at_confirm_delete_scene_and_photos)
    }

    /**
     * The when is an expression over every mode, so adding a camera mode requires a new branch
     * here; PUZZLE uses the narrow-space title and PUZZLE_LIGHT the panorama title.
     */
    override fun provideTitleForCameraMode(mode: VisitContract.CameraMode): CharSequence = when (mode) {
        VisitContract.CameraMode.PUZZLE -> {
            resources.getString(R.string.at_camera_mode_narrow_space)
        }
        VisitContract.CameraMode.PHOTO -> {
            resources.getString(R.string.at_camera_mode_photo)
        }
        VisitContract.CameraMode.CROP -> {
            resources.getString(R.string.at_camera_mode_crop)
        }
        VisitContract.CameraMode.PUZZLE_LIGHT -> {
            resources.getString(R.string.at_camera_mode_panorama)
        }
    }

    /**
     * Branches are tested top to bottom, so the two specific exceptions must stay above the else
     * fallback; a null message becomes "-".
     */
    override fun provideBlockingFailureMessage(throwable: Throwable): CharSequence = when(throwable) {
        is NoSpaceAvailableException -> {
            // The figure passed in is the shortfall plus 10, e.g. requiredFreeSpace 500 and
            // spaceAvailableMb 120 give 390.
            resources.getString(R.string.at_template_failure_no_space, throwable.requiredFreeSpace - throwable.spaceAvailableMb + 10)
        }
        is DataInconsistencyException -> {
            resources.getString(R.string.at_template_failure_data_inconsistency, throwable.message ?: "-")
        }
        else -> {
            resources.getString(R.string.at_template_failure_runtime, throwable.message ?: "-")
        }
    }

    /**
     * This and the next three methods give the question, title and button texts of the mandatory
     * crop prompt.
     */
    override fun provideMandatoryCropQuestionText(): CharSequence {
        return resources.getString(R.string.at_mandatory_crop_question)
    }

    override fun provideMandatoryCropTitleText(): CharSequence {
        return resources.getString(R.string.at_mandatory_crop_title)
    }

    override fun provideMandatoryCropPositiveText(): CharSequence {
        return resources.getString(R.string.at_mandatory_crop_positive)
    }

    override fun provideMandatoryCropNegativeText(): CharSequence {
        return resources.getString(R.string.at_mandatory_crop_negative)
    }
}
