/*
 * A text view drawn as a rounded button whose text color, underline, fill and border come from a
 * style item. Data binding maps the btnStyle attribute to applyStyle. Each applyStyle call parses
 * hex color strings, sets or clears the underline paint flag and builds a new GradientDrawable
 * that replaces the background. Font size and typeface are set once at construction, and
 * applyStyle leaves them alone.
 */
package com.fenradex.library.components.announcementButton

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.fenradex.R
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.library.popupCreator.PopupCreator
import com.fenradex.util.extension.dp
import java.util.Objects

@BindingMethods(
    value = [
        BindingMethod(
            type = AnnouncementButton::class,
            attribute = "btnStyle",
            method = "applyStyle",
        ),
    ]
)
class AnnouncementButton @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = PopupCreator.Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        typeface = ResourcesCompat.getFont(context, R.font.inter_semibold)
    }

    /**
     * A color given with or without a leading # works, so "FF0000" becomes "#FF0000". Any string
     * that Color.parseColor rejects gives transparent instead of throwing.
     */
    private fun parseColor(colorString: String): Int {
        return try {
            val hex = if (colorString.startsWith("#")) colorString else "#$colorString"
            Color.parseColor(hex)
        } catch (e: Exception) {
            Color.TRANSPARENT
        }
    }

    fun applyStyle(style: InAppMessageListResponse.AnnouncementButtonStyleItem?) {
        // A null style returns early and leaves the current look as it was.
        val s = style ?: return

        s.textColor
        s.underline
        s.strokeColor
        val colorType = s.colorType
        s.solidColor
        Objects.toString(colorType)

        setTextColor(parseColor(s.textColor))

        // Clearing the flag with and-inv keeps every other paint flag, so restyling an underlined
        // button removes only the underline.
        paintFlags = if (s.underline == true) {
            paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        val drawable = GradientDrawable().apply {
            cornerRadius = 16.dp().toFloat()
            
            // For any other colorType value the fill stays unset, so only the stroke, if one is
            // given, is drawn.
            when (s.colorType) {
                InAppMessageListResponse.AnnouncementButtonColorType.SOLID -> {
                    s.solidColor?.let { setColor(parseColor(it)) }
                }
                InAppMessageListResponse.AnnouncementButtonColorType.GRADIENT -> {
                    // A missing start or end color falls back to transparent, so the gradient
                    // fades instead of failing.
                    colors = intArrayOf(
                        s.gradientStartColor?.let { parseColor(it) } ?: Color.TRANSPARENT,
                        s.gradientEndColor?.let { parseColor(it) } ?: Color.TRANSPARENT
                    )
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }
            }

            s.strokeColor?.let { 
                setStroke(0.5f.dp(), parseColor(it)) 
            }
        }
        background = drawable
    }
}
