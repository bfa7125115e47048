/*
 * Pushes each frame of a value animator into a symbol layer's icon opacity or rotation, chosen by
 * the kind fixed at construction.
 */
package app.map.mapview

import android.animation.ValueAnimator
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer

// Kind 2 animates the icon rotation; every other kind animates the icon opacity.
class SymbolLayerAnimationListener(private val layer: SymbolLayer, private val animationKind: Int) :
  ValueAnimator.AnimatorUpdateListener {
  /**
   * Animated values must be Float, such as from ValueAnimator.ofFloat; any other type makes the
   * cast throw.
   */
  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (animationKind) {
      0, 1 -> {
        layer.iconOpacity(animation.animatedValue as Float)
      }
      2 -> {
        layer.iconRotate(animation.animatedValue as Float)
      }
      else -> {
        layer.iconOpacity(animation.animatedValue as Float)
      }
    }
  }
}
