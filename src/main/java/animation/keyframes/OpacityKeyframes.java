package animation.keyframes;

import java.util.List;

/**
 * Integer opacity keyframes; each createAnimation call returns a new animation.
 */
public class OpacityKeyframes extends BaseKeyframeAnimatableValue<Integer, Integer>
{
  public OpacityKeyframes(List<Qs.a_2<Integer>> paramList)
  {
    super(paramList);
  }
  
  public Es.a_2<Integer, Integer> createAnimation()
  {
    return new Es.f_2(this.keyframes);
  }
}
