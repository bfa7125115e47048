/*
 * Integer keyframe value whose animation is an integer keyframe animation over the stored list; it
 * differs from ScalarKeyframes only in the animation type it builds.
 */
package animation.keyframes;

import java.util.List;

public class OpacityKeyframes extends BaseKeyframeAnimatableValue<Integer, Integer>
{
  public OpacityKeyframes(List<com.airbnb.lottie.value.Keyframe<Integer>> paramList)
  {
    super(paramList);
  }
  
  public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Integer, Integer> createAnimation()
  {
    return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation(this.keyframes);
  }
}
