/*
 * Shows a product's images in a full-screen pager that opens at a passed position, with a row of
 * 56dp thumbnails that jump to a page when tapped. The pager and the thumbnails are both built
 * from args.data.product.images, so thumbnail i matches page i. The first thumbnail starts
 * highlighted. While the screen is resumed, a page-change listener moves the highlight to the
 * current page's thumbnail. A tab layout is also attached to the pager, with its tabs made
 * non-clickable.
 */
package com.welvalin.ui.screen.product.images

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.FragmentProductImagesBinding
import com.welvalin.databinding.ItemImageBinding
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.screen.product.detail.ImageHolder
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.listeners.PagerListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductImagesFragment : BaseFragment<FragmentProductImagesBinding, ProductImagesViewModel>(R.layout.fragment_product_images) {

    override val viewModel: ProductImagesViewModel by viewModel()
    override val binding by viewBinding(FragmentProductImagesBinding::bind)
    override val withBottomNavigation = false

    private val args by navArgs<ProductImagesFragmentArgs>()

    /**
     * Lazy, so the navigation arguments are read on first use in initView rather than at
     * construction.
     */
    private val imagesAdapter by lazy {
        BaseAdapter(
            inflate = { inflater, parent -> ItemImageBinding.inflate(inflater, parent, false) },
            holderFactory = { ImageHolder(it) },
            args.data.product.images.toMutableList()
        )
    }

    /**
     * Highlights only the child at position and clears the rest, so position 2 of 4 marks just the
     * third thumbnail; this assumes imageHoldersLayout holds only thumbnails.
     */
    private val pageListener = PagerListener { position ->
        for (i in 0 until binding.imageHoldersLayout.childCount) {
            binding.imageHoldersLayout.getChildAt(i).background = if (position == i) {
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_holder)
            } else {
                null
            }
        }
    }

    /**
     * Инициализация view.
     */
    override fun FragmentProductImagesBinding.initView(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        args.data.product.images.forEachIndexed { i, url ->
            val view = ImageView(requireContext())
            binding.imageHoldersLayout.addView(view)
            (view.layoutParams as LinearLayout.LayoutParams).apply {
                height = 56.dp
                width = 56.dp
                marginStart = 4.dp
                marginEnd = 4.dp
                if (i == 0) {
                    view.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_holder)
                }
                // Captures i, so each thumbnail opens its own page, with the smooth scroll of
                // setCurrentItem's default.
                view.setOnClickListener {
                    switchPage(i)
                }
                view.layoutParams = this
            }

            Glide.with(requireContext()).load(url).into(view)
        }

        binding.imagesPager.adapter = imagesAdapter
        // Posted so the jump runs after the adapter is set; a null position opens the first image,
        // with no animation.
        binding.imagesPager.post { binding.imagesPager.setCurrentItem(args.data.position.orZero(), false) }
        // Tab clicks are disabled, so the tab layout cannot change pages.
        TabLayoutMediator(binding.imageHoldersTabLayout, binding.imagesPager) { tab, _ ->
            tab.view.isClickable = false
        }.attach()
    }

    private fun switchPage(idx: Int) {
        binding.imagesPager.setCurrentItem(idx)
    }

    override fun onResume() {
        super.onResume()

        // Paired with onPause, so highlights change only while the screen is resumed.
        binding.imagesPager.registerOnPageChangeCallback(pageListener)
    }

    override fun onPause() {
        super.onPause()

        binding.imagesPager.unregisterOnPageChangeCallback(pageListener)
    }
}
