package animation.keyframes;

import java.util.List;

/**
 * Integer keyframe value; each createAnimation call returns a new animation.
 */
public class ScalarKeyframes extends BaseKeyframeAnimatableValue<Integer, Integer>
{
  public ScalarKeyframes(List<Qs.a_2<Integer>> paramList)
  {
    super(paramList);
  }
  
  public Es.a_2<Integer, Integer> createAnimation()
  {
    return new Es.b_2(this.keyframes);
  }
}
