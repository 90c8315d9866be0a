/*
 * Shows an endlessly looping pager of photos with a toolbar, action buttons, an error panel and a
 * realogram overlay drawn over the current photo. Setting model builds a State that holds
 * per-photo proxies, the selected index and a RecyclerView adapter. The adapter's Int.MAX_VALUE
 * positions wrap onto the real list through fromAdapterPosition and toAdapterPosition. User
 * actions and page changes leave the view only as Event objects sent to registered data source
 * clients. The host answers through notifyRealogramReady, notifyPhotoDetailsReady, select and
 * notifyItemRemoved, and these, like most click listeners, read state, so a non-null model must be
 * set first.
 */
package com.telranex.lib3.ui.scene.photodetails.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.ControlsView
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.databinding.AtViewVisitPhotoBinding
import com.telranex.lib3.domain.session.SessionViewsState
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.photodetails.android.dto.PhotoDetailsPack
import com.telranex.lib3.ui.scene.photodetails.android.dto.PhotoDetailsProxy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PhotoDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle),
    ModelView<PhotoDetailsPack>,
    DataSource<PhotoDetailsView.Event>,
    DisposableTrashCan,
    BindingView<AtViewVisitPhotoBinding>,
    ControlsView {

    /**
     * The binding is created on first access against this view itself, so boundView is only usable
     * once the init block has inflated the layout as a child.
     */
    private val boundLoader = ViewBindingLazy(AtViewVisitPhotoBinding::class.java) { this }
    override val boundView: AtViewVisitPhotoBinding by boundLoader

    /**
     * Every Event goes out through this delegate, and the view's DataSource overrides just forward
     * to it.
     */
    private val dataSourceDelegate = DefaultDataSource<Event>()
    private val trashCanDelegate = SimpleDisposableTrashCan()

    /**
     * This throws IllegalArgumentException while no model is set or after reset, so any listener
     * or public method that reaches it before a model arrives will crash.
     */
    private val state: State
        get() = _state.run {
            requireNotNull(this) { "No current state here" }
        }

    private val selectedItem: PhotoDetailsProxy
        get() = state.selectedItem

    /**
     * This is null until the model setter builds a State and again after reset.
     */
    private var _state: State? = null
    private var photo: TelranexPhoto? = null
    private var realogram: PhotoDetailsContract.Realogram? = null

    /**
     * When this is null, suppressed error uuids are dropped and processErrors receives null.
     */
    var sessionViewState: SessionViewsState? = null

    /**
     * This shows or hides delete, retake and crop together, using GONE so that hidden buttons take
     * no layout space.
     */
    var isActionsEnabled: Boolean = false
        set(value) {
            field = value

            with(boundView) {
                delete.visibility = if (value) View.VISIBLE else View.GONE
                retake.visibility = if (value) View.VISIBLE else View.GONE
                crop.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    /**
     * This looks up the help item in the toolbar menu that init inflates, so it relies on that
     * menu already being present.
     */
    var isHelpEnabled: Boolean = false
        set(value) {
            field = value
            with(boundView.toolbar) {
                menu.findItem(R.id.action_photo_help).isVisible = value
            }
        }

    /**
     * A new model always discards the old State and adapter, even when the same pack is assigned
     * again. A null model hides the view, and an empty photo list throws.
     */
    override var model: PhotoDetailsPack? = null
        set(value) {
            field = value

            reset()

            if (value != null) {
                require(value.photos.isNotEmpty()) { "Empty photo set provided" }

                // selectedPosition is used as an index into photos and is not range-checked here,
                // so an out-of-range value fails later when selectedItem is read.
                val position = value.selectedPosition
                val items = value.photos.map { photo ->
                    PhotoDetailsProxy(
                        photo = photo,
                        isRealogramActivated = (photo.rawRealogramUuid ?: photo.rawRealogramOfflineUuid) != null,
                    )
                }

                _state = State(
                    items = ArrayList(items),
                    adapter = Adapter(),
                    selectedItemIndex = position,
                )

                // This must run after _state is assigned, because resetAdapter reads state.
                resetAdapter()

                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

    init {
        inflateChild(R.layout.at_view_visit_photo)

        with(boundView.toolbar) {
            inflateMenu(R.menu.at_visit_photo)
            setNavigationOnClickListener {
                notifyDataSourceClients(Event.Back)
            }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_photo_help -> {
                        notifyDataSourceClients(Event.Help)
                    }
                    R.id.action_photo_realogram -> {
                        // Proxies are replaced with copies rather than changed in place, so the
                        // flipped flag has to be written back into items at the selected index.
                        val newActivated = selectedItem.isRealogramActivated.not()

                        state.items[state.selectedItemIndex] = selectedItem.copy(
                            isRealogramActivated = newActivated,
                        )

                        activateRealogram(newActivated)
                    }
                    R.id.action_photo_approve -> {
                        notifyDataSourceClients(
                            Event.Approve(
                                photo = selectedItem.photo,
                            ),
                        )
                    }
                }

                // Every menu click is reported as handled, including ids not listed here.
                true
            }
        }

        with(boundView.scaleGestureView) {
            controller.settings.apply {
                // Zoom is limited to between 1x and 3x, so a photo can never be shrunk below its
                // fitted size.
                setMinZoom(1f)
                setMaxZoom(3f)
            }
        }

        with(boundView) {
            delete.setOnClickListener {
                notifyDataSourceClients(Event.Delete(selectedItem.photo))
            }
            retake.setOnClickListener {
                notifyDataSourceClients(Event.Retake(selectedItem.photo))
            }
            crop.setOnClickListener {
                notifyDataSourceClients(Event.Crop(selectedItem.photo))
            }
        }

        with(boundView) {
            errors.registerDataSourceClient { data ->
                when (data) {
                    is PhotoErrorsView.Event.PhotoErrorSuppressed -> {
                        // The uuid is recorded in the shared session state so that later
                        // processErrors calls can see which errors were suppressed.
                        sessionViewState?.suppressedPhotoErrorUuids?.add(data.photoUuid)
                    }
                }
            }
        }

        with(boundView) {
            with(realogram) {
                registerDataSourceClient { event ->
                    when (event) {
                        is PhotoRealogramView.Event.ItemSelected -> {
                            // The event carries the photo that is selected at the moment of the
                            // tap.
                            notifyDataSourceClients(
                                Event.RealogramItemSelected(
                                    photo = selectedItem.photo,
                                    item = event.item,
                                ),
                            )
                        }
                    }
                }

                // The overlay sits above the pager, so its touches are copied to the slider, which
                // lets a swipe that starts on the overlay still turn the page.
                setTouchMirror { v, ev ->
                    slider.dispatchTouchEvent(ev)
                }
            }

            // An empty transformer leaves page positions exactly where ViewPager2 lays them out.
            slider.setPageTransformer { _, _ -> }
            slider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // This keeps the running fade-in so that a new scroll can cancel it before it
                // finishes.
                var currentAnimator: ViewPropertyAnimatorCompat? = null

                override fun onPageScrollStateChanged(state: Int) {
                    // Once scrolling settles, the overlay starts slightly enlarged and transparent
                    // and eases to full size and opacity over 200 ms. During any drag or settle it
                    // is hidden at alpha 0, so it never sits over the wrong photo while pages
                    // move.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val view = boundView.realogram

                        view.alpha = 0f
                        view.scaleX = 1.1f
                        view.scaleY = 1.2f

                        val animator = ViewCompat.animate(view)
                            .setDuration(200)
                            .alpha(1f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setInterpolator(DecelerateInterpolator())

                        animator.start()
                        currentAnimator = animator
                    } else {
                        currentAnimator?.cancel()
                        currentAnimator = null
                        boundView.realogram.alpha = 0f
                    }
                }

                // This also fires when resetAdapter or select changes the current item. It maps
                // the huge adapter position back to a list index before the index is stored or
                // reported.
                override fun onPageSelected(position: Int) {
                    val normalPosition = fromAdapterPosition(position)
                    val item = state.items[normalPosition]
                    state.selectedItemIndex = normalPosition
                    notifyDataSourceClients(
                        Event.PositionChanged(
                            currentPosition = normalPosition,
                            photoUuid = item.photo.uuid,
                        ),
                    )
                    // A realogram is requested for every newly selected photo, and the reply comes
                    // back through notifyRealogramReady.
                    notifyDataSourceClients(Event.RequestRealogram(item.photo.uuid))
                    // Menu and error updates are posted, so they run on a later main-thread
                    // message after this callback returns.
                    post {
                        handleSelectedItem(item)
                        boundView.errors.processErrors(item.photo, sessionViewState)
                    }
                }
            })
        }
    }

    private fun resetAdapter() {
        with(boundView.slider) {
            adapter = state.adapter
            // With a single photo every page would show the same photo, so swiping is turned off.
            isUserInputEnabled = state.items.size > 1
            // The pager is positioned relative to the middle of the Int.MAX_VALUE range so that
            // the user can swipe a very long way in both directions. Example: with 3 items,
            // Int.MAX_VALUE / 2 = 1073741823 maps to index 0, so a selected index of 2 gives
            // position 1073741825.
            setCurrentItem(toAdapterPosition(state.selectedItemIndex, Int.MAX_VALUE / 2), false)
        }
    }

    private fun reset() {
        with(boundView) {
            // The overlay model and the adapter are cleared before _state is dropped, so no stale
            // overlay or page binding outlives the old State.
            realogram.setModel(null)
            slider.adapter = null
        }

        _state = null
    }

    private fun handleSelectedItem(item: PhotoDetailsProxy) {
        val menu = boundView.toolbar.menu

        menu.findItem(R.id.action_photo_approve).apply {
            // Approve is offered only for photos whose state is CONTAINS_ERROR.
            isVisible = item.photo.state == TelranexPhoto.State.CONTAINS_ERROR
        }

        menu.findItem(R.id.action_photo_realogram).apply {
            // The realogram toggle is shown only when the photo has an online or an offline
            // recognition uuid, which is the same test the model setter uses.
            val recognitionUuid = item.photo.rawRealogramUuid ?: item.photo.rawRealogramOfflineUuid
            isVisible = recognitionUuid != null
        }
    }

    /**
     * This changes only the overlay visibility and the menu icon. Callers must store the matching
     * flag in the proxy themselves.
     */
    private fun activateRealogram(value: Boolean) = with(boundView.realogram) {
        visibility = if (value) View.VISIBLE else View.GONE

        boundView.toolbar.menu.findItem(R.id.action_photo_realogram).run {
            setIcon(
                if (value) {
                    R.drawable.at_selector_realogram_activated
                } else {
                    R.drawable.at_selector_realogram
                },
            )
        }
    }

    /**
     * The controls group is ignored, and every action button and both menu items follow the same
     * flag.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        isEnabled = enabled

        with(boundView) {
            enableActionButton(crop, enabled)
            enableActionButton(retake, enabled)
            enableActionButton(delete, enabled)

            toolbar.menu.apply {
                findItem(R.id.action_photo_approve).isEnabled = enabled
                findItem(R.id.action_photo_realogram).isEnabled = enabled
            }
        }
    }

    private fun enableActionButton(button: View, enabled: Boolean) {
        button.run {
            isEnabled = enabled
            // Disabled buttons are dimmed to 30% opacity as well as made non-clickable.
            alpha = if (enabled) 1f else 0.3f
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposables added through unaryPlus are released when the view leaves the window.
        clearTrashDisposables()
    }

    fun notifyRealogramReady(
        photo: TelranexPhoto,
        realogram: PhotoDetailsContract.Realogram?,
    ) {
        this.photo = photo
        this.realogram = realogram

        // A null realogram clears the overlay model. The previous source bitmap params are then
        // left untouched, and the overlay is hidden.
        with(boundView.realogram) {
            setModel(realogram)

            val sourceParams = if (realogram != null) {
                val descr = photo.descriptor

                // вычисляем границы области размещения фото на экране плеера
                val sliderWidth = boundView.slider.measuredWidth
                val sliderHeight = boundView.slider.measuredHeight

                // The photo is fitted inside the slider while keeping its aspect ratio. If the
                // slider is relatively narrower than the photo, the photo fills the width and is
                // centred vertically. Example: a 1080x1920 slider and a 4000x3000 photo give ratio
                // 0.27, size 1080x810 and top (1920-810)/2 = 555.
                if (sliderWidth.toFloat() / sliderHeight.toFloat() < descr.originalWidth.toFloat() / descr.originalHeight.toFloat()) {
                    val left = 0f
                    val ratio = sliderWidth.toFloat() / descr.originalWidth.toFloat()
                    val width = descr.originalWidth.toFloat() * ratio
                    val height = descr.originalHeight.toFloat() * ratio
                    val top = (sliderHeight.toFloat() - height) / 2

                    PhotoRealogramView.SourceBitmapParams(
                        width = width,
                        height = height,
                        left = left,
                        top = top,
                        isOfflineRecognition = realogram.isOffline,
                        isHistoricalPhoto = photo.isHistorical,
                    )

                } else {
                    // Otherwise the photo fills the height and is centred horizontally. Example: a
                    // 1080x1920 slider and a 3000x6000 photo give ratio 0.32, size 960x1920 and
                    // left (1080-960)/2 = 60.
                    val top = 0f
                    val ratio = sliderHeight.toFloat() / descr.originalHeight.toFloat()
                    val width = descr.originalWidth * ratio
                    val height = descr.originalHeight * ratio
                    val left = (sliderWidth.toFloat() - width) / 2

                    PhotoRealogramView.SourceBitmapParams(
                        width = width,
                        height = height,
                        left = left,
                        top = top,
                        isOfflineRecognition = realogram.isOffline,
                        isHistoricalPhoto = photo.isHistorical,
                    )
                }
            } else {
                null
            }

            if (sourceParams != null) {
                setSourceBitmapParams(sourceParams)
            }

            if (realogram != null) {
                // Whether the overlay is shown follows the currently selected item's stored
                // toggle, not a lookup by the given photo.
                activateRealogram(value = selectedItem.isRealogramActivated)
            } else {
                activateRealogram(value = false)
            }
        }
    }

    fun notifyPhotoDetailsReady(photo: TelranexPhoto) {
        // Updates for photos that are no longer in the list are silently ignored.
        val existingItem = state.items.firstOrNull { it.photo.uuid == photo.uuid } ?: return

        val index = state.items.indexOf(existingItem)

        val newItem = existingItem.copy(photo = photo)
        state.items[index] = newItem

        // Only the copy of this index closest to the current page is notified. Other adapter
        // positions that show the same index pick up the new proxy when they are next bound.
        val adapterIndex = toAdapterPosition(index)

        state.adapter.notifyItemChanged(adapterIndex)

        if (index == state.selectedItemIndex) {
            boundView.errors.processErrors(photo, sessionViewState)
            handleSelectedItem(newItem)
            // A realogram is requested again because the refreshed photo details may change what
            // can be recognised.
            notifyDataSourceClients(Event.RequestRealogram(photo.uuid))
        }
    }

    private fun fromAdapterPosition(value: Int): Int {
        val adapterCount = state.items.size
        // A fixed offset is added before the modulo, and toAdapterPosition only relies on this
        // mapping being consistent. Example: with 3 items the offset is 0, so position 7 gives
        // index 1.
        return (value + (Int.MAX_VALUE / 2 % adapterCount)) % adapterCount
    }

    private fun toAdapterPosition(
        value: Int,
        currentPosition: Int = boundView.slider.currentItem,
    ): Int {
        // This moves by the difference between list indexes from the current adapter position,
        // which picks the nearest copy of the target. Example: with 3 items, going from position
        // 10 (index 1) to index 2 gives 11.
        val normalPosition = fromAdapterPosition(currentPosition)
        val diff = value - normalPosition
        return currentPosition + diff
    }

    fun select(photoUuid: String) {
        val normalIndex = state.items.indexOfFirst { it.photo.uuid == photoUuid }

        if (normalIndex != -1) {
            val adapterIndex = toAdapterPosition(value = normalIndex)
            // Scrolling is animated, so onPageSelected updates the selection and events once the
            // pager moves.
            boundView.slider.setCurrentItem(adapterIndex, true)
        }
    }

    fun notifyItemRemoved(photoUuid: String) {
        // The last photo is never removed. The view asks to close instead, which also keeps State
        // from becoming empty.
        if (state.items.size < 2) {
            notifyDataSourceClients(Event.Back)
            return
        }

        val normalIndex = state.items.indexOfFirst { it.photo.uuid == photoUuid }

        if (normalIndex != -1) {
            state.removeItemAt(normalIndex)
        }
    }

    private inner class ViewHolder(val slideView: PhotoSlideItemView) : RecyclerView.ViewHolder(
        slideView,
    )

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(
                R.layout.at_view_item_visit_photo_slide,
                parent,
                false,
            ) as PhotoSlideItemView

            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each of the Int.MAX_VALUE positions is reduced to a real list index, so many
            // positions share one proxy.
            val normalPosition = fromAdapterPosition(position)
            val item = state.items[normalPosition]
            holder.slideView.setModel(item)
        }

        override fun getItemCount(): Int = Int.MAX_VALUE
    }

    private inner class State(
        val adapter: Adapter,
        val items: ArrayList<PhotoDetailsProxy> = ArrayList(),
        var selectedItemIndex: Int,
    ) {

        val selectedItem: PhotoDetailsProxy
            get() = items[selectedItemIndex]

        fun removeItemAt(positionToRemove: Int) {
            // The list must keep at least one item, and notifyItemRemoved guards this before
            // calling.
            check(items.size > 1) { "State cannot be empty" }

            val selectedItemUuid = selectedItem.photo.uuid

            items.removeAt(positionToRemove)

            val currSelectionRemoved = selectedItemIndex == positionToRemove

            // If the selected photo was removed, the same index now points at its successor, or at
            // the new last item when it was the last one. Otherwise the selection is found again
            // by uuid, because indexes after the removed one shift down. Example: for [A,B,C] with
            // C selected, removing A leaves C at index 1.
            selectedItemIndex = if (currSelectionRemoved) {
                if (selectedItemIndex >= items.size) {
                    selectedItemIndex--
                }
                selectedItemIndex
            } else {
                items.indexOfFirst { it.photo.uuid == selectedItemUuid }
            }

            // The pager is rebuilt around the middle position, because the old adapter positions
            // no longer map to the same photos.
            resetAdapter()
        }
    }

    override fun clearTrashDisposables() = trashCanDelegate.clearTrashDisposables()

    override val disposableContainer: CompositeDisposable
        get() = trashCanDelegate.disposableContainer

    /**
     * This adds the disposable to the delegate's container, which clearTrashDisposables empties
     * when the view is detached.
     */
    override fun Disposable.unaryPlus() {
        with(trashCanDelegate) { this@unaryPlus.unaryPlus() }
    }

    override fun Disposable.unaryMinus() {
        with(trashCanDelegate) { this@unaryMinus.unaryMinus() }
    }

    override fun notifyDataSourceClients(data: Event) =
        dataSourceDelegate.notifyDataSourceClients(data)

    override fun registerDataSourceClient(client: DataSource.Client<Event>) =
        dataSourceDelegate.registerDataSourceClient(client)

    override fun unregisterDataSourceClient(client: DataSource.Client<Event>) =
        dataSourceDelegate.unregisterDataSourceClient(client)


    /**
     * Events are emitted only through notifyDataSourceClients. RequestRealogram is a data class,
     * so two requests for the same uuid are equal, while the other event classes compare by
     * identity.
     */
    sealed class Event {
        class Delete(val photo: TelranexPhoto) : Event()
        class Retake(val photo: TelranexPhoto) : Event()
        class Approve(val photo: TelranexPhoto) : Event()
        class Crop(val photo: TelranexPhoto) : Event()

        data class RequestRealogram(val photoUuid: String) : Event()

        class PositionChanged(
            val currentPosition: Int,
            val photoUuid: String,
        ) : Event()

        class RealogramItemSelected(
            val photo: TelranexPhoto,
            val item: PhotoDetailsContract.Realogram.Item,
        ) : Event()

        object Help : Event()
        object Back : Event()
    }
}
