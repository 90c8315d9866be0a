/*
 * Shows a static cabinet page passed in through navigation arguments: its Markdown content is
 * parsed with the CommonMark flavour, turned into HTML, and rendered into a TextView through
 * Android's Html parser. Inline images go through the nested ImageGetter, which supplies bundled
 * drawables by exact URL. Link taps in the text are sent to the in-app web view screen, titled by
 * the page's slug.
 */
package com.welvalin.ui.screen.cabinet.static_page

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentStaticPageBinding
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.web.WebViewArgs
import com.welvalin.utils.extensions.handleUrlClick
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.html.HtmlGenerator
import org.intellij.markdown.parser.MarkdownParser
import org.koin.androidx.viewmodel.ext.android.viewModel

class StaticPageFragment : BaseFragment<FragmentStaticPageBinding, StaticPageViewModel>(R.layout.fragment_static_page) {

    override val binding: FragmentStaticPageBinding by viewBinding(FragmentStaticPageBinding::bind)
    override val viewModel: StaticPageViewModel by viewModel()

    override val withBottomNavigation: Boolean
        get() = true

    /**
     * The page carries the title, the Markdown content and the slug used for the link title below.
     */
    private val args: StaticPageFragmentArgs by navArgs()

    override fun FragmentStaticPageBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, args.page.title)

        val content = args.page.content
        // The same flavour instance must go to both the parser and the HTML generator so the tree
        // and the output agree on node types.
        val flavour = CommonMarkFlavourDescriptor()
        val parsedTree = MarkdownParser(flavour).buildMarkdownTreeFromString(content)
        val html = HtmlGenerator(content, parsedTree, flavour, true).generateHtml()
        // The tag handler is null, so only tags that Html.fromHtml handles by default affect the
        // text, and each image source is resolved through ImageGetter.
        staticPageContentView.text = Html.fromHtml(html, ImageGetter(requireContext()), null)
        // Tapped URLs open in the web view screen, titled by slug: user agreement and privacy
        // policy have their own titles, and every other slug gets the empty string resource.
        staticPageContentView.handleUrlClick { navigateSafe(StaticPageFragmentDirections.toWebView(
            WebViewArgs(it, getString(when (args.page.slug) {
                StaticPageSlug.USER_AGREEMENT -> R.string.user_agreement_title
                StaticPageSlug.PRIVACY_POLICY -> R.string.feedback_privacy_policy
                else -> R.string.empty_string
            }))
        )) }
    }

    // Replaces known payment system logo images with bundled drawables; other images are not shown.
    private class ImageGetter(val context: Context) : Html.ImageGetter {
        /**
         * Matching is an exact string comparison, so any change to a URL's size or path segment
         * falls through to null.
         */
        override fun getDrawable(source: String): Drawable? {
            val drawable: Drawable? = when (source) {
                "https://image.welvalin.ru/unsafe/fit-in/100x/center/middle/http://cdn.welvalin.ru/img/sb/mir-logo-svg.webp" -> ContextCompat.getDrawable(context, R.drawable.ic_logo_mir)
                "https://image.welvalin.ru/unsafe/fit-in/88x/center/middle/https://welvalin.hb.bizmrg.com/img/sb/jcb-logo.webp" -> ContextCompat.getDrawable(context, R.drawable.ic_logo_jcb)
                "https://image.welvalin.ru/unsafe/fit-in/87x/center/middle/http://cdn.welvalin.ru/img/sb/visa-logo-svg.webp" -> ContextCompat.getDrawable(context, R.drawable.ic_logo_visa)
                "https://image.welvalin.ru/unsafe/fit-in/150x57/center/middle/http://cdn.welvalin.ru/img/sb/Mastercard-logo-svg.webp" -> ContextCompat.getDrawable(context, R.drawable.ic_logo_mastercard)
                else -> null
            }
            return drawable?.also {
                // Bounds must be set explicitly, because a drawable returned with empty bounds is
                // laid out with zero size.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
        }

    }
}
