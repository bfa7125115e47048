package animation.keyframes;

import java.util.Arrays;
import java.util.List;

public class GradientKeyframes extends BaseKeyframeAnimatableValue<Ks.d_2, Ks.d_2>
{
  /**
   * Gives each keyframe's start and end gradients the same stop positions. Every slot is rewritten
   * with set, so the list passed in must be mutable.
   */
  public GradientKeyframes(List<Qs.a_2<Ks.d_2>> paramList)
  {
    super(paramList);
    for (int i = 0; i < paramList.size(); i++)
    {
      Qs.a_2 keyframe = paramList.get(i);
      Ks.d_2 startValue = (Ks.d_2) keyframe.startValue;
      Ks.d_2 endValue = (Ks.d_2) keyframe.endValue;
      // Keyframes with a null side or equal stop counts stay as they are, even if their stop
      // values differ.
      if ((startValue != null) && (endValue != null) && (startValue.getPositions().length != endValue.getPositions().length))
      {
        // Merge both position sets so start and end colors share the same stops
        float[] startPositions = startValue.getPositions();
        float[] endPositions = endValue.getPositions();
        int total = startPositions.length + endPositions.length;
        float[] mergedPositions = new float[total];
        System.arraycopy(startPositions, 0, mergedPositions, 0, startPositions.length);
        System.arraycopy(endPositions, 0, mergedPositions, startPositions.length, endPositions.length);
        // Example: stops [0, 0.5, 1] and [0, 1] merge to [0, 0, 0.5, 1, 1] and dedupe to [0, 0.5,
        // 1].
        Arrays.sort(mergedPositions);
        // NaN never equals a float, so the first position is always kept.
        float lastPosition = Float.NaN;
        int uniqueCount = 0;
        for (int j = 0; j < total; j++)
        {
          float position = mergedPositions[j];
          if (position != lastPosition)
          {
            mergedPositions[uniqueCount] = position;
            uniqueCount++;
            lastPosition = mergedPositions[j];
          }
        }
        float[] positions = Arrays.copyOfRange(mergedPositions, 0, uniqueCount);
        keyframe = keyframe.copyWith(startValue.copyWithPositions(positions), endValue.copyWithPositions(positions));
      }
      paramList.set(i, keyframe);
    }
  }
  
  public Es.a_2<Ks.d_2, Ks.d_2> createAnimation()
  {
    return new Es.e_2(this.keyframes);
  }
}
