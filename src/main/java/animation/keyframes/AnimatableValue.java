/*
 * Contract for keyframed values: a value exposes its keyframe list, reports whether it is static,
 * and builds a runtime animation from it.
 */
package animation.keyframes;

import java.util.List;

public abstract interface AnimatableValue<K, A>
{
  public abstract com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<K, A> createAnimation();
  
  public abstract List<com.airbnb.lottie.value.Keyframe<K>> getKeyframes();
  
  public abstract boolean isStatic();
}
