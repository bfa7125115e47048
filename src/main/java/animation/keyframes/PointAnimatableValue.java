package animation.keyframes;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatableValue
  implements AnimatableValue<PointF, PointF>
{
  public final List<Qs.a_2<PointF>> keyframes;
  
  public PointAnimatableValue(List<Qs.a_2<PointF>> paramList)
  {
    this.keyframes = paramList;
  }
  
  public Es.a_2<PointF, PointF> createAnimation()
  {
    // Only the first keyframe decides the animation type; an empty list makes get(0) throw
    // IndexOutOfBoundsException.
    if (this.keyframes.get(0).isStatic()) {
      return new Es.k_2(this.keyframes);
    }
    return new Es.j_2(this.keyframes);
  }
  
  public List<Qs.a_2<PointF>> getKeyframes()
  {
    return this.keyframes;
  }
  
  public boolean isStatic()
  {
    return (this.keyframes.size() == 1) && (this.keyframes.get(0).isStatic());
  }
}
