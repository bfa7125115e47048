package animation.keyframes;

import android.graphics.Path;

import java.util.List;

/**
 * Keyframe values that are animated into android Path objects.
 */
public class PathKeyframes extends BaseKeyframeAnimatableValue<Ks.i_2, Path>
{
  public PathKeyframes(List<Qs.a_2<Ks.i_2>> paramList)
  {
    super(paramList);
  }
  
  public Es.m_2 createAnimation()
  {
    return new Es.m_2(this.keyframes);
  }
}
