/*
 * Stores the system bars' bottom and top insets and the cutout's safe top inset on the dialog each
 * time insets are applied, then returns the insets unchanged.
 */
package cab.tallano.snappuikit.dialog

import android.view.View
import androidx.core.view.WindowInsetsCompat

class TallanoDialog2WindowInsetListener(private val dialog: TallanoDialog2) : androidx.core.view.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        windowInsets?.apply {
            dialog.windowBottomInset = getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            dialog.windowTopInset = getInsets(WindowInsetsCompat.Type.systemBars()).top

            // With no display cutout this is 0; the peek-height runnable adds it to the
            // full-screen height.
            dialog.cutoutSafeInsetTop = displayCutout?.safeInsetTop ?: 0
        }
        return windowInsets
    }
}
