@file:JvmName("InputStateUtil")

package unnamed

import com.fenradex.library.components.textInputLayout.FenradexInputGroupChild
import com.fenradex.library.components.textInputLayout.InputState
import com.fenradex.library.components.textInputLayout.InputStateList

/**
 * The background state for the child's current flags, as picked by InputStateUtilKt.
 */
fun FenradexInputGroupChild.getCurrentStateColor(): InputState =
    InputState(InputStateUtilKt.getCurrentStateColor(this))

/**
 * The state list for the child's position in its group, as picked by InputStateUtilKt.
 */
fun FenradexInputGroupChild.getCurrentStateList(): InputStateList =
    InputStateUtilKt.getCurrentStateList(this)
