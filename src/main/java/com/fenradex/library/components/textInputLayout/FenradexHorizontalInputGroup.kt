/*
 * Lays input fields out side by side in a group that is itself a FenradexInputGroupChild, so it
 * can sit inside another input group. Each added child gets an equal share of the width, the
 * second overlaps the first by 1dp, and shape bits given from outside are merged into inputShape
 * and passed down to nested children. Enabled, error and focus changes from children are folded
 * into one group-level state and sent to the listener stored by the setOnChild setters, and each
 * setter reports the current state at once. Every state update just refreshes the background.
 */
package com.fenradex.library.components.textInputLayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RestrictTo
import com.fenradex.util.extension.dp
import kotlin.jvm.JvmOverloads

class FenradexHorizontalInputGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FenradexInputGroup(context, attrs, defStyle), FenradexInputGroupChild {

    override var inputShape: Int = 0

    override val inputFlags: FenradexInputGroupChild.InputFlags =
        FenradexInputGroupChild.InputFlags()

    init {
        innerLayout.orientation = LinearLayout.HORIZONTAL
    }

    override fun applyChildMargin(params: LinearLayout.LayoutParams) {
        // Zero width with weight 1 makes the children share the row equally, so two children each
        // take half the width.
        params.width = 0
        params.weight = 1f
        // The second child overlaps the first one's border by 1dp
        if (innerLayout.childCount == 1) {
            // childCount is read before the new child is added, so a count of 1 means the incoming
            // view becomes the second child. Later children get no negative margin.
            params.marginStart = -1.dp()
        }
    }

    /**
     * The group error is the error of the first child in errorChildren, or null when that list is
     * empty.
     */
    override val error: CharSequence? get() = errorChildren.firstOrNull()?.error

    /**
     * As a child of another group, the background follows this group's position in it.
     */
    override fun findCurrentStateList(): InputStateList = super<FenradexInputGroupChild>.findCurrentStateList()

    override fun addInputShape(shape: Int) {
        // Shape bits accumulate, so a group at 1 that receives 2 ends at 3. The forced update
        // redraws the background before each nested child gets the same bit.
        inputShape = inputShape or shape
        updateState(forceUpdate = true)
        groupChildren.forEach { it.addInputShape(shape) }
    }

    // The first child gets shape 1, every later child shape 2
    override fun computeInputShape(child: FenradexInputGroupChild) =
        if (innerLayout.childCount == 0) {
            1
        } else {
            2
        }

    override fun onEnabledChange(v: FenradexInputGroupChild, enabled: Boolean) {
        super.onEnabledChange(v, enabled)
        // The group counts as enabled only when no child is disabled.
        enabledListener?.onEnabledChange(this, disabledChildren.isEmpty())
    }

    override fun onErrorChange(v: FenradexInputGroupChild, error: CharSequence?) {
        super.onErrorChange(v, error)
        // When a child clears its error, the value falls back to the group error, so the outer
        // listener still sees an error while another child keeps one.
        val errorText = error ?: this@FenradexHorizontalInputGroup.error
        errorListener?.onErrorChange(this, errorText)
        // Once any shape bit is set, this group's own error texts and the space below them are
        // hidden, while the error is still passed to errorListener.
        if (inputShape != 0) {
            errorTextViews.forEach { it.visibility = View.GONE }
            bottomLayoutSpace.visibility = View.GONE
        }
    }

    override fun onFocusChange(v: FenradexInputGroupChild, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        focusListener?.onFocusChange(this, hasGroupFocus())
    }

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override fun setOnChildEnabledChangeListener(listener: FenradexInputGroupChild.OnInputGroupChildEnabledChangeListener) {
        enabledListener = listener
        // Pushing the current state right away lets a newly registered listener start in sync
        // without waiting for the next change.
        listener.onEnabledChange(this, disabledChildren.isEmpty())
    }

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override fun setOnChildErrorChangeListener(listener: FenradexInputGroupChild.OnInputGroupChildErrorChangeListener) {
        errorListener = listener
        listener.onErrorChange(this, error)
    }

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override fun setOnChildFocusChangeListener(listener: FenradexInputGroupChild.OnInputGroupChildFocusChangeListener) {
        focusListener = listener
        focusListener?.onFocusChange(this, hasGroupFocus())
    }

    /**
     * All flags, including forceUpdate, are ignored, and every call only reruns updateBackground.
     */
    override fun updateState(
        enabled: Boolean,
        focused: Boolean,
        error: Boolean,
        focusedElse: Boolean,
        forceUpdate: Boolean
    ) {
        ::updateBackground.invoke()
    }

    /**
     * These are set only by the setOnChild…ChangeListener methods above and stay null until those
     * are called, so the child-change callbacks use safe calls.
     */
    private var enabledListener: FenradexInputGroupChild.OnInputGroupChildEnabledChangeListener? =
        null
    private var errorListener: FenradexInputGroupChild.OnInputGroupChildErrorChangeListener? = null
    private var focusListener: FenradexInputGroupChild.OnInputGroupChildFocusChangeListener? = null
}
