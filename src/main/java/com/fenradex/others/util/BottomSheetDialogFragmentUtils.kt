package com.fenradex.others.util

import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * [BottomSheetDialogFragment]'ın her zaman ekranın üstünde olduğundan emin olmak için kullanılır.
 */
fun BottomSheetOptionsScope.alwaysExpanded() {
    (bottomSheet.dialog as? BottomSheetDialog)?.let {
        it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        it.behavior.skipCollapsed = true
    }
}

/**
 * [BottomSheetDialogFragment]'ı tam yükseklikte açar.
 */
fun BottomSheetOptionsScope.fullHeight() {
    (bottomSheet.requireView().parent as? ViewGroup)?.apply {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = layoutParams
    }
}

/**
 * [BottomSheetDialogFragment] düzenini IME (klavye) yüksekliğine göre uyarlar.
 *
 * @param onImeVisibilityChange: pencere insets değişimlerinde çalışacak kod,
 * IME açık olduğunda [true] açık olmadığındaysa [false] alır
 */
fun BottomSheetOptionsScope.imeAdaptiveLayout(onImeVisibilityChange: (Boolean) -> Unit = {}) {
    val window = bottomSheet.dialog!!.window!!
    val decorView = window.decorView

    // Listens to an size of an IME.
    var finalImeHeight = 0
    ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
        onImeVisibilityChange(insets.isVisible(WindowInsetsCompat.Type.ime()))
        finalImeHeight = insets.getInsets(
            WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
        ).bottom
        insets
    }

    // Transition for the IME on API 30 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        decorView.setWindowInsetsAnimationCallback(
            object : WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                @SuppressLint("RestrictedApi")
                override fun onProgress(
                    insets: WindowInsets,
                    runningAnimations: List<WindowInsetsAnimation>
                ): WindowInsets {
                    decorView.translationY = finalImeHeight.toFloat() - insets.getInsets(
                        WindowInsets.Type.ime() or WindowInsetsCompat.Type.navigationBars()
                    ).bottom
                    return insets
                }
            }
        )
    }
}

/**
 * BottomSheetDialogFragment'tan BottomSheetOptionsScope nesnesi türetilmesinde yardımcı olur.
 */
fun BottomSheetDialogFragment.options(block: BottomSheetOptionsScope.() -> Unit) {
    val scope = object : BottomSheetOptionsScope {
        override val bottomSheet: BottomSheetDialogFragment = this@options
    }
    block(scope)
}
