package animation.keyframes;

import android.graphics.PointF;

import java.util.List;

/**
 * Always builds the same animation type, whether or not the keyframes are static.
 */
public class PointKeyframes extends BaseKeyframeAnimatableValue<PointF, PointF>
{
  public PointKeyframes(List<Qs.a_2<PointF>> paramList)
  {
    super(paramList);
  }
  
  public Es.a_2<PointF, PointF> createAnimation()
  {
    return new Es.k_2(this.keyframes);
  }
}
