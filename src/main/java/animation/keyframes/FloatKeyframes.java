/*
 * Float keyframe value; each createAnimation call passes the stored list to a new float keyframe
 * animation, and SplitPointAnimatableValue uses one per axis.
 */
package animation.keyframes;

import java.util.List;

public class FloatKeyframes extends BaseKeyframeAnimatableValue<Float, Float>
{
  public FloatKeyframes(List<com.airbnb.lottie.value.Keyframe<Float>> paramList)
  {
    super(paramList);
  }
  
  public com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation createAnimation()
  {
    return new com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation(this.keyframes);
  }
}
