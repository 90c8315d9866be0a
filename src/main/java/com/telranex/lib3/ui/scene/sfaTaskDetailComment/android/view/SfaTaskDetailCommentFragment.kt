/*
 * Hosts a comment editor screen, forwarding user actions to an injected presenter and rendering
 * what the presenter tells it to show. Edits to the input report whether the text is non-blank so
 * the presenter can toggle the toolbar delete item. The send button hands over the current text,
 * and the delete item asks for deletion. While the fragment is started, the activity window is
 * switched to resize mode for the keyboard, and the previous mode is put back on stop.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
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
import com.telranex.lib3.databinding.AtFragmentSfaTaskDetailsCommentBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract
import javax.inject.Inject
import com.telranex.lib3.styling.R as aR

class SfaTaskDetailCommentFragment : Fragment(
    R.layout.at_fragment_sfa_task_details_comment
), TelranexLibInjectable, SfaTaskDetailCommentContract.View, BindingView<AtFragmentSfaTaskDetailsCommentBinding> {

    /**
     * The binding is created against requireView(), which throws when no view exists, so it is
     * usable only between view creation and destruction.
     */
    override val boundView: AtFragmentSfaTaskDetailsCommentBinding by ViewBindingLazy(
        AtFragmentSfaTaskDetailsCommentBinding::class.java,
    ) { requireView() }

    @Inject
    override lateinit var presenter: SfaTaskDetailCommentContract.Presenter

    override val router: DefaultTelranexActivityRouter by defaultRouter()

    override val messenger: Messenger by defaultMessenger()

    /**
     * Holds the window mode captured in onStart so that onStop can restore it.
     */
    private var originSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
    private val adjustPanSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureToolbar()
        boundView.inputComment.requestFocus()
        // The watcher also fires for setText calls from showComment and showClearedInput, so
        // programmatic changes reach the presenter too; clearing the input reports false.
        boundView.inputComment.doAfterTextChanged {
            presenter.onShowDeleteButton(!it.isNullOrBlank())
        }
        boundView.buttonSendComment.setOnClickListener {
            presenter.onSaveCommentClick(boundView.inputComment.text.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // Reading must come before the override, otherwise onStop would restore the resize mode
        // instead of the original one.
        originSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(adjustPanSoftInputMode)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.setSoftInputMode(originSoftInputMode)
    }

    override fun attachPresenter() {
        // The presenter receives this view together with the arguments derived from the fragment.
        presenter.onAttach(this, getArgumentsForPresenter())
    }

    override fun showTitle(title: String) {
        boundView.toolbar.title = title
    }

    override fun showComment(message: String) {
        boundView.inputComment.setText(message)
        // Places the cursor after the last character, so for "abc" the selection is 3.
        boundView.inputComment.setSelection(message.length)
    }

    override fun showDeleteCommentButton(isShow: Boolean) {
        boundView.toolbar.menu.findItem(R.id.actionDelete).isVisible = isShow
    }

    override fun showClearedInput() {
        boundView.inputComment.apply {
            setText("")
            setSelection(0)
        }
    }

    override fun enableControls(
        enabled: Boolean,
        controls: ControlsGroup,
    ) {
        // Do nothing
    }

    private fun configureToolbar() {
        val toolbar = boundView.toolbar
        toolbar.showBackButton(R.drawable.cmnx_ic_back_blue)
        toolbar.menu
            .findItem(R.id.actionDelete)
            .apply {
                // The span runs from 0 to the title's length, so the whole delete title is tinted.
                this.title = SpannableString(toolbar.resources.getString(R.string.at_delete)).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                aR.color.at_aquamarine_600,
                            )
                        ),
                        0,
                        length,
                        0
                    )
                }
            }
        // Every menu item is reported as handled, but only the delete item reaches the presenter.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionDelete -> {
                    presenter.onDeleteComment()
                    true
                }
                else -> true
            }
        }
    }
}
