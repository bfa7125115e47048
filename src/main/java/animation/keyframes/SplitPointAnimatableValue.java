/*
 * Point value whose x and y come from two separate float keyframe sets; its animation combines one
 * float animation per axis instead of animating points directly.
 */
package animation.keyframes;

import android.graphics.PointF;

import java.util.List;

public class SplitPointAnimatableValue
  implements AnimatableValue<PointF, PointF>
{
  public final FloatKeyframes xDimension;
  public final FloatKeyframes yDimension;
  
  public SplitPointAnimatableValue(FloatKeyframes paramFloatKeyframes1, FloatKeyframes paramFloatKeyframes2)
  {
    this.xDimension = paramFloatKeyframes1;
    this.yDimension = paramFloatKeyframes2;
  }
  
  public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<PointF, PointF> createAnimation()
  {
    // Each call builds fresh float animations for both axes and passes x first, then y.
    return new com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
  }
  
  public List<com.airbnb.lottie.value.Keyframe<PointF>> getKeyframes()
  {
    // No single point keyframe list exists for a split value, so this always throws and callers
    // must not rely on it.
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }
  
  public boolean isStatic()
  {
    // Static only when both axes are static.
    return (this.xDimension.isStatic()) && (this.yDimension.isStatic());
  }
}
