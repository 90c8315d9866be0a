/*
 * Fragment that edits a task comment by forwarding user input to the injected presenter and
 * drawing what the presenter pushes back. On creation it sets up the toolbar, focuses the input
 * and adds a TextWatcher. On every edit, the watcher tells the presenter whether the input holds
 * non-blank text, so the presenter can toggle the toolbar's delete item. Tapping send passes the
 * whole current text to the presenter. While the fragment is started, the activity window's soft
 * input mode is set to resize and is restored in onStop.
 */
package com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.support.defaultRouter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentRetailTaskDetailsCommentBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.retailTaskDetailComment.RetailTaskDetailCommentContract
import javax.inject.Inject

class RetailTaskDetailCommentFragment : Fragment(R.layout.at_fragment_retail_task_details_comment),
    TelranexLibInjectable,
    RetailTaskDetailCommentContract.View,
    BindingView<AtFragmentRetailTaskDetailsCommentBinding> {

    override val router: DefaultTelranexActivityRouter by defaultRouter()
    override val messenger: Messenger by defaultMessenger()

    override val boundView: AtFragmentRetailTaskDetailsCommentBinding
        by ViewBindingLazy(AtFragmentRetailTaskDetailsCommentBinding::class.java,
            rootView = { requireView() })

    @Inject
    override lateinit var presenter: RetailTaskDetailCommentContract.Presenter

    /**
     * Stores the window mode captured in onStart so it can be restored; the initial value applies
     * only if onStop runs before any onStart.
     */
    private var originSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED

    /**
     * Applied while started so the window resizes to stay above the on-screen keyboard.
     */
    private val adjustPanSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureToolbar()
        // Focus goes to the input on creation so the user can type at once.
        boundView.inputComment.requestFocus()
        boundView.inputComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Null, empty or whitespace-only text such as "  " reports false, which asks the
            // presenter to hide delete.
            override fun afterTextChanged(s: Editable?) =
                presenter.onShowDeleteButton(!s.isNullOrBlank())
        }
        )
        boundView.buttonSendComment.setOnClickListener {
            presenter.onSaveCommentClick(boundView.inputComment.text.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // Read before overriding so onStop puts back exactly the mode the activity had.
        originSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(adjustPanSoftInputMode)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.setSoftInputMode(originSoftInputMode)
    }

    override fun attachPresenter() {
        // The presenter receives this view together with the arguments that
        // getArgumentsForPresenter resolves for this fragment.
        presenter.onAttach(this, getArgumentsForPresenter())
    }

    override fun showTitle(title: String) {
        boundView.toolbar.title = title
    }

    override fun showComment(message: String) {
        // Setting text fires the TextWatcher, so showing a non-blank comment also reports true to
        // onShowDeleteButton.
        boundView.inputComment.setText(message)
    }

    override fun showDeleteCommentButton(isShow: Boolean) {
        val deleteItem = boundView.toolbar.menu.findItem(R.id.actionDelete)
        deleteItem.isVisible = isShow
    }

    override fun showClearedInput() {
        // Clearing also fires the TextWatcher, which reports false and lets the presenter hide the
        // delete item.
        boundView.inputComment.setText("")
        // Puts the cursor back at the start of the now-empty input.
        boundView.inputComment.setSelection(0)
    }

    /**
     * A no-op, so this screen never disables any control group.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) = Unit

    private fun configureToolbar() {
        val toolbar = boundView.toolbar
        toolbar.showBackButton(R.drawable.cmnx_ic_back_blue)
        val deleteItem = toolbar.menu.findItem(R.id.actionDelete)
        // The span covers the title from 0 to its full length with no flags, so the whole delete
        // label is tinted.
        val title = SpannableString(toolbar.resources.getString(R.string.at_delete))
        title.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), com.telranex.lib3.styling.R.color.at_aquamarine_600)
            ),
            0,
            title.length,
            0
        )
        deleteItem.title = title
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.actionDelete) {
                presenter.onDeleteComment()
            }
            // Returns true for every menu item, marking each click as handled even though only
            // actionDelete reaches the presenter.
            true
        }
    }
}
