/*
 * Stores twelve captured values, the ten TallanoQuiz arguments and two flag words. On invoke it
 * casts the first argument to Composer, calls TallanoQuiz with the stored values in declaration
 * order, and returns Unit. The second invoke argument is cast and unboxed, but its value is
 * discarded.
 */
package quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TallanoQuiz. It captures every argument so Compose can rerun the call when its
 * scope is invalidated.
 */
public final class QuizComposable implements Function2 {
   public final Modifier $modifier;
   public final Question $question;
   public final Answer $answer;
   /**
    * Raw Function1 with no type arguments; invoke passes it on unchanged.
    */
   public final kotlin.jvm.functions.Function1 $content;
   public final QuizItemType $itemType;
   public final app.util.format.D0_2 $shape;
   public final W.k_2 $elevations;
   public final W.g_2 $colors;
   public final boolean $enabled;
   public final Option $option;
   /**
    * Flags word for the first group of parameters; for example, a stored 0b100 becomes 0b101
    * before updateChangedFlags.
    */
   public final int $recompositionKey;
   public final int $recompositionKey$1;

   /**
    * Assigns each argument to its matching field without checks, so nulls pass straight through to
    * TallanoQuiz on the next invoke.
    */
   public QuizComposable(
      Modifier modifier,
      Question question,
      Answer answer,
      kotlin.jvm.functions.Function1 content,
      QuizItemType itemType,
      app.util.format.D0_2 shape,
      W.k_2 elevations,
      W.g_2 colors,
      boolean enabled,
      Option option,
      int recompositionKey,
      int recompositionKey1
   ) {
      this.$modifier = modifier;
      this.$question = question;
      this.$answer = answer;
      this.$content = content;
      this.$itemType = itemType;
      this.$shape = shape;
      this.$elevations = elevations;
      this.$colors = colors;
      this.$enabled = enabled;
      this.$option = option;
      this.$recompositionKey = recompositionKey;
      this.$recompositionKey$1 = recompositionKey1;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // A first argument that is not a Composer fails here with ClassCastException, before
      // TallanoQuiz is called.
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // Only the first flags word gets the force bit and goes through updateChangedFlags. The
      // second, recompositionKey$1, is passed unchanged. Argument order must match TallanoQuiz's
      // parameters.
      QuizKt.TallanoQuiz(
         this.$modifier,
         this.$question,
         this.$answer,
         this.$content,
         this.$itemType,
         this.$shape,
         this.$elevations,
         this.$colors,
         this.$enabled,
         this.$option,
         composer,
         RecomposeScopeImplKt.updateChangedFlags(this.$recompositionKey | 1),
         this.$recompositionKey$1
      );
      return Unit.INSTANCE;
   }
}
