/*
 * Closed set of answer states, Idle, Correct and Incorrect, each a singleton held in INSTANCE
 * behind a private constructor. equals accepts any instance of the same class, hashCode returns a
 * fixed constant, and toString gives the bare state name. States can therefore be compared by
 * equality or by identity, and they log readably.
 */
package quiz;

public interface AnswerState {
   public static final class CorrectState implements AnswerState {
      public static final int $stable = 0;
      /**
       * The only instance, since the private constructor stops others being made; equals and ==
       * give the same answer for this type.
       */
      public static final AnswerState.CorrectState INSTANCE = new AnswerState.CorrectState();

      private CorrectState() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof AnswerState.CorrectState;
         }
      }

      public int hashCode() {
         // Fixed constant, consistent with equals because every equal object is this one instance.
         return -1824181260;
      }

      public String toString() {
         return "Correct";
      }
   }

   public static final class IdleState implements AnswerState {
      public static final int $stable = 0;
      public static final AnswerState.IdleState INSTANCE = new AnswerState.IdleState();

      private IdleState() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof AnswerState.IdleState;
         }
      }

      public int hashCode() {
         return 2034200714;
      }

      public String toString() {
         return "Idle";
      }
   }

   public static final class IncorrectState implements AnswerState {
      public static final int $stable = 0;
      public static final AnswerState.IncorrectState INSTANCE = new AnswerState.IncorrectState();

      private IncorrectState() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof AnswerState.IncorrectState;
         }
      }

      public int hashCode() {
         return -895268689;
      }

      public String toString() {
         return "Incorrect";
      }
   }
}
