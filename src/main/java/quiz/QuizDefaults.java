/*
 * Singleton of quiz defaults: three sizes fixed in the static initializer and three composable
 * getters that fetch colors, elevations and shape from QuizTokens. Each composable getter opens a
 * replace group under its own constant key and emits trace start and end only while tracing is
 * active. It then reads the token with a changed value of 6 and closes the group before returning.
 * These getters must therefore be called inside a composition, with a live Composer.
 */
package quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class QuizDefaults {
   public static final int $stable = 0;
   public static final QuizDefaults INSTANCE = new QuizDefaults();
   public static final float answerImageSize;
   public static final float answerImagePlaceholderSize;
   public static final float optionCtaLoadingSize;

   private QuizDefaults() {
   }

   public final float getANSWER_IMAGE_PLACE_HOLDER_SIZE_D9Ej5fM() {
      return answerImagePlaceholderSize;
   }

   public final float getANSWER_IMAGE_SIZE_D9Ej5fM() {
      return answerImageSize;
   }

   public final W.g_2 getColors(Composer composer, int changed) {
      // startReplaceGroup and endReplaceGroup must pair on every path; the trace calls sit inside
      // the group and are skipped when no trace is running.
      composer.startReplaceGroup(510200028);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(510200028, changed, -1, "cab.snapp.superapp.story.impl.component.quiz.TallanoQuizDefaults.<get-Colors> (TallanoQuizDefaults.kt:12)");
      }

      W.g_2 colors = QuizTokens.INSTANCE.getColors(composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return colors;
   }

   public final W.k_2 getElevations(Composer composer, int changed) {
      composer.startReplaceGroup(1621466905);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1621466905, changed, -1, "cab.snapp.superapp.story.impl.component.quiz.TallanoQuizDefaults.<get-Elevations> (TallanoQuizDefaults.kt:13)");
      }

      W.k_2 elevations = QuizTokens.INSTANCE.getElevations(composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return elevations;
   }

   public final float getOPTION_CTA_LOADING_SIZE_D9Ej5fM() {
      return optionCtaLoadingSize;
   }

   public final app.util.format.D0_2 getShape(Composer composer, int changed) {
      composer.startReplaceGroup(-1478889093);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1478889093, changed, -1, "cab.snapp.superapp.story.impl.component.quiz.TallanoQuizDefaults.<get-Shape> (TallanoQuizDefaults.kt:11)");
      }

      app.util.format.D0_2 shape = QuizTokens.INSTANCE.getShape(composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return shape;
   }

   static {
      // Each size goes through k1.h_2.constructor_impl with 96, 56 and 32 in turn; the matching
      // getters simply return these stored floats.
      answerImageSize = k1.h_2.constructor_impl((float)96);
      answerImagePlaceholderSize = k1.h_2.constructor_impl((float)56);
      optionCtaLoadingSize = k1.h_2.constructor_impl((float)32);
   }
}
