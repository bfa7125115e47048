/*
 * Integer keyframe value whose animation is a color keyframe animation, so its integers are
 * interpolated as colors rather than as plain numbers.
 */
package animation.keyframes;

import java.util.List;

public class ScalarKeyframes extends BaseKeyframeAnimatableValue<Integer, Integer>
{
  public ScalarKeyframes(List<com.airbnb.lottie.value.Keyframe<Integer>> paramList)
  {
    super(paramList);
  }
  
  public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Integer, Integer> createAnimation()
  {
    return new com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation(this.keyframes);
  }
}
