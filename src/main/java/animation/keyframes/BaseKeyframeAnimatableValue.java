/*
 * Shared base for values backed by a keyframe list. It keeps the list it was given, returns that
 * same list from getKeyframes, and leaves createAnimation to subclasses, which pass the stored
 * list to a concrete animation.
 */
package animation.keyframes;

import java.util.Arrays;
import java.util.List;

public abstract class BaseKeyframeAnimatableValue<V, O>
  implements AnimatableValue<V, O>
{
  public final List<com.airbnb.lottie.value.Keyframe<V>> keyframes;
  
  public BaseKeyframeAnimatableValue(List<com.airbnb.lottie.value.Keyframe<V>> paramList)
  {
    this.keyframes = paramList;
  }
  
  public List<com.airbnb.lottie.value.Keyframe<V>> getKeyframes()
  {
    return this.keyframes;
  }
  
  public boolean isStatic()
  {
    // An empty list counts as static, and so does exactly one keyframe that is itself static; two
    // or more keyframes are never static here.
    return (this.keyframes.isEmpty()) || ((this.keyframes.size() == 1) && (this.keyframes.get(0).isStatic()));
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // With no keyframes the result is an empty string, not "values=[]".
    if (!this.keyframes.isEmpty())
    {
      localStringBuilder.append("values=");
      localStringBuilder.append(Arrays.toString(this.keyframes.toArray()));
    }
    return localStringBuilder.toString();
  }
  
  public abstract com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation();
}
