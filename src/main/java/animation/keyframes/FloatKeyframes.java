package animation.keyframes;

import java.util.List;

/**
 * Float keyframe value; each createAnimation call returns a new animation.
 */
public class FloatKeyframes extends BaseKeyframeAnimatableValue<Float, Float>
{
  public FloatKeyframes(List<Qs.a_2<Float>> paramList)
  {
    super(paramList);
  }
  
  public Es.d_2 createAnimation()
  {
    return new Es.d_2(this.keyframes);
  }
}
