package animation.keyframes;

import java.util.Collections;
import java.util.List;

public class ShapeDataKeyframes
  extends BaseKeyframeAnimatableValue<Qs.d_2, Qs.d_2>
{
  /**
   * Wraps one shape in a single-keyframe list, which is fixed-size and cannot be modified.
   */
  public ShapeDataKeyframes(Qs.d_2 paramShapeData)
  {
    super(Collections.singletonList(new Qs.a_2<>(paramShapeData)));
  }
  
  public ShapeDataKeyframes(List<Qs.a_2<Qs.d_2>> paramList)
  {
    super(paramList);
  }
  
  public Es.a_2<Qs.d_2, Qs.d_2> createAnimation()
  {
    return new Es.l_2(this.keyframes);
  }
}
