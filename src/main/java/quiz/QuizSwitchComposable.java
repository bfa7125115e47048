/*
 * Restart lambda shared by two composables that take the same five arguments: owner 0 reruns
 * QuestionScreen, and any other owner reruns QuizOptions. Both branches pass question, answer,
 * enabled, onClick and option, together with the supplied composer and the captured key with bit 1
 * forced, and both return Unit.
 */
package quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizSwitchComposable implements Function2 {
   public final Answer $answer;
   public final boolean $enabled;
   // Selects which composable this lambda restarts
   public final int $owner;
   public final kotlin.jvm.functions.Function1 $onClick;
   public final Option $option;
   public final Question $question;
   public final int $recompositionKey;

   /**
    * Parameter order differs from field order, with owner last; callers must pass 0 to restart
    * QuestionScreen.
    */
   public QuizSwitchComposable(Question question, Answer answer, boolean enabled, kotlin.jvm.functions.Function1 onClick, Option option, int recompositionKey, int owner) {
      this.$owner = owner;
      this.$question = question;
      this.$answer = answer;
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$option = option;
      this.$recompositionKey = recompositionKey;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.$owner) {
      case 0: {
         Composer composer = (Composer) composerObject;
         ((Integer) changedObject).intValue();
         QuizKt.QuestionScreen(
            this.$question, this.$answer, this.$enabled, this.$onClick, this.$option, composer, RecomposeScopeImplKt.updateChangedFlags(this.$recompositionKey | 1)
         );
         return Unit.INSTANCE;
      }
      // Every owner other than 0 lands here, including negative or large values; changed is
      // dereferenced only through getClass and never read.
      default: {
         Composer composer = (Composer) composerObject;
         ((Integer) changedObject).getClass();
         kotlin.jvm.functions.Function1 onClick = this.$onClick;
         QuizKt.QuizOptions(this.$question, this.$answer, this.$enabled, onClick, this.$option, composer, RecomposeScopeImplKt.updateChangedFlags(this.$recompositionKey | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
