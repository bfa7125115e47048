/*
 * Restart lambda for AnswerPlaceHolderImage, which takes nothing besides the composer and flags,
 * so the lambda captures only the flags key.
 */
package quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizPreviewComposable implements Function2 {
   public final int $recompositionKey;

   public QuizPreviewComposable(int recompositionKey) {
      this.$recompositionKey = recompositionKey;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // ORing 1 into the key sets the force bit before updateChangedFlags; for example, 0 becomes
      // 1.
      QuizKt.AnswerPlaceHolderImage(composer, RecomposeScopeImplKt.updateChangedFlags(this.$recompositionKey | 1));
      return Unit.INSTANCE;
   }
}
