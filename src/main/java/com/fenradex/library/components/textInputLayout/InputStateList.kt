/*
 * Holds, for each position of a text input, the background drawable to use in each of its states.
 * Each object supplies its own default, error and disabled drawables, while every object reuses
 * the single-position focused and focused-error drawables, so only the unfocused look changes with
 * position. No object overrides the two focused-else states, so they stay a plain InputState().
 */
package com.fenradex.library.components.textInputLayout

import com.fenradex.R

sealed class InputStateList(
    @get:JvmName("getDefault_M4erUvY") val default: InputState,
    @get:JvmName("getError_M4erUvY") val error: InputState,
    @get:JvmName("getFocused_M4erUvY") val focused: InputState,
    @get:JvmName("getFocusedError_M4erUvY") val focusedError: InputState,
    @get:JvmName("getFocusedElse_M4erUvY") val focusedElse: InputState = InputState(),
    @get:JvmName("getFocusedElseError_M4erUvY") val focusedElseError: InputState = InputState(),
    @get:JvmName("getDisabled_M4erUvY") val disabled: InputState
) {
    /**
     * Uses the single drawables for every state, and its focused pair is the one every other
     * object reuses.
     */
    object Single : InputStateList(
        default = InputState(R.drawable.bg_input_single_default),
        error = InputState(R.drawable.bg_input_single_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_single_disabled)
    )

    /**
     * Top, Bottom, Start and End change only the default, error and disabled drawables.
     */
    object Top : InputStateList(
        default = InputState(R.drawable.bg_input_top_default),
        error = InputState(R.drawable.bg_input_top_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_top_disabled)
    )

    object Bottom : InputStateList(
        default = InputState(R.drawable.bg_input_bottom_default),
        error = InputState(R.drawable.bg_input_bottom_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_bottom_disabled)
    )

    object Start : InputStateList(
        default = InputState(R.drawable.bg_input_start_default),
        error = InputState(R.drawable.bg_input_start_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_start_disabled)
    )

    object End : InputStateList(
        default = InputState(R.drawable.bg_input_end_default),
        error = InputState(R.drawable.bg_input_end_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_end_disabled)
    )

    /**
     * The corner objects follow the same pattern, with two-part drawable names such as top_start.
     */
    object TopStart : InputStateList(
        default = InputState(R.drawable.bg_input_top_start_default),
        error = InputState(R.drawable.bg_input_top_start_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_top_start_disabled)
    )

    object TopEnd : InputStateList(
        default = InputState(R.drawable.bg_input_top_end_default),
        error = InputState(R.drawable.bg_input_top_end_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_top_end_disabled)
    )

    object BottomEnd : InputStateList(
        default = InputState(R.drawable.bg_input_bottom_end_default),
        error = InputState(R.drawable.bg_input_bottom_end_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_bottom_end_disabled)
    )

    /**
     * Like every object here, it leaves focusedElse and focusedElseError at their empty
     * InputState() defaults.
     */
    object BottomStart : InputStateList(
        default = InputState(R.drawable.bg_input_bottom_start_default),
        error = InputState(R.drawable.bg_input_bottom_start_error),
        focused = InputState(R.drawable.bg_input_single_focused),
        focusedError = InputState(R.drawable.bg_input_single_focused_error),
        disabled = InputState(R.drawable.bg_input_bottom_start_disabled)
    )

}
