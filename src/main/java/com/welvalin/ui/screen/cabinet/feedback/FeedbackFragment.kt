/*
 * Shows the cabinet's feedback screen as a list with one row per FeedbackType, and turns each row
 * tap into an action: a phone call, navigation to the message or rating screens, or a request for
 * a static page. Page requests go through the view model, and the fragment navigates only after
 * the view model's staticPage emits, passing the loaded page as an argument.
 */
package com.welvalin.ui.screen.cabinet.feedback

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentFeedbackBinding
import com.welvalin.databinding.ItemFeedbackBinding
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment :
    BaseFragment<FragmentFeedbackBinding, FeedbackViewModel>(R.layout.fragment_feedback) {
    override val binding: FragmentFeedbackBinding by viewBinding(FragmentFeedbackBinding::bind)
    override val viewModel: FeedbackViewModel by viewModel()
    override val withBottomNavigation: Boolean = true

    /**
     * Built lazily, so it is first created when initView assigns it to the list; rows follow the
     * enum's declaration order because the items come from values().
     */
    private val adapter by lazy {
        BaseAdapter(
            inflate = { inflater, parent -> ItemFeedbackBinding.inflate(inflater, parent, false) },
            holderFactory = { FeedbackViewHolder(it) },
            items = FeedbackType.values().toMutableList(),
            onItemClick = { item, position ->
                when (item) {
                    // If the public phone or its value is still null, an empty string is passed to
                    // the call intent.
                    FeedbackType.CALL -> sendCallIntent(viewModel.publicPhone.value?.value.orEmpty())
                    FeedbackType.WRITE_MESSAGE -> navigateSafe(FeedbackFragmentDirections.feedbackToWriteMessageGraph())
                    FeedbackType.RATE_APP -> navigateSafe(FeedbackFragmentDirections.toRate())
                    FeedbackType.PAYMENT_AND_DELIVERY -> viewModel.getStaticPage(StaticPageSlug.DELIVERY)
                    FeedbackType.CONTACTS -> viewModel.getStaticPage(StaticPageSlug.CONTACTS)
                    FeedbackType.USER_AGREEMENT -> viewModel.getStaticPage(StaticPageSlug.USER_AGREEMENT)
                    FeedbackType.PRIVACY_POLICY -> viewModel.getStaticPage(StaticPageSlug.PRIVACY_POLICY)
                    else -> Unit
                }
            }
        )
    }

    override fun FragmentFeedbackBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(
            toolbar = appbar.toolbar,
            homeIcon = HomeIcon.BACK,
            titleText = getString(R.string.cabinet_feedback)
        )
        feedbacksView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // each emitted page is put under the key "page" for the static page graph.
        viewModel.staticPage.observe(viewLifecycleOwner) {
            navigateSafe(
                R.id.feedbackToStaticPageGraph,
                Bundle().apply {
                    putParcelable("page", it)
                }
            )
        }
    }
}
