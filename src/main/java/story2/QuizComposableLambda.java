/*
 * Restart lambda for StoryComposeView. It captures the answer image, its width and height, a
 * StateFlow, an onAction callback and a changed key. On each invoke it passes them along with the
 * supplied composer, handing over the StateFlow object itself rather than a snapshot of its value.
 */
package story2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class QuizComposableLambda implements Function2 {
   public final A7.d_2 $answerImage;
   public final int $answerImageHeight;
   public final int $answerImageWidth;
   public final int $changed;
   public final kotlin.jvm.functions.Function0 $onAction;
   public final StateFlow $state;

   public QuizComposableLambda(A7.d_2 answerImage, int answerImageWidth, int answerImageHeight, StateFlow state, kotlin.jvm.functions.Function0 onAction, int changed) {
      this.$answerImage = answerImage;
      this.$answerImageWidth = answerImageWidth;
      this.$answerImageHeight = answerImageHeight;
      this.$state = state;
      this.$onAction = onAction;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // Argument order must match StoryComposeView; changed gets bit 1 forced, so 4 becomes 5.
      StoryComposeViewKt.StoryComposeView(this.$answerImage, this.$answerImageWidth, this.$answerImageHeight, this.$state, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
      return Unit.INSTANCE;
   }
}
