/*
 * Keyframed ScaleXY value animated by a scale keyframe animation. It can be built either from a
 * keyframe list or from one fixed value.
 */
package animation.keyframes;

import java.util.Collections;
import java.util.List;

public class ShapeDataKeyframes
  extends BaseKeyframeAnimatableValue<com.airbnb.lottie.value.ScaleXY, com.airbnb.lottie.value.ScaleXY>
{
  public ShapeDataKeyframes(com.airbnb.lottie.value.ScaleXY paramShapeData)
  {
    // The single value is wrapped in a one-element immutable list, so isStatic then depends only
    // on that keyframe, and any later set on the list would throw.
    super(Collections.singletonList(new com.airbnb.lottie.value.Keyframe<>(paramShapeData)));
  }
  
  public ShapeDataKeyframes(List<com.airbnb.lottie.value.Keyframe<com.airbnb.lottie.value.ScaleXY>> paramList)
  {
    super(paramList);
  }
  
  public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<com.airbnb.lottie.value.ScaleXY, com.airbnb.lottie.value.ScaleXY> createAnimation()
  {
    return new com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation(this.keyframes);
  }
}
