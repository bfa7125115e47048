/*
 * Paints text with a Compose ShaderBrush sized by the caller; the shader is derived state, rebuilt
 * only when size changes, and each paint update passes the paint and alpha to j_2.setAlpha, then
 * installs that shader.
 */
package app.text.style

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import d1.j_2

class ShaderBrushSpan(
    val shaderBrush: ShaderBrush,
    val alpha: Float
): CharacterStyle(), UpdateAppearance {

    var size by mutableStateOf(Size.Unspecified)

    // No shader until a known, non-empty size has been set
    private val shader by derivedStateOf {
        if (size == Size.Unspecified || size.isEmpty()) null
        else shaderBrush.createShader(size)
    }

    override fun updateDrawState(paint: TextPaint) {
        j_2.setAlpha(paint, alpha)
        // Before a usable size is set, this assigns null and removes any shader the paint already
        // had.
        paint.shader = shader
    }


}
