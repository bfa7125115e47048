package animation.keyframes;

import java.util.List;

/**
 * A keyframed value, where K is the keyframe type and A is the animated output type.
 */
public abstract interface AnimatableValue<K, A>
{
  public abstract Es.a_2<K, A> createAnimation();
  
  public abstract List<Qs.a_2<K>> getKeyframes();
  
  public abstract boolean isStatic();
}
