/*
 * Shows a payment page in a WebView for the URL from the navigation arguments, with the bottom
 * navigation hidden. initView checks the URL, then sets up and loads the WebView. It then installs
 * a client that sends the user to the main tab once the app's own production or stage site URL
 * starts loading.
 */
package com.welvalin.ui.screen.pay

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentPayWebBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.utils.extensions.isValidURL
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayWebFragment : BaseFragment<FragmentPayWebBinding, PayWebViewModel>(R.layout.fragment_pay_web) {
    private val args by navArgs<PayWebFragmentArgs>()
    override val viewModel: PayWebViewModel by viewModel()
    override val binding by viewBinding(FragmentPayWebBinding::bind)
    override val withBottomNavigation = false

    override fun FragmentPayWebBinding.initView(view: View, savedInstanceState: Bundle?) {
        val url = args.url
        if (!url.isValidURL()) {
            findNavController().popBackStack()
        }
        webView.webViewClient = WebViewClient()
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        // An empty URL is not loaded, so the WebView stays blank.
        if (url.isNotEmpty()) webView.loadUrl(url)
        // Replaces the plain client set above, so page starts are checked from here on. The lazy
        // client is built on this first access.
        webView.webViewClient = this@PayWebFragment.webViewClient
    }

    // Switches to the main tab as soon as the page navigates to one of the app's own site URLs.
    private val webViewClient: WebViewClient by lazy {
        object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // This is an exact string match, so a URL that differs by a trailing slash or a
                // query string does not trigger the switch.
                if (url == getString(R.string.welvalin_url) ||
                    url == getString(R.string.stage_welvalin_url)
                ) {
                    navigateToTab(R.id.navMainGraph)
                }
            }
        }
    }
}
