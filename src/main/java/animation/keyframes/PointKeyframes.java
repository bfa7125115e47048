/*
 * Point keyframe value that always builds a point keyframe animation, whereas PointAnimatableValue
 * may build a path animation instead.
 */
package animation.keyframes;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframes extends BaseKeyframeAnimatableValue<PointF, PointF>
{
  public PointKeyframes(List<com.airbnb.lottie.value.Keyframe<PointF>> paramList)
  {
    super(paramList);
  }
  
  public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<PointF, PointF> createAnimation()
  {
    return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation(this.keyframes);
  }
}
