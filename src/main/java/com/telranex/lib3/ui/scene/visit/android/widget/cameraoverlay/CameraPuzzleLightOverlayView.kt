/*
 * Drives a camera overlay for a multi-shot landscape capture, keeping a CropView selection, a
 * strip preview of the last shot and status views in step with the device rotation. Rotation
 * arrives through notifyRotationChanged and is stored in currentRotation. show, beforeFirstImage,
 * beforeFurtherImage, processHint, updateDraftPreview and adjustPreviewToRotation all read that
 * field to pick a start scenario, hint angle, preview matrix or preview anchor. Touches delegated
 * through CameraPhotoOverlayView.TouchEventDelegate reach the CropView, and each
 * CroppedAreaChanged event is checked against minCropArea. Orientation and restart events go to
 * registered DataSource clients.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.telranex.common.crop.dto.CropSelectionRestriction
import com.telranex.common.crop.dto.CroppedArea
import com.telranex.common.crop.transformer.CropTransformType
import com.telranex.common.crop.transformer.CropTransformer
import com.telranex.common.crop.widget.CropView
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.camera.contract.TelranexCamera
import com.telranex.lib3.databinding.AtViewCameraOverlayPuzzlelightBinding

internal class CameraPuzzleLightOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
    CameraOverlay,
    CameraPhotoOverlayView.TouchEventDelegate,
    DataSource<CameraPuzzleLightOverlayView.Event>,
    BindingView<AtViewCameraOverlayPuzzlelightBinding> {

    /**
     * Events sent to clients: StartAgain from the start-again button, CorrectOrientation when the
     * rotation changes to 90 or 270 degrees, and IncorrectOrientation from show or when the
     * rotation changes to 0 or 180.
     */
    sealed class Event {
        object StartAgain : Event()
        object IncorrectOrientation : Event()
        object CorrectOrientation : Event()
    }

    private val dataSourceDelegate = DefaultDataSource<Event>()
    override val boundView: AtViewCameraOverlayPuzzlelightBinding by ViewBindingLazy(AtViewCameraOverlayPuzzlelightBinding::class.java) { this }

    /**
     * Share of the crop view's measured width given to the last-shot preview, so 1080 px gives 162
     * px; it equals the 0.15 margin the further scenarios leave beside the selection.
     */
    private val overlayAreaWidthRatio = 0.15f

    /**
     * Starts at 0 degrees, which this view treats as an incorrect orientation; only
     * notifyRotationChanged changes it.
     */
    private var currentRotation = TelranexCamera.Rotation.DEGREES_0

    /**
     * The layout is inflated before any boundView child is used. The start-again button hides the
     * error panel before emitting StartAgain, and the crop listener reacts only to
     * CroppedAreaChanged.
     */
    init {
        inflateChild(R.layout.at_view_camera_overlay_puzzlelight)
        boundView.startAgain.setOnClickListener {
            showError(false)
            notifyDataSourceClients(Event.StartAgain)
        }
        boundView.crop.addTransformerListener {
            if (it is CropTransformer.Event.CroppedAreaChanged) {
                resetRectIfTooSmall(it.area)
            }
        }
    }

    /**
     * Public and read again on every CroppedAreaChanged event, so a new value applies to the next
     * selection change.
     */
    var minCropArea = 100_000f

    // Restores the start layout when the selection becomes smaller than minCropArea
    private fun resetRectIfTooSmall(area: CroppedArea) {
        // Example: measuredWidth 1080 with a 540-wide viewport gives a factor of 2, so a selection
        // area of 40,000 counts as 80,000, below the default 100,000.
        val relativeW = measuredWidth / area.viewPort.width
        if (area.calculateArea() * relativeW < minCropArea) {
            // The self-assignment is the reset step and reuses whatever scenario is current, which
            // is null once handleDelegatedTouchEvent has seen a down event.
            cropView.startScenario = cropView.startScenario
        }
    }

    private fun setCurrentRotation(value: TelranexCamera.Rotation) {
        if (currentRotation != value) {
            currentRotation = value
        }
    }

    val cropView: CropView
        get() = boundView.crop

    /**
     * Always starts from the left-anchored scenario and emits IncorrectOrientation, whatever
     * currentRotation holds; CorrectOrientation comes only from notifyRotationChanged on an actual
     * change.
     */
    override fun show() {
        visibility = VISIBLE
        boundView.panoramaError.visibility = GONE
        cropView.startScenario = PuzzleLightLandscapeStartScenario
        cropView.visibility = VISIBLE
        cropView.transformType = CropTransformType.RANGE
        processHint()
        notifyDataSourceClients(Event.IncorrectOrientation)
    }

    /**
     * Uses the reverse scenario only at 270 degrees; 0, 90 and 180 all get the left-anchored one.
     */
    fun beforeFirstImage() {
        cropView.startScenario = if (currentRotation == TelranexCamera.Rotation.DEGREES_270) {
            PuzzleLightReverseLandscapeStartScenario
        } else {
            PuzzleLightLandscapeStartScenario
        }
    }

    /**
     * Only 90 and 270 switch to a further scenario; at 0 or 180 the current one is kept. The
     * inequality checks keep the setter from running again with the scenario it already holds.
     */
    fun beforeFurtherImage() {
        when (currentRotation) {
            TelranexCamera.Rotation.DEGREES_90 -> {
                if (cropView.startScenario != PuzzleLightLandscapeFurtherScenario) {
                    cropView.startScenario = PuzzleLightLandscapeFurtherScenario
                }
            }

            TelranexCamera.Rotation.DEGREES_270 -> {
                if (cropView.startScenario != PuzzleLightReverseLandscapeFurtherScenario) {
                    cropView.startScenario = PuzzleLightReverseLandscapeFurtherScenario
                }
            }

            else -> {}
        }
    }

    fun clearPreview() {
        boundView.lastShotPreview.setImageDrawable(null)
    }

    /**
     * The hint is turned against the device rotation, so 90 degrees gives 270f and 270 gives 90f;
     * the icon is chevron down when isLandscape() is true, otherwise chevron right.
     */
    private fun processHint() {
        val icon = if (currentRotation.isLandscape()) {
            R.drawable.at_ic_chevron_down
        } else {
            R.drawable.at_ic_chevron_right
        }

        // This when is used as a value and has no else, so adding a Rotation constant stops
        // compilation until it is mapped here.
        val rotation = when (currentRotation) {
            TelranexCamera.Rotation.DEGREES_90 -> 270f
            TelranexCamera.Rotation.DEGREES_0 -> 0f
            TelranexCamera.Rotation.DEGREES_180 -> 180f
            TelranexCamera.Rotation.DEGREES_270 -> 90f
        }

        boundView.rotationHint.apply {
            text = resources.getString(R.string.at_puzzlelight_hint_landscape)
            setRotation(rotation)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            show()
        }
    }

    /**
     * Error, progress and hint visibility are left as they are.
     */
    override fun hide() {
        visibility = GONE
        boundView.lastShotPreview.setImageDrawable(null)
        cropView.startScenario = null
        cropView.visibility = GONE
    }

    fun showError(shown: Boolean) {
        boundView.panoramaError.visibility = if (shown) VISIBLE else GONE
    }

    fun showProgress(shown: Boolean) {
        boundView.progress.visibility = if (shown) VISIBLE else GONE
    }

    /**
     * Does nothing when the rotation is unchanged, so each event goes out once per change. At 90
     * and 270 the event is sent before the start scenario is set. At 0 and 180 the hint is redrawn
     * for the new angle before IncorrectOrientation is sent.
     */
    fun notifyRotationChanged(rotation: TelranexCamera.Rotation) {
        if (currentRotation != rotation) {
            setCurrentRotation(rotation)
            when (rotation) {
                TelranexCamera.Rotation.DEGREES_90 -> {
                    notifyDataSourceClients(Event.CorrectOrientation)
                    cropView.startScenario = PuzzleLightLandscapeStartScenario
                }

                TelranexCamera.Rotation.DEGREES_270 -> {
                    notifyDataSourceClients(Event.CorrectOrientation)
                    cropView.startScenario = PuzzleLightReverseLandscapeStartScenario
                }

                else -> {
                    processHint()
                    notifyDataSourceClients(Event.IncorrectOrientation)
                }
            }
        }
    }

    /**
     * At 0 or 180 degrees an identity matrix is used and the returned size goes unused.
     */
    fun updateDraftPreview(bitmap: Bitmap) {
        val (width, height) = adjustPreviewToRotation()

        val matrix = when (currentRotation) {
            // Scales the bitmap width to the preview height, turns it 270 degrees, and aligns its
            // right edge with the preview's right edge. Example: 162x1920 preview, 1920x1080
            // bitmap: scale 1, moveY 162 - 1080 = -918, so x runs from -918 to 162. The visible
            // strip is the bitmap's bottom 162 rows.
            TelranexCamera.Rotation.DEGREES_90 -> Matrix().apply {
                val scale = height.toFloat() / bitmap.width
                val moveY = -bitmap.height * scale + width
                setScale(scale, scale, 0f, 0f)
                postRotate(270f)
                postTranslate(moveY, height.toFloat())
            }
            // After the 90-degree turn x spans -height*scale..0, and shifting by that amount
            // starts the image at the preview's left edge. With the same sizes x runs 0..1080, and
            // the visible 162 columns again come from the bitmap's bottom 162 rows.
            TelranexCamera.Rotation.DEGREES_270 -> Matrix().apply {
                val scale = height.toFloat() / bitmap.width
                val moveY = bitmap.height * scale
                setScale(scale, scale, 0f, 0f)
                postRotate(90f)
                postTranslate(moveY, 0f)
            }
            else -> Matrix()
        }
        boundView.lastShotPreview.apply {
            imageMatrix = matrix
            setImageBitmap(bitmap)
        }
    }

    /**
     * Needs the crop view to have been measured. The returned pair is the size just assigned, not
     * a measured one.
     */
    private fun adjustPreviewToRotation(): Pair<Int, Int> {
        val lp = boundView.lastShotPreview.layoutParams.also {
            it.width = (boundView.crop.measuredWidth * overlayAreaWidthRatio).toInt()
            it.height = boundView.crop.measuredHeight
        }
        boundView.lastShotPreview.apply {
            when (currentRotation) {
                // -1 and 0 are ConstraintLayout's UNSET and PARENT_ID. At 90 degrees the right
                // constraint is dropped; at 270 the preview is pinned to the parent's right edge,
                // where the reverse further scenario leaves its gap.
                TelranexCamera.Rotation.DEGREES_90 -> updateLayoutParams<LayoutParams> {
                    rightToRight = -1
                }
                TelranexCamera.Rotation.DEGREES_270 -> updateLayoutParams<LayoutParams> {
                    rightToRight = 0
                }
                else -> {}
            }
        }
        return lp.width to lp.height
    }

    fun notifyApprove() {
        boundView.photoApproveIndicator.fireTip()
    }

    /**
     * A down event clears the start scenario before forwarding, so after a touch no scenario
     * governs the selection until one is set again. The CropView's result reports whether the
     * event was consumed.
     */
    override fun handleDelegatedTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            cropView.startScenario = null
        }
        return cropView.onTouchEvent(event)
    }

    /**
     * Reads this view's measured size, so a call before measurement gives a zero-sized
     * restriction.
     */
    fun adjustWithCameraScaleType(scaleType: TelranexCamera.ScaleType) {
        when (scaleType) {
            // FIT frees the bottom and derives height from width at 3:4, so 1080 wide gives 1440
            // high, and the restriction uses the same height.
            TelranexCamera.ScaleType.FIT -> {
                cropView.updateLayoutParams<LayoutParams> {
                    bottomToBottom = LayoutParams.UNSET
                    dimensionRatio = "H,3:4"
                }
                cropView.selectionRestriction = CropSelectionRestriction(0F, 0F, measuredWidth.toFloat(), measuredWidth / 3F * 4F)
            }

            TelranexCamera.ScaleType.CROP -> {
                cropView.updateLayoutParams<LayoutParams> {
                    bottomToBottom = LayoutParams.PARENT_ID
                    dimensionRatio = null
                }
                cropView.selectionRestriction = CropSelectionRestriction(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat())
            }

            else -> {}
        }
    }

    /**
     * The three DataSource methods forward to dataSourceDelegate, which holds the clients.
     */
    override fun registerDataSourceClient(client: DataSource.Client<Event>) {
        dataSourceDelegate.registerDataSourceClient(client)
    }

    override fun unregisterDataSourceClient(client: DataSource.Client<Event>) {
        dataSourceDelegate.unregisterDataSourceClient(client)
    }

    override fun notifyDataSourceClients(data: Event) {
        dataSourceDelegate.notifyDataSourceClients(data)
    }

    /**
     * First-shot selection anchored to the left edge, 60% of the viewport wide and full height, so
     * a 1000-wide viewport gives x 0..600. Like the other scenarios it ignores
     * selectionRestriction and only logs a warning when one is passed.
     */
    private object PuzzleLightLandscapeStartScenario : CropView.StartScenario {

        private const val MARGIN_FACTOR_BOTTOM = 0.4f

        override fun createInitialLayout(
            viewPort: CroppedArea.ViewPort,
            selectionRestriction: CropSelectionRestriction?,
        ): CroppedArea {
            selectionRestriction?.run { Log.w("PuzzleLightLandscapeStartScenario", "selectionRestriction is not used!") }
            val dX = viewPort.width * MARGIN_FACTOR_BOTTOM

            return CroppedArea(
                listOf(
                    CroppedArea.Vertex(0f, 0f),
                    CroppedArea.Vertex(x = viewPort.width - dX, 0f),
                    CroppedArea.Vertex(x = viewPort.width - dX, y = viewPort.height),
                    CroppedArea.Vertex(0f, y = viewPort.height),
                ),
                viewPort
            )
        }
    }

    /**
     * Right-anchored mirror of the landscape start, so a 1000-wide viewport gives x 400..1000.
     */
    private object PuzzleLightReverseLandscapeStartScenario : CropView.StartScenario {
        private const val MARGIN_FACTOR_BOTTOM = 0.4f

        override fun createInitialLayout(
            viewPort: CroppedArea.ViewPort,
            selectionRestriction: CropSelectionRestriction?,
        ): CroppedArea {
            selectionRestriction?.run { Log.w("PuzzleLightReverseLandscapeStartScenario", "selectionRestriction is not used!") }
            val dX = viewPort.width * MARGIN_FACTOR_BOTTOM

            return CroppedArea(
                listOf(
                    CroppedArea.Vertex(dX, 0f),
                    CroppedArea.Vertex(x = viewPort.width.toFloat(), 0f),
                    CroppedArea.Vertex(x = viewPort.width.toFloat(), y = viewPort.height),
                    CroppedArea.Vertex(dX, y = viewPort.height),
                ),
                viewPort
            )
        }
    }

    /**
     * Both margins come from the viewport width, so 1000 wide gives x 150..650, half the width,
     * with a 150 gap on the left matching overlayAreaWidthRatio.
     */
    private object PuzzleLightLandscapeFurtherScenario : CropView.StartScenario {
        private const val MARGIN_FACTOR_TOP = 0.15f
        private const val MARGIN_FACTOR_BOTTOM = 0.2f

        override fun createInitialLayout(
            viewPort: CroppedArea.ViewPort,
            selectionRestriction: CropSelectionRestriction?,
        ): CroppedArea {
            selectionRestriction?.run { Log.w("PuzzleLightLandscapeFurtherScenario", "selectionRestriction is not used!") }
            val dY = viewPort.width * MARGIN_FACTOR_TOP
            val dX = viewPort.width * MARGIN_FACTOR_BOTTOM

            return CroppedArea(
                listOf(
                    CroppedArea.Vertex(dY, 0f),
                    CroppedArea.Vertex(x = viewPort.width - dX - dY, 0f),
                    CroppedArea.Vertex(x = viewPort.width - dX - dY, y = viewPort.height),
                    CroppedArea.Vertex(dY, y = viewPort.height),
                ),
                viewPort
            )
        }
    }

    /**
     * Mirror with the margins swapped, so 1000 wide gives x 200..850, leaving 150 on the right
     * where the preview is pinned at 270 degrees.
     */
    private object PuzzleLightReverseLandscapeFurtherScenario : CropView.StartScenario {
        private const val MARGIN_FACTOR_TOP = 0.15f
        private const val MARGIN_FACTOR_BOTTOM = 0.2f

        override fun createInitialLayout(
            viewPort: CroppedArea.ViewPort,
            selectionRestriction: CropSelectionRestriction?,
        ): CroppedArea {
            selectionRestriction?.run { Log.w("PuzzleLightReverseLandscapeFurtherScenario", "selectionRestriction is not used!") }
            val dY = viewPort.width * MARGIN_FACTOR_TOP
            val dX = viewPort.width * MARGIN_FACTOR_BOTTOM
            return CroppedArea(
                listOf(
                    CroppedArea.Vertex(dX, 0f),
                    CroppedArea.Vertex(x = viewPort.width - dY, 0f),
                    CroppedArea.Vertex(x = viewPort.width - dY, y = viewPort.height),
                    CroppedArea.Vertex(dX, y = viewPort.height),
                ),
                viewPort
            )
        }
    }
}
