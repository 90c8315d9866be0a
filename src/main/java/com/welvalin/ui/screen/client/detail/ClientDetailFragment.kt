/*
 * Shows one client, passed in through navigation arguments, on a detail screen, and lets the user
 * share it from a menu action. Each empty field is hidden together with its label view. Sharing
 * builds an HTML card from the client and converts it with iText's HtmlConverter into a PDF temp
 * file. It then offers that file to other apps through a FileProvider URI and a chooser. Any
 * exception on that path falls back to a plain-text summary built from the same fields in the same
 * order.
 */
package com.welvalin.ui.screen.client.detail

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.os.Bundle
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.itextpdf.html2pdf.HtmlConverter
import com.welvalin.R
import com.welvalin.databinding.FragmentClientDetailBinding
import com.welvalin.domain.model.Client
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientDetailFragment :
    BaseFragment<FragmentClientDetailBinding, ClientDetailViewModel>(R.layout.fragment_client_detail) {
    private val args: ClientDetailFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on each access, so the screen and both share formats use
     * the same client.
     */
    private val client: Client
        get() = args.client

    override val binding: FragmentClientDetailBinding by viewBinding(FragmentClientDetailBinding::bind)

    override val viewModel: ClientDetailViewModel by viewModel()

    override val withBottomNavigation = false

    /**
     * Adds the share action, which onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The HTML is rebuilt on each tap; returning true consumes the event, while other
            // items go to the base class.
            R.id.menu_item_share -> {
                sharePdf(htmlBody)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun FragmentClientDetailBinding.initView(view: View, savedInstanceState: Bundle?) {
        binding.appbar.toolbar.run {
            // Passes an empty title, so the client name appears only in the body.
            initToolbar(this, HomeIcon.BACK, "")
        }

        with(binding) {
            // Each value and its label view are hidden together when the value is empty; the name
            // has no label, and text is set even on hidden views.
            clientNameView.isVisible = client.name.isNotEmpty()
            clientNameView.text = client.name
            clientAddressView.isVisible = client.logisticAddress.isNotEmpty()
            clientAddressMarkView.isVisible = client.logisticAddress.isNotEmpty()
            clientAddressView.text = client.logisticAddress
            clientTypeView.isVisible = client.clientType.isNotEmpty()
            clientTypeMarkView.isVisible = client.clientType.isNotEmpty()
            clientTypeView.text = client.clientType
            clientInnView.isVisible = client.inn.isNotEmpty()
            clientInnMarkView.isVisible = client.inn.isNotEmpty()
            clientInnView.text = client.inn
        }
    }

    // Renders the client card to a temporary PDF and shares it; falls back to plain text on failure.
    private fun sharePdf(htmlBody: String) {
        runCatching {
            // The prefix must be at least three characters long, else the plain text is shared. A
            // null external cache directory makes the file go to the default temp folder.
            val file = File.createTempFile(client.id, ".pdf", requireActivity().externalCacheDir)
            HtmlConverter.convertToPdf(htmlBody, FileOutputStream(file))

            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app, or getUriForFile throws and the text share runs.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            val share = Intent(Intent.ACTION_SEND)
            // createTempFile puts random digits between prefix and suffix, so a file like
            // "abc123.pdf" gives the extension "pdf", which maps to "application/pdf".
            share.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())
            )
            // Without this grant, the receiving app could not read the content URI.
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // A null title lets the system use its default chooser title.
            startActivity(Intent.createChooser(share, null))
        }.onFailure {
            it.printStackTrace()
            shareTextBody()
        }
    }

    /**
     * Errors here, such as no app able to take the intent, are only printed; there is no further
     * fallback.
     */
    private fun shareTextBody() =
        runCatching {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, client.name)
            share.putExtra(Intent.EXTRA_TEXT, textBody)
            startActivity(Intent.createChooser(share, client.name))
        }.onFailure {
            it.printStackTrace()
        }

    /**
     * Writes one line per non-empty field, each ending in a newline; a name "Acme" plus an INN
     * "123" gives "Acme\n" followed by the INN label, ": 123\n". All empty fields give "".
     */
    private val textBody: String
        get() = buildString {
            if (client.name.isNotEmpty()) {
                append(client.name)
                appendLine()
            }
            if (client.logisticAddress.isNotEmpty()) {
                append(getString(R.string.client_address) + ": " + client.logisticAddress)
                appendLine()
            }
            if (client.clientType.isNotEmpty()) {
                append(getString(R.string.client_business_area) + ": " + client.clientType)
                appendLine()
            }
            if (client.inn.isNotEmpty()) {
                append(getString(R.string.client_inn) + ": " + client.inn)
                appendLine()
            }
        }

    /**
     * Field values are HTML-escaped, so "A&B" becomes "A&amp;B", while the resource labels are
     * not. For a client with all fields empty this gives "<html><body></body></html>".
     */
    private val htmlBody: String
        get() = buildString {
            append("<html><body>")
            if (client.name.isNotEmpty()) {
                // The name becomes a heading with no label, while the other fields become
                // paragraphs with bold labels.
                append("<h3>" + TextUtils.htmlEncode(client.name) + "</h3>")
            }
            if (client.logisticAddress.isNotEmpty()) {
                append("<p><b>" + getString(R.string.client_address) + ": </b>" + TextUtils.htmlEncode(client.logisticAddress) + "</p>")
            }
            if (client.clientType.isNotEmpty()) {
                append("<p><b>" + getString(R.string.client_business_area) + ": </b>" + TextUtils.htmlEncode(client.clientType) + "</p>")
            }
            if (client.inn.isNotEmpty()) {
                append("<p><b>" + getString(R.string.client_inn) + ": </b>" + TextUtils.htmlEncode(client.inn) + "</p>")
            }
            append("</body></html>")
        }
}
