/*
 * Keyframed shape data animated by a shape keyframe animation. The type parameters differ because
 * the keyframes hold shape data while the animation outputs Path objects.
 */
package animation.keyframes;

import android.graphics.Path;

import java.util.List;

public class PathKeyframes extends BaseKeyframeAnimatableValue<com.airbnb.lottie.model.content.ShapeData, Path>
{
  public PathKeyframes(List<com.airbnb.lottie.value.Keyframe<com.airbnb.lottie.model.content.ShapeData>> paramList)
  {
    super(paramList);
  }
  
  public com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation createAnimation()
  {
    return new com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation(this.keyframes);
  }
}
