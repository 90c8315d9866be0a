/*
 * Extension functions and properties for Android views, images, text and unit conversion. Most
 * View and ViewGroup helpers take a nullable receiver and do nothing, or return null, when it is
 * null. Images load through Glide with a placeholder. The text helpers put a span-bearing copy
 * back into the TextView and install LinkMovementMethod so the spans get taps. The snackbar
 * helpers replace the Material snackbar's content with an inflated view binding before showing it.
 */
package com.welvalin.utils.extensions

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.welvalin.databinding.LayoutDefaultSnackbarBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

/**
 * A null value counts as false, so the view is disabled and drawn at half opacity; only an
 * explicit true enables it at full opacity.
 */
fun View?.enabled(value: Boolean?) {
    this?.isEnabled = value == true
    this?.alpha = if (value == true) 1f else 0.5f
}

@Suppress("DEPRECATION")
fun View?.showKeyBoard() {
    // Both calls run: showSoftInput asks for the keyboard for this view, then the deprecated
    // toggleSoftInput with SHOW_FORCED is called as well, which the Suppress annotation covers.
    this?.run {
        with(this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
            showSoftInput(this@run, InputMethodManager.SHOW_IMPLICIT)
            toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }
}

fun View?.hideKeyboard() {
    this?.run {
        with(this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
            // Hiding works through the view's window token rather than the view itself.
            hideSoftInputFromWindow(this@run.windowToken, 0)
        }
    }
}

fun View.heightKeyboardOnShow(): Int {
    // The 148 dp threshold is converted to pixels; a gap at or below it is reported as 0 rather
    // than as a keyboard height.
    val minHeightKeyboard =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            148f,
            context.resources.displayMetrics,
        )
            .toInt()

    val rect = Rect()
    rootView.getWindowVisibleDisplayFrame(rect)
    // Example: root height 2000 px and visible frame bottom 1200 px give 800, which is returned at
    // density 2, where the threshold is 296; a 100 px gap gives 0.
    return (rootView.height - rect.bottom)
        .takeIf { it > minHeightKeyboard }
        ?: 0
}


