/*
 * Point value that keeps its own keyframe list instead of extending the base class, and picks a
 * point animation or a path animation based on the first keyframe.
 */
package animation.keyframes;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatableValue
  implements AnimatableValue<PointF, PointF>
{
  public final List<com.airbnb.lottie.value.Keyframe<PointF>> keyframes;
  
  public PointAnimatableValue(List<com.airbnb.lottie.value.Keyframe<PointF>> paramList)
  {
    this.keyframes = paramList;
  }
  
  public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<PointF, PointF> createAnimation()
  {
    // Element 0 is read without a check, so an empty list throws here; a static first keyframe
    // selects the point animation, and otherwise the path animation is used.
    if (this.keyframes.get(0).isStatic()) {
      return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation(this.keyframes);
    }
    return new com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation(this.keyframes);
  }
  
  public List<com.airbnb.lottie.value.Keyframe<PointF>> getKeyframes()
  {
    return this.keyframes;
  }
  
  public boolean isStatic()
  {
    // Unlike the base class, an empty list is not static here; only exactly one static keyframe
    // is.
    return (this.keyframes.size() == 1) && (this.keyframes.get(0).isStatic());
  }
}
