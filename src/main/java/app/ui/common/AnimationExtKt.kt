/*
 * Draws an animated border ring around composable content and exposes one animated vector
 * resource. The outer clip and padding leave a ring of the given width. A brush circle, rotated by
 * the animatable's current value, is blended into that ring before the content and its
 * shape-filled background are drawn. The caller owns the Animatable and animates it in degrees,
 * and each redraw reads its latest value.
 */
package app.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import app.ui.R

@Composable
fun Modifier.animatedBorder(
  color: Color,
  shape: Shape = CircleShape,
  width: Dp,
  brush: Brush,
  animatableAngle: Animatable<Float, AnimationVector1D>
): Modifier {
  return this
    .clip(shape)
    .padding(width)
    .drawWithContent {
      val angle = animatableAngle.value
      val centerOffset = center
      val drawContext = drawContext
      val contextSize = drawContext.size
      // Saving the canvas lets the finally block undo the rotation, so drawContent below is not
      // rotated.
      drawContext.canvas.save()
      try {
        // Rotate the brush around the center, then draw it only over the already drawn border area
        drawContext.transform.rotate(angle, centerOffset)
        // This is an equality check against CircleShape only, so any other shape, even another
        // round one, takes the filled branch.
        val isShapeCircle = shape == CircleShape
        if (isShapeCircle) {
          // The stroke is twice the border width and is centred on the edge of the padded area.
          // For example, width 2.dp gives a 4dp stroke whose outer 2dp falls in the padding ring.
          drawCircle(
            brush = brush,
            radius = size.width / 2F,
            style = Stroke(width = (width * 2).roundToPx().toFloat()),
            blendMode = BlendMode.SrcIn
          )
        } else {
          // A filled circle with radius equal to the full width covers the whole rotated area, and
          // the outer clip trims it.
          drawCircle(
            brush = brush,
            radius = size.width,
            blendMode = BlendMode.SrcIn
          )
        }
      } finally {
        drawContext.canvas.restore()
        drawContext.size = contextSize
      }
      // The content, including the background from the later modifier, is drawn after the border
      // and without the rotation.
      drawContent()
    }
    .background(color, shape)
}

@ExperimentalAnimationGraphicsApi
val tallanoAvdAnimatedImageVector: AnimatedImageVector
  @Composable
  get() = AnimatedImageVector.animatedVectorResource(R.drawable.avd_anim)
