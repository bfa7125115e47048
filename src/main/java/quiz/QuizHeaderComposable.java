/*
 * Restart lambda for OptionButtonContent that captures text, textStyle and the enabled flag and
 * replays them with the composer Compose supplies.
 */
package quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizHeaderComposable implements Function2 {
   public final boolean $enabled;
   public final int $recompositionKey;
   public final String $text;
   public final A0.d_2 $textStyle;

   public QuizHeaderComposable(String text, A0.d_2 textStyle, boolean enabled, int recompositionKey) {
      this.$text = text;
      this.$textStyle = textStyle;
      this.$enabled = enabled;
      this.$recompositionKey = recompositionKey;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // Flags come from the captured key with bit 1 forced, so a key of 6 becomes 7 before
      // updateChangedFlags; the changed argument is ignored.
      QuizKt.OptionButtonContent(this.$text, this.$textStyle, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$recompositionKey | 1));
      return Unit.INSTANCE;
   }
}
