/*
 * Builds a vertical form group that stacks at most two input children inside one inner layout,
 * with per-child error texts and an optional helper text below it. Children come in through the
 * overridden addView overloads, which validate them, assign a top or bottom shape and subscribe
 * the group to their error, enabled and focus callbacks. Those callbacks update the shared
 * errorChildren, disabledChildren and focusedChild state, re-encode the child's elevation and
 * recompute the inner layout's background from that state. Internal views are added through
 * super.addView so they bypass the child checks.
 */
package com.fenradex.library.components.textInputLayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.fenradex.R
import com.fenradex.util.extension.dp
open class FenradexInputGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle),
    FenradexInputGroupChild.OnInputGroupChildErrorChangeListener,
    FenradexInputGroupChild.OnInputGroupChildEnabledChangeListener,
    FenradexInputGroupChild.OnInputGroupChildFocusChangeListener {

    /**
     * Registration order of group children; its indexes line up with errorTextViews, which
     * onErrorChange relies on.
     */
    val groupChildren: MutableList<FenradexInputGroupChild> = mutableListOf()
    val errorChildren: MutableList<FenradexInputGroupChild> = mutableListOf()
    val disabledChildren: MutableList<FenradexInputGroupChild> = mutableListOf()
    val innerLayout: LinearLayout
    val errorTextViews: MutableList<TextView> = mutableListOf()
    val bottomLayoutSpace: Space

    var focusedChild: FenradexInputGroupChild? = null

    private var helperTextView: TextView? = null
    private var groupFocusListener: OnInputGroupFocusChangeListener? = null

    init {
        orientation = VERTICAL
        // the group children go into the inner layout so they share one state background; error and helper texts are added below it
        innerLayout = LinearLayout(context).apply {
            orientation = VERTICAL
        }
        // Inserted at index 0 through super so it skips checkAddedView and always stays above the
        // space, helper and error texts.
        super.addView(innerLayout, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bottomLayoutSpace = Space(context).apply {
            visibility = View.GONE
        }
        // A 2dp spacer between the inputs and the texts below, shown only while an error or helper
        // text exists.
        super.addView(bottomLayoutSpace, -1, LayoutParams(LayoutParams.MATCH_PARENT, 2.dp()))

        updateBackground()

        // The helper text is read from the first index of the FenradexInputGroup styleable; it is
        // only created when that attribute is present.
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FenradexInputGroup, 0, 0
        )
        try {
            setHelperText(array.getString(0))
        } finally {
            array.recycle()
        }
    }

    /**
     * ViewGroup routes this overload on to addView(child, index, params), so the child still ends
     * up in the inner layout, and the check runs once more there.
     */
    override fun addView(child: View) {
        checkAddedView(child)
        super.addView(child)
    }

    override fun addView(child: View, index: Int) {
        checkAddedView(child)
        super.addView(child, index)
    }


    override fun addView(child: View, width: Int, height: Int) {
        checkAddedView(child)
        super.addView(child, width, height)
    }

    /**
     * Group children go into innerLayout, not this layout. Margin and shape are computed before
     * the add, so innerLayout.childCount is still the count of earlier children. Params must be
     * LinearLayout.LayoutParams or the cast throws.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        checkAddedView(child)
        val layoutParams = params as LinearLayout.LayoutParams
        applyChildMargin(layoutParams)
        addGroupChild(child as FenradexInputGroupChild)
        innerLayout.addView(child, index, layoutParams)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        checkAddedView(child)
        super.addView(child, params)
    }

    /**
     * For the second child the count is 1, so it gets a -1dp top margin and overlaps the first
     * child by 1dp.
     */
    open fun applyChildMargin(params: LinearLayout.LayoutParams) {
        if (innerLayout.childCount == 1) {
            params.topMargin = -1.dp()
        }
    }

    private fun addGroupChild(child: FenradexInputGroupChild) {
        groupChildren.add(child)
        child.addInputShape(computeInputShape( child))
        // Each child gets its own error text, which keeps errorTextViews index-aligned with
        // groupChildren.
        addErrorView()
        child.setOnChildErrorChangeListener(this)
        child.setOnChildEnabledChangeListener(this)
        child.setOnChildFocusChangeListener(this)
    }

    private fun setHelperText(helperText: String?) {
        if (helperText == null) return
        helperTextView = TextView(context).apply {
            visibility = View.VISIBLE
        }
        helperTextView!!.apply {
            TextViewCompat.setTextAppearance(this, R.style.InputHelperText)
            setTextColor(ContextCompat.getColorStateList(context, R.color.input_hint_text_selector))
            text = helperText
        }
        bottomLayoutSpace.visibility = View.VISIBLE
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = 6.dp()
        params.marginStart = 12.dp()
        params.marginEnd = 12.dp()
        // Appended at the end of this layout, after the spacer; error texts added later for
        // children land below it.
        super.addView(helperTextView!!, -1, params)
    }

    private fun addErrorView() {
        val errorTextView = TextView(context)
        errorTextViews.add(errorTextView)
        // Restyles and hides every error text on each call, including ones created for earlier
        // children.
        errorTextViews.forEach { errorText ->
            errorText.visibility = View.GONE
            TextViewCompat.setTextAppearance(errorText, R.style.InputHelperText)
            errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_text_error, 0, 0, 0)
            errorText.compoundDrawablePadding = 6.dp()
            errorText.gravity = Gravity.CENTER_VERTICAL
            errorText.setTextColor(ContextCompat.getColor(context, R.color._C13514))
        }
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = 6.dp()
        params.marginStart = 12.dp()
        params.marginEnd = 12.dp()
        super.addView(errorTextView, -1, params)

    }

    private fun checkAddedView(view: View) {
        // Throws once the inner layout already holds two children, or when the view does not
        // implement FenradexInputGroupChild.
        if (innerLayout.childCount >= 2) throw IllegalArgumentException("FenradexInputGroup can host only two child")
        else if (view !is FenradexInputGroupChild) throw IllegalArgumentException(
            "FenradexInputGroup can host only FenradexInputGroupChild as a child"
        )
    }

    /**
     * Adding an already listed child is ignored, so repeated error reports are harmless. The
     * helper text hides while any child has an error, and the spacer stays visible while there is
     * an error or a helper.
     */
    override fun onErrorChange(v: FenradexInputGroupChild, error: CharSequence?) {
        val groupIndex = groupChildren.indexOf(v)
        val hasError = error != null
        if (error != null) {
            if (errorChildren.contains(v).not()) errorChildren.add(v)
            errorTextViews[groupIndex].visibility = View.VISIBLE
            errorTextViews[groupIndex].text = error
        } else {
            errorChildren.remove(v)
            errorTextViews[groupIndex].visibility = View.GONE
        }
        setChildElevation(v, hasError = hasError)

        val isErrorsEmpty = errorChildren.isEmpty()
        if (helperTextView != null) {
            helperTextView!!.visibility = if (isErrorsEmpty.not()) View.GONE else View.VISIBLE
        }
        bottomLayoutSpace.visibility =
            if (isErrorsEmpty.not() || helperTextView != null) View.VISIBLE else View.GONE
        updateBackground()
    }

    override fun onEnabledChange(v: FenradexInputGroupChild, enabled: Boolean) {
        if (enabled) disabledChildren.remove(v)
        else if (disabledChildren.contains(v).not()) disabledChildren.add(v)
        setChildElevation(v, enabled = enabled)

        updateBackground()
    }

    override fun onFocusChange(v: FenradexInputGroupChild, hasFocus: Boolean) {
        // Any focus loss clears focusedChild, whichever child reports it.
        focusedChild = if (hasFocus) v else null
        groupFocusListener?.onFocusChange(this, hasGroupFocus())
        // Non-focused children are marked focusedElse only while some child holds focus.
        groupChildren.forEach { it.updateState(focusedElse = focusedChild != null && it != focusedChild) }
        setChildElevation(v, focused = hasFocus)
        updateBackground()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        groupChildren.forEach { child -> child.setEnabled(enabled) }
        helperTextView?.isEnabled = enabled
        updateBackground()
    }

    fun setOnGroupFocusChangeListener(listener: OnInputGroupFocusChangeListener) {
        groupFocusListener = listener
        // Reports the current focus state to the new listener right away.
        listener.onFocusChange(this, hasGroupFocus())
    }

    fun hasGroupFocus(): Boolean {
        return focusedChild != null
    }

    // encodes focus (4), error (2) and enabled (1) as bits of the child's elevation value
    private fun setChildElevation(
        child: FenradexInputGroupChild,
        focused: Boolean = focusedChild == child,
        hasError: Boolean = errorChildren.contains(child),
        enabled: Boolean = !disabledChildren.contains(child)
    ) {
        var elevation = 0
        if (focused) elevation = elevation or 4
        if (hasError) elevation = elevation or 2
        if (enabled) elevation = elevation or 1
        child.setElevation(elevation.toFloat())
    }

    fun updateBackground() {
        innerLayout.apply {
            val stateDrawable = findCurrentState().backgroundRes
            // A state without a background resource clears the inner layout to color 0.
            if (stateDrawable == null) setBackgroundColor(0)
            else setBackgroundResource(stateDrawable)
        }
    }

    private fun findCurrentState(): InputState {
        val stateList = findCurrentStateList()
        // Without group focus a default InputState is used. Disabled wins over error, and error
        // wins over default.
        return if (hasGroupFocus()) {
            val isDisabledState = isDisabledState()
            when {
                isDisabledState -> stateList.disabled
                hasErrorState() -> stateList.error
                else -> stateList.default
            }
        } else InputState()
    }

    private fun isDisabledState(): Boolean {
        // True if the group itself is disabled or any child is disabled.
        return isEnabled.not() || disabledChildren.isEmpty().not()
    }

    private fun hasErrorState(): Boolean {
        // Only errors on children other than the focused one count. Example: if only the focused
        // child has an error, the default state is used.
        return (errorChildren - focusedChild).isNotEmpty()
    }


    open fun computeInputShape(child: FenradexInputGroupChild): @FenradexInputGroupChild.InputShapeType Int {
        // Called before the child is added, so the first child gets TOP and every later one gets
        // BOTTOM.
        return if (innerLayout.childCount == 0) {
            FenradexInputGroupChild.InputShape.TOP
        } else {
            FenradexInputGroupChild.InputShape.BOTTOM
        }

    }

    open fun findCurrentStateList(): InputStateList {
        return InputStateList.Single
    }

    interface OnInputGroupFocusChangeListener {
        fun onFocusChange(v: FenradexInputGroup, hasFocus: Boolean)
    }
}
