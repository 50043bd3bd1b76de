/*
 * A button built as a FrameLayout that layers a Lottie progress animation over a centered
 * TextView, and switches between the label and the animation when loading changes. The property
 * setters push each value straight into the inner TextView, and buttonType also re-tints every
 * Lottie layer. The init block creates both child views first and then assigns the XML attributes
 * through those setters, so the children must exist before any property is set. The loading and
 * enabled states meet in handleButtonEnabled. Data binding reaches text, loading and text color
 * through the declared binding methods and the companion adapter.
 */
package com.fenradex.library.components.progressButton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.fenradex.R
import com.fenradex.library.fontView.TextViewInterSemibold
import com.fenradex.util.extension.dp
/**
 * Lets layouts bind btnText and btnLoading straight to the text and loading property setters.
 */
@BindingMethods(
    BindingMethod(type = ProgressButton::class, attribute = "btnText", method = "setText"),
    BindingMethod(type = ProgressButton::class, attribute = "btnLoading", method = "setLoading")
)
class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Every value here is in dp and is converted with dp() when applied. For example, MINI gives a
     * 37dp minimum height, 18dp left and right padding, and 8dp top and bottom padding on the
     * inner TextView.
     */
    enum class ButtonSize(
        val minHeightInDp: Int,
        val paddingHorizontalInDp: Int,
        val paddingVerticalInDp: Int
    ) {

        NORMAL(
            47,
            18,
            12,
        ),
        MIDDLE(
            43,
            32,
            12,
        ),
        MIDDLE_V2(
            40,
            32,
            12,
        ),
        MINI(
            37,
            18,
            8,
        )
    }

    /**
     * Each entry pairs the TextView background with the color filter applied to all Lottie layers.
     * STROKE uses a dark tint, where the filled styles use white.
     */
    enum class ButtonType(
        @DrawableRes val backgroundRes: Int,
        @ColorInt val lottieTint: Int = Color.WHITE,
    ) {

        BLACK(R.drawable.progress_button_black_bg, Color.WHITE),
        SUCCESS(R.drawable.progress_button_success_bg, Color.WHITE),
        STROKE(R.drawable.progress_button_stroke_bg, Color.parseColor("#222222"))
    }

    private var buttonTextView: TextView
    private val lottieAnimationView: LottieAnimationView

    var drawableEnd: Drawable? = null
        set(value) {
            field = value
            buttonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, value, null)
        }
    var drawablePadding: Int = 0
        set(value) {
            field = value
            buttonTextView.compoundDrawablePadding = value
        }
    /**
     * Turning loading on clears only the visible label and end drawable, not the text and
     * drawableEnd fields, so turning it off can restore both.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            if (value) {
                with(lottieAnimationView) {
                    isVisible = true
                    playAnimation()
                }
                with(buttonTextView) {
                    text = ""
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            } else {
                with(lottieAnimationView) {
                    isVisible = false
                    cancelAnimation()
                }
                with(buttonTextView) {
                    text = this@ProgressButton.text
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
                }
            }
            // After the view switch, the TextView's enabled state is recomputed, so the label
            // cannot be pressed while the animation shows.
            handleButtonEnabled(loading = value)
        }
    /**
     * An equal value returns early. While loading, a new value is only stored, and it appears when
     * loading turns false.
     */
    var text: CharSequence? = null
        set(value) {
            if (value == field) return
            field = value
            if (!loading) buttonTextView.text = value
        }

    /**
     * The value is in pixels, not sp. The init block converts its sp default before assigning it.
     */
    var textSize: Float = 0f
        set(value) {
            field = value
            buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
    var buttonBackground: Drawable = ColorDrawable(Color.TRANSPARENT)
        set(value) {
            field = value
            buttonTextView.background = value
        }
    var textColor: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT)
        set(value) {
            field = value
            buttonTextView.setTextColor(value)
        }
    var buttonSize: ButtonSize = ButtonSize.NORMAL
        set(value) {
            field = value
            with(buttonTextView) {
                minimumHeight = value.minHeightInDp.dp()
                setPadding(
                    value.paddingHorizontalInDp.dp(),
                    value.paddingVerticalInDp.dp(),
                    value.paddingHorizontalInDp.dp(),
                    value.paddingVerticalInDp.dp()
                )
            }
        }
    var buttonType: ButtonType = ButtonType.BLACK
        set(value) {
            field = value
            buttonTextView.setBackgroundResource(value.backgroundRes)
            applyLottieTint()
        }

    /**
     * KeyPath("**") matches every layer, so the whole animation takes buttonType's tint. This also
     * runs once the composition has loaded, so the tint is set again after the animation file is
     * parsed.
     */
    private fun applyLottieTint() {
        val filter = SimpleColorFilter(buttonType.lottieTint)
        val keyPath = KeyPath("**")
        val callback = LottieValueCallback<ColorFilter>(filter)
        lottieAnimationView.addValueCallback(
            keyPath,
            LottieProperty.COLOR_FILTER, callback
        )
    }

    init {
        isClickable = true
        isFocusable = true

        buttonTextView = TextViewInterSemibold(context).also {
            it.id = generateViewId()
            it.gravity = Gravity.CENTER
            it.textAlignment = TEXT_ALIGNMENT_CENTER
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        }
        // The animation is 28 by 20 dp, centered, and raised by 3dp. It is hidden and loops
        // without end, but starts only when loading becomes true.
        lottieAnimationView = LottieAnimationView(context).also {
            it.id = generateViewId()
            it.isVisible = false
            it.setAnimation("button_progress_animation.json")
            it.repeatCount = LottieDrawable.INFINITE
            it.translationY = -3.dp().toFloat()
            addView(
                it, LayoutParams(28.dp(), 20.dp(), Gravity.CENTER)
            )
        }

        // Each attribute goes through its property setter, so every value reaches the child views
        // just as a later code assignment would.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyle, 0)
        try {
            text = typedArray.getString(R.styleable.ProgressButton_buttonText)
            buttonBackground =
                typedArray.getDrawable(R.styleable.ProgressButton_buttonBackground)
                    ?: AppCompatResources.getDrawable(context, DEFAULT_BACKGROUND_RES_ID)!!
            textSize = typedArray.getDimension(
                R.styleable.ProgressButton_buttonTextSize, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_IN_SP,
                    typedArray.resources.displayMetrics
                )
            )
            textColor = typedArray.getColorStateList(R.styleable.ProgressButton_buttonTextColor)
                ?: ColorStateList.valueOf(DEFAULT_TEXT_COLOR)
            loading = typedArray.getBoolean(R.styleable.ProgressButton_progressButtonLoading, false)
            // The enum attribute is read as an index into entries. A missing value gives 0, which
            // is NORMAL here and BLACK below, and an index past the last entry throws.
            buttonSize =
                ButtonSize.entries[typedArray.getInt(R.styleable.ProgressButton_buttonSize, 0)]
            buttonType =
                ButtonType.entries[typedArray.getInt(R.styleable.ProgressButton_buttonType, 0)]
            drawableEnd =
                typedArray.getDrawable(R.styleable.ProgressButton_progressButtonDrawableEnd)
            drawablePadding =
                typedArray.getDimensionPixelSize(R.styleable.ProgressButton_progressButtonDrawablePadding, 0)
        } finally {
            // Recycling sits in finally, so the TypedArray is released even if a setter throws.
            typedArray.recycle()
        }

        lottieAnimationView.addLottieOnCompositionLoadedListener {
            applyLottieTint()
        }

    }

    /**
     * The defaults read the current state, so a caller passes only the value that changed. For
     * example, enabled true with loading true leaves the TextView disabled.
     */
    private fun handleButtonEnabled(
        enabled: Boolean = isEnabled,
        loading: Boolean = this.loading,
    ) {
        buttonTextView.isEnabled = enabled && loading.not()
    }

    /**
     * The layout keeps the real enabled flag, while the inner TextView shows the combined state,
     * disabled whenever loading is on.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        handleButtonEnabled(enabled)
    }

    companion object {

        private const val DEFAULT_TEXT_SIZE_IN_SP = 16f

        @DrawableRes
        private val DEFAULT_BACKGROUND_RES_ID = R.drawable.progress_button_black_bg

        private const val DEFAULT_TEXT_COLOR = Color.WHITE

        /**
         * Wraps a single color int in a ColorStateList, so every view state uses that same color.
         */
        @BindingAdapter("btnTextColor")
        @JvmStatic
        fun setButtonTextColor(button: ProgressButton, @ColorInt color: Int) {
            button.textColor = ColorStateList.valueOf(color)
        }

    }

}
