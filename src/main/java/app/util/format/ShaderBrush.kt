/*
 * Caches the shader built by the subclass's createShader together with the size it was made for,
 * and applies it to a Paint with black color and the given alpha. Repeated calls with the same
 * size reuse the cached shader. An empty size clears the cache and leaves the paint with no
 * shader.
 */
package app.util.format

import android.graphics.Shader
import geometry.Size

abstract class ShaderBrush : Brush() {
    private var shader: Shader? = null
    private var size = Size.Unspecified

    abstract fun createShader(size: Size): Shader

    final override fun applyTo(size: Size, paint: Paint, alpha: Float) {
        var shader = shader
        // Rebuild the cached shader when it is missing or was created for another size
        if (shader == null || this.size != size) {
            shader = if (size.isEmpty()) {
                this.shader = null
                this.size = Size.Unspecified
                null
            } else {
                createShader(size).also {
                    this.shader = it
                    this.size = size
                }
            }
        }
        if (paint.color != Color.Black) {
            paint.color = Color.Black
        }
        // Each paint property is written only when it differs, so applying unchanged values leaves
        // the paint untouched.
        if (paint.shader != shader) {
            paint.shader = shader
        }
        val paintAlpha = paint.alpha
        if (paintAlpha != alpha) {
            paint.alpha = alpha
        }
    }
}
