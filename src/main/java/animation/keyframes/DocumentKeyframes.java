/*
 * Keyframed document-data value; createAnimation passes the stored list to a new text keyframe
 * animation and returns that narrower type on every call.
 */
package animation.keyframes;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframes extends BaseKeyframeAnimatableValue<DocumentData, DocumentData>
{
  public DocumentKeyframes(List<com.airbnb.lottie.value.Keyframe<DocumentData>> paramList)
  {
    super(paramList);
  }
  
  public com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation createAnimation()
  {
    return new com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation(this.keyframes);
  }
}
