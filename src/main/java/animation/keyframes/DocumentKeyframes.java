package animation.keyframes;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

/**
 * Text document keyframes; each createAnimation call returns a new animation.
 */
public class DocumentKeyframes extends BaseKeyframeAnimatableValue<DocumentData, DocumentData>
{
  public DocumentKeyframes(List<Qs.a_2<DocumentData>> paramList)
  {
    super(paramList);
  }
  
  public Es.o_2 createAnimation()
  {
    return new Es.o_2(this.keyframes);
  }
}
