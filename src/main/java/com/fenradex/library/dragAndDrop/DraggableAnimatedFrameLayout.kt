/*
 * A FrameLayout that exposes two flags, isDragStarted and isDragging, as custom drawable states so
 * that selector drawables can style drag phases. Each setter refreshes the drawable state only
 * when the value really changes. onCreateDrawableState then adds the matching state attributes.
 * After the view is reattached, the started state is toggled on a posted runnable so that
 * drawables show it again.
 */
package com.fenradex.library.dragAndDrop

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenradex.R

class DraggableAnimatedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    var isDragStarted = false
        set(value) {
            // The equality guard skips refreshDrawableState when the value is unchanged.
            if (value != field) {
                field = value
                refreshDrawableState()
            }
        }
    var isDragging = false
        set(value) {
            if (value != field) {
                field = value
                refreshDrawableState()
            }
        }
    private val draggingState = intArrayOf(R.attr.state_dragging)
    private val dragStartedState = intArrayOf(R.attr.state_drag_started)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isDragStarted) {
            // Toggle the state so the drawable picks up the started state again after reattach
            post {
                // The setters ignore same-value writes, so the flag goes false and then true to
                // force two refreshes.
                isDragStarted = false
                isDragStarted = true
            }
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        var extraSpace = extraSpace
        // One extra slot is reserved per active flag: both true gives +2, and one true gives +1.
        val stateMode = if (isDragging && isDragStarted) {
            extraSpace += 2
            1
        } else if (isDragging || isDragStarted) {
            extraSpace += 1
            1
        } else {
            0
        }
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace)
        if (stateMode == 1) {
            if (isDragging) {
                mergeDrawableStates(drawableState, draggingState)
            }
            if (isDragStarted) {
                mergeDrawableStates(drawableState, dragStartedState)
            }
        }
        return drawableState
    }
}
