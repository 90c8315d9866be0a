/*
 * Shows a full-screen, undimmed dialog that pages through four fixed onboarding items, with a dot
 * indicator under the pager. initView fills the adapter, attaches it to the pager, links the dots,
 * and swaps Skip for Start on the last page. Both buttons dismiss, and the dismissal then runs the
 * callback given at construction.
 */
package com.welvalin.ui.dialog.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.DialogOnboardingBinding
import com.welvalin.databinding.ItemOnboardingBinding
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseDialog

class OnboardingDialog(private val onDismiss: () -> Unit) :
    BaseDialog<DialogOnboardingBinding>(R.layout.dialog_onboarding) {

    /**
     * Passes an empty callback, so a dialog created this way, as when the framework recreates the
     * fragment, does nothing extra on dismiss.
     */
    constructor() : this({})

    override val gravity: Int
        get() = Gravity.CENTER
    override val binding by viewBinding(DialogOnboardingBinding::bind)
    override fun DialogOnboardingBinding.initView(view: View, savedInstanceState: Bundle?) {
        // Four pages in display order: the second is an Image item whose description is a
        // drawable, and the rest are Text items.
        onboardingAdapter.items(
            mutableListOf(
                OnboardingItem.Text(
                    getString(R.string.onboarding_item_1_title),
                    R.drawable.ic_onboarding_1,
                    R.string.onboarding_item_1_description
                ),
                OnboardingItem.Image(
                    getString(R.string.onboarding_item_2_title),
                    R.drawable.ic_onboarding_2,
                    R.drawable.ic_logos
                ),
                OnboardingItem.Text(
                    getString(R.string.onboarding_item_3_title),
                    R.drawable.ic_onboarding_3,
                    R.string.onboarding_item_3_description
                ),
                OnboardingItem.Text(
                    getString(R.string.onboarding_item_4_title),
                    R.drawable.ic_onboarding_4,
                    R.string.onboarding_item_4_description
                )
            )
        )
        itemsViewPager.adapter = onboardingAdapter
        // Each tab becomes a dot kept in sync with the pager, and unclickable tabs leave swiping
        // as the only way to change page.
        TabLayoutMediator(dotsTabLayout, itemsViewPager) { tab, _ -> tab.view.isClickable = false }.attach()

        // Skip is shown until the last page, where Start replaces it
        itemsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 3 is the fourth and last page, so this number must change if items are
                // added or removed.
                skipButton.visibility = if (position != 3) View.VISIBLE else View.GONE
                startButton.visibility = if (position == 3) View.VISIBLE else View.GONE
            }
        })

        skipButton.setOnClickListener {
            dismiss()
        }

        startButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Created once, on first use in initView; each row is inflated without attaching to the parent
     * and is bound by OnboardingItemHolder.
     */
    private val onboardingAdapter: BaseAdapter<OnboardingItem, ItemOnboardingBinding> by lazy {
        BaseAdapter(
            inflate = { layoutInflater, parent ->
                ItemOnboardingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            },
            holderFactory = { binding -> OnboardingItemHolder(binding) }
        )
    }

    /**
     * Runs on every dismissal, including from either button, then invokes the constructor's
     * callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The window settings go here because the dialog window exists by onStart; the dialog
        // fills the screen with no dim behind it and is centered.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(gravity)
        }
    }

    companion object {
        fun show(fm: FragmentManager, onDismiss: () -> Unit) {
            OnboardingDialog(onDismiss).show(fm, OnboardingDialog::class.java.name)
        }
    }
}
