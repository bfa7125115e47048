/*
 * Two singleton item kinds, AnswerType and QuestionType, each with a private constructor,
 * class-based equals, a constant hashCode and a toString that gives its bare name.
 */
package quiz;

public interface QuizItemType {
   public static final class AnswerType implements QuizItemType {
      /**
       * The sole instance; since no other can be built, equals and == agree for this type.
       */
      public static final QuizItemType.AnswerType INSTANCE = new QuizItemType.AnswerType();
      public static final int $stable = 0;

      private AnswerType() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof QuizItemType.AnswerType;
         }
      }

      public int hashCode() {
         return 1935795525;
      }

      public String toString() {
         return "Answer";
      }
   }

   public static final class QuestionType implements QuizItemType {
      public static final QuizItemType.QuestionType INSTANCE = new QuizItemType.QuestionType();
      public static final int $stable = 0;

      private QuestionType() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof QuizItemType.QuestionType;
         }
      }

      public int hashCode() {
         // A constant hash keeps equal values in the same bucket; the two types use different
         // constants.
         return -87647315;
      }

      public String toString() {
         return "Question";
      }
   }
}
