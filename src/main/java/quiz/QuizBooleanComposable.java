/*
 * Restart lambda that reruns OptionButtonLoadingContent with the captured selected flag and the
 * composer that Compose supplies.
 */
package quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizBooleanComposable implements Function2 {
   public final boolean $selected;
   public final int $recompositionKey;

   public QuizBooleanComposable(boolean selected, int recompositionKey) {
      this.$selected = selected;
      this.$recompositionKey = recompositionKey;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // The captured key is ORed with 1, the force bit, then passed through updateChangedFlags;
      // the incoming changed value is unboxed but its value is discarded.
      QuizKt.OptionButtonLoadingContent(this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$recompositionKey | 1));
      return Unit.INSTANCE;
   }
}
