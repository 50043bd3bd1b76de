/*
 * Extends the Material TextInputLayout so that its EditText can take an optional input mask,
 * report focus, error and enabled changes to an input group, and swap its background by state. The
 * mask type comes from XML or from the inputMaskType property. Once the EditText is attached, the
 * setter installs one of two things: a plain TextWatcher with the EditText's original key
 * listener, or an InputMask with a digits key listener. Text and focus events from either path go
 * through onTextChange and onFocusChange, which update inputText, the listeners and the shared
 * inputFlags. updateState writes those flags and reapplies the background only when the computed
 * state changes or a caller forces it.
 */
package com.fenradex.library.components.textInputLayout

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.annotation.RestrictTo
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.fenradex.R
import com.fenradex.library.components.textInputLayout.FenradexInputGroupChild.InputFlags
import com.fenradex.library.components.textInputLayout.FenradexInputGroupChild.InputShapeType as InputShape
import com.fenradex.library.components.textInputLayout.FenradexInputGroupChild.OnInputGroupChildEnabledChangeListener
import com.fenradex.library.components.textInputLayout.FenradexInputGroupChild.OnInputGroupChildErrorChangeListener
import com.fenradex.library.components.textInputLayout.FenradexInputGroupChild.OnInputGroupChildFocusChangeListener
import com.fenradex.library.customViews.DateInputMask
import com.fenradex.library.customViews.FinanceAmountInputMask
import com.fenradex.library.customViews.IbanInputMask
import com.fenradex.library.customViews.InputMask
import com.fenradex.library.customViews.PaymentCardCvcInputMask
import com.fenradex.library.customViews.PaymentCardExpirationInputMask
import com.fenradex.library.customViews.PaymentCardNumberInputMask
import com.fenradex.library.customViews.PhoneInputMask
import com.fenradex.library.customViews.PriceInputMask
import com.fenradex.library.customViews.SizeInputMask
import com.fenradex.library.customViews.TcSerialNumberMask
import com.fenradex.util.extension.dp
import com.google.android.material.textfield.TextInputLayout

/**
 * Lets data binding layouts set onInputFocusChanged, which is routed to
 * setOnLayoutFocusChangeListener.
 */
@BindingMethods(
    BindingMethod(
        type = FenradexInputLayout::class,
        attribute = "onInputFocusChanged",
        method = "setOnLayoutFocusChangeListener"
    )
)
class FenradexInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextInputLayout(context, attrs, defStyle), FenradexInputGroupChild {

    /**
     * Listeners for the input group, set through the setOnChild methods; each slot holds one
     * listener, and setting another replaces it.
     */
    private var focusListener: OnInputGroupChildFocusChangeListener? = null
    private var errorListener: OnInputGroupChildErrorChangeListener? = null
    private var enabledListener: OnInputGroupChildEnabledChangeListener? = null
    /**
     * Listeners for other callers, set through the setOnLayout methods.
     */
    private var layoutFocusListener: OnLayoutFocusChangeListener? = null
    private var textListener: OnLayoutTextChangeListener? = null

    /**
     * Holds the four flags; every updateState call overwrites all of them with its arguments.
     */
    override val inputFlags = InputFlags()

    /**
     * The Material error text, as the input group reads it. The getter takes another JVM name
     * because TextInputLayout.getError already has this one.
     */
    override val error: CharSequence?
        @JvmName("getErrorText") get() = super.getError()

    /**
     * Only onTextChange writes this. Without a mask it holds the raw text; with a mask it holds
     * the value the mask resolves. It stays empty until the first text change.
     */
    var inputText: String? = ""
        private set

