/*
 * A SpannableString with a movable range: first() sets start and end, and each styling call adds a
 * span over that range, so the calls after one first() style the same part until the next first()
 * moves it.
 */
package com.lanberel.beautytreasure.utils

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView

/**
 * Text styled in parts: first(target) picks the first place where target stands, and the calls
 * after it style that part.
 */
class MySpannableString(private val context: Context, text: CharSequence) : SpannableString(text) {

    private var start = 0
    private var end = 0

    fun first(target: String): MySpannableString {
        start = toString().indexOf(target)
        // Example: in "Total 99", first("99") gives 6..8. A target that isn't found gives 0..0, so
        // the spans that follow cover nothing; before any first() the range is also 0..0.
        end = if (start < 0) 0.also { start = 0 } else start + target.length
        return this
    }

    /** Text size of the part, in dp. */
    fun size(dp: Int): MySpannableString = span(AbsoluteSizeSpan(dp, true))

    fun textColor(@ColorRes color: Int): MySpannableString =
            span(ForegroundColorSpan(ContextCompat.getColor(context, color)))

    fun strikethrough(): MySpannableString = span(StrikethroughSpan())

    /** Makes the part clickable inside the given TextView. */
    fun onClick(textView: TextView?, action: () -> Unit): MySpannableString {
        // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod; with a
        // null TextView the span is added but no movement method is set.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                // keeps the part's own colour, without an underline
            }
        })
    }

    private fun span(what: Any): MySpannableString {
        setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