fun ImageView.loadImage(imageUrl: String?, @DrawableRes holderRes: Int? = null) {
    // A null or empty URL shows the placeholder directly with no Glide request; with no
    // placeholder, orZero passes resource id 0.
    if (imageUrl.isNullOrEmpty()) {
        setImageResource(holderRes.orZero())
        return
    }

    // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, and the
    // placeholder shows until the load completes.
    Glide
        .with(this.context)
        .load(imageUrl)
        .apply(
            RequestOptions
                .placeholderOf(holderRes.orZero()),
        )
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun ImageView.loadResizeImage(imageUrl: String?, @DrawableRes holderRes: Int? = null) {
    if (imageUrl.isNullOrEmpty()) {
        setImageResource(holderRes.orZero())
        return
    }

    // The request URL is the "welvalin.image.url" system property, or a fixed fallback base, plus
    // a fixed trim and fit-in 300x200 path, followed by the given image path unchanged.
    Glide
        .with(this.context)
        .load("${System.getProperty("welvalin.image.url", "https://image.shop.example")}/unsafe/trim/fit-in/300x200/$imageUrl")
        .apply(
            RequestOptions
                .placeholderOf(holderRes.orZero()),
        )
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun TextView.handleUrlClick(
    underlined: Boolean = true,
    onClicked: ((String) -> Unit)? = null,
) {
    // A transparent highlight stops a colored background from showing on the tapped link.
    this.highlightColor = Color.TRANSPARENT
    // Works on a mutable copy of the current text, so each URLSpan can be swapped for a
    // URLSpanExtended over the same range.
    val s = SpannableStringBuilder.valueOf(this.text)
    val urls = s.getSpans(0, s.length, URLSpan::class.java)
    for (span in urls) {
        val url = span.url.orEmpty()
        val clickable = URLSpanExtended(underlined, onClicked, url)
        // The range is read from the old span before it is removed, so the replacement must be set
        // first.
        s.setSpan(clickable, s.getSpanStart(span), s.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        s.removeSpan(span)
    }
    this.text = s
    // Without LinkMovementMethod, clickable spans in a TextView get no touch events.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setHighlightedPart(
    source: String,
    part: String,
    color:Int,
    bold: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The source is parsed as HTML first, so part is matched against the rendered text, and only
    // its first case-insensitive match is styled. Example: "Read the <b>Terms</b>" with part
    // "terms" matches at index 9.
    val spannableString = SpannableString(Html.fromHtml(source))
    val start = spannableString.indexOf(
        string = part,
        startIndex = 0,
        ignoreCase = true,
    )
    if (start != -1) {
        if (bold) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + part.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        if (onClick != null) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick?.invoke()
                    }

                    // Turns off the underline that ClickableSpan draws by default, so only the
                    // color marks the part.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                start,
                start + part.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // The color is applied whether or not bold or onClick are set; when part is not found, the
        // parsed text is shown unstyled.
        spannableString.setSpan(ForegroundColorSpan(color), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannableString
        this.movementMethod = LinkMovementMethod.getInstance()
    } else {
        this.text = spannableString
    }
}

fun View.setCornerRadius(radius: Int) = setCornerRadius(radius.toFloat())

fun View.setCornerRadius(radius: Float) {
    val provider =
        object : ViewOutlineProvider() {
            override fun getOutline(
                view: View,
                outline: Outline,
            ) {
                @Suppress("DEPRECATION")
                val radiusFl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) radius else (radius / 2)
                // The outline is built from the view's width and height at the moment it is
                // requested, not from the size when the provider was set.
                outline.setRoundRect(0, 0, view.width, view.height, radiusFl)
            }
        }
    outlineProvider = provider
    // Clipping to the outline rounds the drawn content itself, not just the shadow.
    clipToOutline = true
}

fun View.setSelectableItemBackground() {
    val outValue = TypedValue()
    // Resolving with true follows attribute references down to a final resource id.
    context.theme.resolveAttribute(
        android.R.attr.selectableItemBackground,
        outValue,
        true,
    )
    setBackgroundResource(outValue.resourceId)
}

fun Float.transform(
    xMin: Float,
    xMax: Float,
    yMin: Float,
    yMax: Float,
): Float {
    // Linear map from the x range onto the y range, clamped to it. Example: 5 from [0, 10] to
    // [100, 200] gives 150, while 15 gives 250, clamped to 200.
    val transformed = (((yMax - yMin) * (this - xMin)) / (xMax - xMin)) + yMin
    return if (transformed < yMin) {
        yMin
    } else if (transformed > yMax) yMax else transformed
}

fun Float.normalize(xMin: Float, xMax: Float): Float {
    // Example: 3f.normalize(2f, 6f) gives 0.25.
    return transform(xMin, xMax, 0f, 1f)
}

// Shrinks the icon towards half size and back, swapping the drawable at the midpoint
fun ImageView.changeIcon(newIcon: Drawable?) {
    // A view with no parent gets the new drawable at once, without animation.
    if (this.parent == null) {
        setImageDrawable(newIcon)
    } else {
        // Comparison is by rendered bitmaps, so equal-looking drawables skip the animation.
        if (this.drawable.asSame(newIcon)) {
            return
        } else {
            val anim = ValueAnimator.ofFloat(0.0f, 1.0f)
            anim.duration = 150
            // The flag makes the swap happen once, even though every frame from 0.5 onward passes
            // the value check.
            val changed = AtomicBoolean()
            anim.addUpdateListener {
                val value = it.animatedValue as Float
                // The scale is 1 at value 0, 0.5 at value 0.5 and 1 again at value 1; a value of
                // 0.25 gives 0.75.
                val scale = (0.5f + kotlin.math.abs(value - 0.5f))
                scaleX = scale
                scaleY = scale
                if (value >= 0.5f && !changed.get()) {
                    changed.set(true)
                    setImageDrawable(newIcon)
                }
            }
            anim.start()
        }
    }
}

fun Drawable?.asSame(newDrawable: Drawable?): Boolean {
    val bitmap = this?.toBitmap()
    val newBitmap = newDrawable?.toBitmap()
    // A null receiver gives false, and a null new drawable makes sameAs return false.
    return bitmap != null && bitmap.sameAs(newBitmap)
}

fun View.setRipple() {
    // View.setForeground exists only from API 23, so older versions get no ripple.
    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    } else {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = context.getCompatDrawable(outValue.resourceId)
    }
}

fun View.setTintRes(@ColorRes colorRes: Int) {
    setTint(context.getCompatColor(colorRes))
}

fun View.setTint(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)

}

fun <VB : ViewBinding> ViewGroup?.showSnackbar(bindingFactory: (LayoutInflater, ViewGroup) -> VB, @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_SHORT, onAction: ((VB, snackbar: Snackbar) -> Unit)? = null): Snackbar? {
    // With no container there is nothing to anchor the snackbar to, so the function returns null.
    if (this == null) return null
    val inflater = LayoutInflater.from(context)
    val binding = bindingFactory.invoke(inflater, this)

    // The message is empty because the default content is removed next and replaced by the
    // binding's root.
    val snackbar = Snackbar.make(this, "", duration)

    (snackbar.view as ViewGroup).removeAllViews()

    (snackbar.view as ViewGroup).addView(binding.root)
    // Side padding, zero elevation and a transparent tint leave only the inflated layout visible.
    snackbar.view.setPadding(16.dp, 0, 16.dp, 0)
    snackbar.view.elevation = 0f
    snackbar.setBackgroundTint(snackbar.context.getCompatColor(android.R.color.transparent))
    // onAction runs before show, so callers can fill in the binding and wire up actions.
    onAction?.invoke(binding, snackbar)
    snackbar.show()

    return snackbar
}

fun ViewGroup?.showDefaultSnackbar(message: String): Snackbar? {
    return showSnackbar(
        { inflate, group -> LayoutDefaultSnackbarBinding.inflate(inflate, group, false) },
        onAction = { binding, _ ->
            binding.messageView.text = message
        }
    )
}

/**
 * Example: 0.5f gives 127, since toInt truncates.
 */
val Float.toAlphaInt: Int
    get() = (this * 255).toInt()

/**
 * Converts dp (and sp) to pixels with the screen's density, e.g. 16.dp is 32 at density 2.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Unlike Int.dp, this keeps the fraction instead of rounding.
 */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * The JvmName annotations give Java callers the names dpOf and toDp; the overloads sharing a name
 * differ by parameter type on the JVM.
 */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("dpOf")
fun getDp(value: Float): Float = value.dp

@JvmName("toDp")
fun Int.getDp(): Int = dp

@JvmName("toDp")
fun Float.getDp(): Float = dp

val Int.sp: Int
    get() = toFloat().sp.roundToInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

fun View.performTickHapticFeedback() {
    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
}
