/*
 * Shows a five-star rating screen that leads the user to the app's store listing. Tapping a star
 * fills the stars up to it, records the rating date through the view model and opens the store.
 * The "even later" button records the same date but only closes the screen. Opening the store sets
 * playMarketOpened, so when the user comes back and the fragment resumes, it removes itself from
 * the back stack.
 */
package com.welvalin.ui.screen.cabinet.rate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentRateBinding
import com.welvalin.ui.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RateFragment : BaseFragment<FragmentRateBinding, RateViewModel>(R.layout.fragment_rate) {

    override val viewModel: RateViewModel by viewModel()
    override val binding by viewBinding(FragmentRateBinding::bind)
    override val withBottomNavigation: Boolean = false

    private var rate = 0
    private var playMarketOpened = false

    override fun FragmentRateBinding.initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Records the date without opening the store, then leaves the screen.
        evenLaterButton.setOnClickListener {
            viewModel.setRateDate()
            findNavController().popBackStack()
        }
        firstStarView.setOnClickListener {
            changeDrawableStars(1)
        }
        secondStarView.setOnClickListener {
            changeDrawableStars(2)
        }
        thirdStarView.setOnClickListener {
            changeDrawableStars(3)
        }
        fourthStarView.setOnClickListener {
            changeDrawableStars(4)
        }
        fifthStarView.setOnClickListener {
            changeDrawableStars(5)
        }
    }

    // Tries the Play Store app first and falls back to the web page.
    private fun rateApp() = runCatching {
        // Set before launching, so the flag is true even when the market intent throws and the web
        // page opens instead.
        playMarketOpened = true
        startActivity(getIntentForUrl("market://details"))
    }.onFailure {
        startActivity(getIntentForUrl("https://play.google.com/store/apps/details"))
    }

    private fun getIntentForUrl(url: String): Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("%s?id=%s".format(url, "com.welvalin")),
    ).apply {
        // NO_HISTORY keeps the store activity out of the history once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
        addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK,
        )
    }

    private fun changeDrawableStars(clickRate: Int) = with(binding) {
        rate = clickRate
        // Values outside 1..5 change nothing, but the five star listeners only pass 1 to 5.
        when (clickRate) {
            in 1..5 -> {
                listOf(
                    firstStarView,
                    secondStarView,
                    thirdStarView,
                    fourthStarView,
                    fifthStarView,
                ).forEachIndexed { index: Int, starView: AppCompatImageView ->
                    starView.isFilledStar(index, clickRate)
                }
                viewModel.setRateDate()
                rateApp()
            }
            else -> Unit
        }
    }

    private fun AppCompatImageView.isFilledStar(
        index: Int,
        clickRate: Int,
    ) {
        setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (index < clickRate) R.drawable.ic_star_filled else R.drawable.ic_star_empty,
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // The flag is never cleared, so every resume after the store opens schedules a pop.
        if (playMarketOpened) {
            lifecycleScope.launch {
                // The pop runs 100 ms after resume, on a coroutine that lifecycleScope cancels if
                // the view is destroyed first.
                delay(100)
                findNavController().popBackStack()
            }
        }
    }
}
