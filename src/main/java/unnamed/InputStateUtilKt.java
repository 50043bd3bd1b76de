/*
 * Resolves how an input field inside a grouped text input looks. getStateListForShape picks an
 * InputStateList singleton from the child's shape. getStateColor picks one color from the list
 * that the child's findCurrentStateList returns, according to the child's input flags. The
 * getCurrent methods forward to those two. updateStateWithDefaults fills in omitted updateState
 * arguments from the current flags before calling updateState.
 */
package unnamed;

import com.fenradex.library.components.textInputLayout.FenradexInputGroupChild;
import com.fenradex.library.components.textInputLayout.InputStateList;

public abstract class InputStateUtilKt {
    public static Integer getStateColor(FenradexInputGroupChild fenradexInputGroupChild) {
        InputStateList inputStateList = fenradexInputGroupChild.findCurrentStateList();
        // focusedElse is checked first, so it overrides the disabled state: a disabled child with
        // focusedElse set still gets a focused-else color.
        if (fenradexInputGroupChild.getInputFlags().getFocusedElse()) {
            return fenradexInputGroupChild.getInputFlags().getError() ? inputStateList.getFocusedElseError_M4erUvY() : inputStateList.getFocusedElse_M4erUvY();
        } else if (!fenradexInputGroupChild.getInputFlags().getEnabled()) {
            return inputStateList.getDisabled_M4erUvY();
        } else {
            // For an enabled child, focused with an error gives the focused-error color, and
            // focused alone gives the focused color.
            if (fenradexInputGroupChild.getInputFlags().getFocused()) {
                return fenradexInputGroupChild.getInputFlags().getError() ? inputStateList.getFocusedError_M4erUvY() : inputStateList.getFocused_M4erUvY();
            } else if (fenradexInputGroupChild.getInputFlags().getError()) {
                return inputStateList.getError_M4erUvY();
            } else {
                return inputStateList.getDefault_M4erUvY();
            }
        }
    }

    public static InputStateList getStateListForShape(FenradexInputGroupChild fenradexInputGroupChild) {
        // SINGLE is matched with ==, while every other shape is tested through hasShape.
        if (fenradexInputGroupChild.getInputShape() == FenradexInputGroupChild.InputShape.SINGLE) {
            return InputStateList.Single.INSTANCE;
        }
        FenradexInputGroupChild.InputShape inputShape = FenradexInputGroupChild.InputShape.INSTANCE;
        // TOP is tested before BOTTOM, and START before END within each. For example, a shape for
        // which hasShape reports both TOP and START yields TopStart, and TOP alone yields Top.
        if (inputShape.hasShape(fenradexInputGroupChild.getInputShape(), FenradexInputGroupChild.InputShape.TOP)) {
            return inputShape.hasShape(fenradexInputGroupChild.getInputShape(), FenradexInputGroupChild.InputShape.START) ? InputStateList.TopStart.INSTANCE : inputShape.hasShape(fenradexInputGroupChild.getInputShape(), FenradexInputGroupChild.InputShape.END) ? InputStateList.TopEnd.INSTANCE : InputStateList.Top.INSTANCE;
        } else if (inputShape.hasShape(fenradexInputGroupChild.getInputShape(), FenradexInputGroupChild.InputShape.BOTTOM)) {
            return inputShape.hasShape(fenradexInputGroupChild.getInputShape(), FenradexInputGroupChild.InputShape.START) ? InputStateList.BottomStart.INSTANCE : inputShape.hasShape(fenradexInputGroupChild.getInputShape(), FenradexInputGroupChild.InputShape.END) ? InputStateList.BottomEnd.INSTANCE : InputStateList.Bottom.INSTANCE;
        } else if (inputShape.hasShape(fenradexInputGroupChild.getInputShape(), FenradexInputGroupChild.InputShape.START)) {
            return InputStateList.Start.INSTANCE;
        } else {
            if (inputShape.hasShape(fenradexInputGroupChild.getInputShape(), FenradexInputGroupChild.InputShape.END)) {
                return InputStateList.End.INSTANCE;
            }
            // A shape that matches none of the tested flags ends here with an exception naming
            // that shape.
            throw new IllegalStateException("Not a valid input shape " + fenradexInputGroupChild.getInputShape());
        }
    }

    public static Integer getCurrentStateColor(FenradexInputGroupChild fenradexInputGroupChild) {
        return getStateColor(fenradexInputGroupChild);
    }

    public static InputStateList getCurrentStateList(FenradexInputGroupChild fenradexInputGroupChild) {
        return getStateListForShape(fenradexInputGroupChild);
    }

    // Fills in the arguments whose bits are set in defaultMask, then calls updateState.
    public static void updateStateWithDefaults(FenradexInputGroupChild fenradexInputGroupChild, boolean enabled, boolean focused, boolean error, boolean focusedElse, boolean forceUpdate, int defaultMask, Object handler) {
        // A non-null handler marks a super call with default arguments, which this path cannot
        // serve.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateState");
        }
        // Mask bits: 1 is enabled, 2 focused, 4 error, 8 focusedElse and 16 forceUpdate. For
        // example, mask 5 replaces enabled and error with the current flags and keeps the passed
        // focused, focusedElse and forceUpdate.
        if ((defaultMask & 1) != 0) {
            enabled = fenradexInputGroupChild.getInputFlags().getEnabled();
        }
        if ((defaultMask & 2) != 0) {
            focused = fenradexInputGroupChild.getInputFlags().getFocused();
        }
        if ((defaultMask & 4) != 0) {
            error = fenradexInputGroupChild.getInputFlags().getError();
        }
        if ((defaultMask & 8) != 0) {
            focusedElse = fenradexInputGroupChild.getInputFlags().getFocusedElse();
        }
        // The default for forceUpdate is a fixed false, not a value read from the flags.
        if ((defaultMask & 16) != 0) {
            forceUpdate = false;
        }
        fenradexInputGroupChild.updateState(enabled, focused, error, focusedElse, forceUpdate);
    }
}