    @InputMaskType
    var inputMaskType = INPUT_MASK_NONE
        set(value) {
            field = value
            // With no EditText attached yet, only the value is stored; onEditTextAttached assigns
            // the property again to run the install.
            editText?.also {

                // Remove text watcher
                it.removeTextChangedListener(textWatcher)

                // Uninstall current input mask
                inputMask?.uninstall()

                // Create new input mask
                inputMask = when (value) {
                    INPUT_MASK_NONE -> null
                    INPUT_MASK_IBAN -> IbanInputMask(it)
                    INPUT_MASK_PHONE -> PhoneInputMask(it)
                    INPUT_MASK_PRICE -> PriceInputMask(it)
                    INPUT_MASK_DATE -> DateInputMask(it)
                    INPUT_MASK_TC_SERIAL -> TcSerialNumberMask(it)
                    INPUT_MASK_PAYMENT_CARD_NUMBER -> PaymentCardNumberInputMask(it)
                    INPUT_MASK_PAYMENT_CARD_EXPIRATION -> PaymentCardExpirationInputMask(it)
                    INPUT_MASK_PAYMENT_CARD_CVC -> PaymentCardCvcInputMask(it)
                    INPUT_MASK_FINANCE_AMOUNT -> FinanceAmountInputMask(it)
                    INPUT_MASK_SIZE -> SizeInputMask(it)

                    else -> throw IllegalStateException("Invalid input mask type: $value!")
                }

                // Install text watcher
                if (inputMask == null) {
                    object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(editable: Editable?) {
                            onTextChange(editable?.toString())
                        }
                    }
                        .also { watcher ->
                            it.addTextChangedListener(watcher)
                            // Kept so the next run of this setter can remove it before installing
                            // anything else.
                            textWatcher = watcher
                        }

                    // Install focus listener
                    it.setOnFocusChangeListener { _, hasFocus ->
                        onFocusChange(hasFocus)
                    }

                    // Set default key listener
                    it.keyListener = defaultKeyListener
                } else {
                    // The mask takes two callbacks. Its value callback passes the extracted and
                    // formatted strings, and resolveValue turns them into the reported text. Its
                    // focus callback goes straight to onFocusChange. The key listener set next
                    // lets the user type only the mask's digits.
                    inputMask!!.install({ _, extractedValue, formattedValue ->
                        onTextChange(inputMask!!.resolveValue(extractedValue, formattedValue))
                    }, ::onFocusChange)

                    // Install new key listener
                    it.keyListener = DigitsKeyListener.getInstance(inputMask!!.digits)
                }
            }
        }
    private var inputMask: InputMask? = null

    private var textWatcher: TextWatcher? = null
    /**
     * The EditText's key listener from before any mask; it is put back when the type returns to
     * INPUT_MASK_NONE.
     */
    private var defaultKeyListener: KeyListener? = null

    init {
        // Attributes (index 0 is the input mask type)
        context.theme.obtainStyledAttributes(attrs, R.styleable.FenradexInputLayout, 0, 0).apply {
            // The finally block recycles the TypedArray even if reading or the setter throws.
            try {
                inputMaskType = getInt(0, INPUT_MASK_NONE)
            } finally {
                recycle()
            }
        }

        // Runs only for the first attached EditText, because the listener removes itself.
        addOnEditTextAttachedListener(object : OnEditTextAttachedListener {
            // The order matters: the background is set, the original key listener is saved, and
            // only then is the mask applied. This way INPUT_MASK_NONE restores the EditText's own
            // listener, never null or a digits listener.
            override fun onEditTextAttached(textInputLayout: TextInputLayout) {
                removeOnEditTextAttachedListener(this)
                // Set defaults
                val editText = editText ?: return

                // forceUpdate applies the background even if the computed state matches the one
                // before.
                updateState(
                    isEnabled, editText.isFocused, error != null, forceUpdate = true
                )

                // Initialize default key listener
                defaultKeyListener = editText.keyListener

                // Set mask
                inputMaskType = inputMaskType
            }
        })

    }

    /**
     * Shared by the plain focus listener and the mask's focus callback; both listeners hear of the
     * change before the background is updated.
     */
    private fun onFocusChange(hasFocus: Boolean) {
        focusListener?.onFocusChange(this@FenradexInputLayout, hasFocus)
        layoutFocusListener?.onFocusChange(this@FenradexInputLayout, hasFocus)
        updateState(focused = hasFocus)
    }

    /**
     * Shared by both text paths; with a mask, text is the resolved value rather than the
     * characters shown.
     */
    private fun onTextChange(text: String?) {
        inputText = text
        textListener?.onTextChange(this, text)
    }

    /**
     * Input shape
     */
    @InputShape
    override var inputShape: Int = 0

    /**
     * Shapes add up bit by bit: adding 1 and then 2 gives 3, and adding the same bit again changes
     * nothing. Both states in updateState are read after inputShape has changed, so without
     * forceUpdate they could compare equal and the background would be skipped.
     */
    override fun addInputShape(@InputShape shape: Int) {
        inputShape = inputShape.or(shape)
        updateState(forceUpdate = true)
    }

    /**
     * States
     */

    override fun updateState(
        enabled: Boolean,
        focused: Boolean,
        error: Boolean,
        focusedElse: Boolean,
        forceUpdate: Boolean
    ) {
        // Read before the flags are written so it can be compared with the state afterwards.
        val previousState = findCurrentState()
        inputFlags.apply {
            this.enabled = enabled
            this.focused = focused
            this.error = error
            this.focusedElse = focusedElse
        }
        val newState = findCurrentState()

        // A null backgroundRes clears the EditText to transparent instead of keeping the old
        // drawable.
        if (forceUpdate || previousState != newState) {
            // Change background
            newState.backgroundRes?.also { backgroundRes ->
                editText?.setBackgroundResource(backgroundRes)
            } ?: editText?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Enabled
     */
    override fun setEnabled(enabled: Boolean) {
        // While the super constructor runs, enabledListener is also still null, so this call does
        // nothing then.
        enabledListener?.onEnabledChange(this, enabled)
        // inputFlags is not initialized yet while the super constructor runs
        @Suppress("SENSELESS_COMPARISON")
        if (inputFlags != null) {
            updateState(enabled = enabled)
        }
        super.setEnabled(enabled)
    }


    /**
     * Error
     */
    override fun setError(errorText: CharSequence?) {
        // The error stays on for any non-null text, even an empty string; only null turns it off.
        errorListener?.onErrorChange(this, errorText)
        isErrorEnabled = errorText != null
        updateState(error = errorText != null)

        // Error views
        val errorView = findViewById<AppCompatTextView>(R.id.textinput_error)
        // Two parents up from the error text view is the frame whose visibility is switched below.
        val errorConstraint = errorView?.parent as? ViewGroup
        val errorFrame = errorConstraint?.parent as? ViewGroup

        // Customize from current position.
        if (inputShape == 0) {
            // With no shape bits, the error shows under this layout with an icon; with any shape
            // bit, the frame is hidden.
            errorFrame?.visibility = View.VISIBLE
            errorView?.apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_text_error, 0, 0, 0)
                compoundDrawablePadding = 6.dp()
                gravity = Gravity.CENTER_VERTICAL
            }
        } else {
            errorFrame?.visibility = View.GONE
        }

        // Set
        super.setError(errorText)
    }


    /**
     * Listeners
     */

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override fun setOnChildFocusChangeListener(listener: OnInputGroupChildFocusChangeListener) {
        focusListener = listener
        // Reports the current focus at once: from the EditText, or from the layout itself when no
        // EditText is attached.
        listener.onFocusChange(this, editText?.hasFocus() ?: hasFocus())
    }

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override fun setOnChildErrorChangeListener(listener: OnInputGroupChildErrorChangeListener) {
        errorListener = listener
        // Reports the current error text at once, read through the error property.
        listener.onErrorChange(this, error)
    }

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override fun setOnChildEnabledChangeListener(listener: OnInputGroupChildEnabledChangeListener) {
        enabledListener = listener
        // Reports the current enabled state at once.
        listener.onEnabledChange(this, isEnabled)
    }


    /**
     * Layout Listeners
     */

    fun setOnLayoutFocusChangeListener(listener: OnLayoutFocusChangeListener) {
        layoutFocusListener = listener
        // Gives the same immediate focus report as setOnChildFocusChangeListener.
        listener.onFocusChange(this, editText?.hasFocus() ?: hasFocus())
    }

    fun setOnLayoutTextChangeListener(listener: OnLayoutTextChangeListener) {
        // Unlike the other setters, this one gives no immediate callback; the first call comes
        // with the next text change.
        textListener = listener
    }


    /**
     * INPUT_MASK_NONE is also the fallback when the XML attribute is absent; each other constant
     * selects one mask class in the inputMaskType setter.
     */
    companion object {
        /**
         * Input Mask Constants
         */
        const val INPUT_MASK_NONE = -1
        const val INPUT_MASK_IBAN = 0
        const val INPUT_MASK_PHONE = 1
        const val INPUT_MASK_PRICE = 2
        const val INPUT_MASK_DATE = 3
        const val INPUT_MASK_TC_SERIAL = 4
        const val INPUT_MASK_PAYMENT_CARD_NUMBER = 5
        const val INPUT_MASK_PAYMENT_CARD_EXPIRATION = 6
        const val INPUT_MASK_PAYMENT_CARD_CVC = 7
        const val INPUT_MASK_FINANCE_AMOUNT = 8
        const val INPUT_MASK_SIZE = 9
    }

    @IntDef(
        INPUT_MASK_NONE,
        INPUT_MASK_IBAN,
        INPUT_MASK_PHONE,
        INPUT_MASK_PRICE,
        INPUT_MASK_DATE,
        INPUT_MASK_TC_SERIAL,
        INPUT_MASK_PAYMENT_CARD_NUMBER,
        INPUT_MASK_PAYMENT_CARD_EXPIRATION,
        INPUT_MASK_PAYMENT_CARD_CVC,
        INPUT_MASK_FINANCE_AMOUNT,
        INPUT_MASK_SIZE
    )
    /**
     * Checked only at build time by lint, and only on properties, such as inputMaskType.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY)
    annotation class InputMaskType

    /**
     * Focus callback for callers outside the input group, also the target of the data binding
     * attribute.
     */
    interface OnLayoutFocusChangeListener {
        fun onFocusChange(v: FenradexInputLayout, hasFocus: Boolean)
    }

    /**
     * Called with the same value that is stored in inputText.
     */
    interface OnLayoutTextChangeListener {
        fun onTextChange(v: FenradexInputLayout, text: String?)
    }
}
