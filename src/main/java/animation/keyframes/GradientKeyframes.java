/*
 * Gradient keyframe value that rewrites its keyframes during construction. Where a keyframe's
 * start and end gradients have different numbers of stop positions, both get one shared, sorted
 * set of positions with duplicates removed. The rewritten list is then the one used for the
 * gradient color animation.
 */
package animation.keyframes;

import java.util.Arrays;
import java.util.List;

public class GradientKeyframes extends BaseKeyframeAnimatableValue<com.airbnb.lottie.model.content.GradientColor, com.airbnb.lottie.model.content.GradientColor>
{
  public GradientKeyframes(List<com.airbnb.lottie.value.Keyframe<com.airbnb.lottie.model.content.GradientColor>> paramList)
  {
    super(paramList);
    for (int i = 0; i < paramList.size(); i++)
    {
      com.airbnb.lottie.value.Keyframe keyframe = paramList.get(i);
      com.airbnb.lottie.model.content.GradientColor startValue = (com.airbnb.lottie.model.content.GradientColor) keyframe.startValue;
      com.airbnb.lottie.model.content.GradientColor endValue = (com.airbnb.lottie.model.content.GradientColor) keyframe.endValue;
      // Keyframes with a null start or end pass through unchanged, as do keyframes whose stop
      // counts are equal even if the positions differ.
      if ((startValue != null) && (endValue != null) && (startValue.getPositions().length != endValue.getPositions().length))
      {
        // Merge both position sets so start and end colors share the same stops
        float[] startPositions = startValue.getPositions();
        float[] endPositions = endValue.getPositions();
        // Both arrays are joined and then sorted; for example, start {0, 0.5, 1} and end {0, 1}
        // give {0, 0, 0.5, 1, 1}.
        int total = startPositions.length + endPositions.length;
        float[] mergedPositions = new float[total];
        System.arraycopy(startPositions, 0, mergedPositions, 0, startPositions.length);
        System.arraycopy(endPositions, 0, mergedPositions, startPositions.length, endPositions.length);
        Arrays.sort(mergedPositions);
        // NaN is unequal to every float, so the first sorted position is always kept.
        float lastPosition = Float.NaN;
        int uniqueCount = 0;
        for (int j = 0; j < total; j++)
        {
          float position = mergedPositions[j];
          // In a sorted array equal values sit next to each other, so comparing with the last kept
          // value drops them while compacting toward the front; the example becomes {0, 0.5, 1}
          // with uniqueCount 3.
          if (position != lastPosition)
          {
            mergedPositions[uniqueCount] = position;
            uniqueCount++;
            lastPosition = mergedPositions[j];
          }
        }
        float[] positions = Arrays.copyOfRange(mergedPositions, 0, uniqueCount);
        // Both gradients receive the same positions array, and copyWith yields a new keyframe that
        // replaces the original.
        keyframe = keyframe.copyWith(startValue.copyWithPositions(positions), endValue.copyWithPositions(positions));
      }
      // Every element is written back, changed or not, so the passed list must support set; this
      // also changes the list the base class stores, because it is the same list.
      paramList.set(i, keyframe);
    }
  }
  
  public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<com.airbnb.lottie.model.content.GradientColor, com.airbnb.lottie.model.content.GradientColor> createAnimation()
  {
    return new com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation(this.keyframes);
  }
}
