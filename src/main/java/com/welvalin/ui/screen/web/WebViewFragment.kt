/*
 * Shows one URL in an embedded WebView, with a toolbar title and an optional share action that
 * both come from navigation arguments. initView sets the soft-input mode and the toolbar, then
 * initWebView sets up the clients and settings. It also chooses how to load the URL: an empty URL
 * navigates back, PDF and DOC links are wrapped in online viewer URLs, and http links load
 * directly. Any other text is split on whitespace, and its sixteenth token is loaded if it is an
 * http link. Page-load progress drives the base fragment's progress indicator.
 */
package com.welvalin.ui.screen.web

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentWebviewBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.showChooser
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseFragment<FragmentWebviewBinding, WebViewModel>(R.layout.fragment_webview) {

    //region Override fields
    override val binding: FragmentWebviewBinding by viewBinding(FragmentWebviewBinding::bind)
    override val viewModel: WebViewModel by viewModel()
    override val withBottomNavigation = false
    //endregion

    //region Private fields
    private val args: WebViewFragmentArgs by navArgs()
    //endregion

    //region LifeCycle
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The share item is inflated only when sharing is allowed, so menu_item_share can be
        // selected only in that case.
        if (args.data.canShare) {
            inflater.inflate(R.menu.menu_share, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.menu_item_share -> {
                // Shares the raw url argument, not the wrapped viewer URL or any page navigated to
                // later.
                showChooser(args.data.url, args.data.title)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //endregion

    //region Override methods
    override fun FragmentWebviewBinding.initView(view: View, savedInstanceState: Bundle?) {
        if (args.data.needAdjustResize) {
            // This changes the host activity's window, and this fragment does not restore the
            // previous mode.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        appbar.toolbar.run {
            initToolbar(this, HomeIcon.BACK, args.data.title)
        }

        initWebView()
    }
    //endregion

    //region Private methods
    private fun initWebView() {
        binding.webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    Log.d(TAG, consoleMessage.message())
                    // Returning true marks the console message as handled once it is logged.
                    return true
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Any value below 100 keeps the indicator visible; for example, 40 shows it
                    // and 100 hides it.
                    if (newProgress < 100) {
                        showProgress()
                    } else {
                        hideProgress()
                    }

                    super.onProgressChanged(view, newProgress)
                }
            }

            with(settings) {
                setSupportZoom(true)
                builtInZoomControls = true
                loadWithOverviewMode = true
                allowFileAccess = true
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
            }

            // Color 0 is fully transparent, so the layout behind the WebView shows through.
            setBackgroundColor(0)

            when {
                args.data.url.isEmpty() -> {
                    findNavController().navigateUp()
                }
                // The regex matches only a URL that ends in pdf, and this branch is checked before
                // the http branch, so an http PDF link still goes through the viewer.
                args.data.url.contains("pdf$".toRegex()) -> {
                    loadUrl("$URL_FOR_PDF${args.data.url}")
                }
                // Only a URL ending in doc matches; a URL ending in docx falls through to the http
                // branch.
                args.data.url.contains("doc$".toRegex()) -> {
                    loadUrl("$URL_FOR_DOC${args.data.url}")
                }
                // The regex requires http at the very start, which also covers https.
                args.data.url.contains("^http".toRegex()) -> {
                    loadUrl(args.data.url)
                }
                else -> {
                    // Splitting on a single whitespace character turns consecutive spaces into
                    // empty tokens that still count toward index 15. With fewer than sixteen
                    // tokens, the result is empty and nothing is loaded, and the screen stays
                    // open.
                    val url = args.data.url.split("\\s".toRegex()).getOrNull(15).orEmpty()
                    if (url.isNotEmpty() && url.contains("^http".toRegex())) {
                        loadUrl(url)
                    }
                }
            }
        }
    }
    //endregion

    //region Companion object
    companion object {
        private const val TAG = "WebView"

        /**
         * The target URL is appended unchanged after the trailing url= parameter.
         */
        const val URL_FOR_PDF = "https://drive.google.com/viewerng/viewer?embedded=true&url="
        const val URL_FOR_DOC = "https://docs.google.com/gview?embedded=true&url="
    }
    //endregion
}
