/*
 * Names the phases of a story-ring animation as five singleton states: idle, start, pause, resume
 * and stop. The interface has no methods, so code tells the states apart by which instance or type
 * it holds. Each state has a private constructor and one INSTANCE field. Equality is by type, each
 * state has a fixed hash code, and toString gives the short state name.
 */
package avatar;

/**
 * This is a marker interface with no behavior. Any new state must be added as another implementing
 * singleton.
 */
public interface StoryAnimationState {

    public static final class IdleState implements StoryAnimationState {
        public static final int $stable = 0;
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
        }

        /**
         * The check compares type only. With a single INSTANCE per class, this matches identity
         * comparison.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof IdleState;
        }

        public int hashCode() {
            return -1474363485;
        }

        /**
         * The short names returned by the toString methods are what logs and debug output show for
         * the current state.
         */
        public String toString() {
            return "Idle";
        }
    }

    public static final class PauseState implements StoryAnimationState {
        public static final int $stable = 0;
        public static final PauseState INSTANCE = new PauseState();

        private PauseState() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof PauseState;
        }

        public int hashCode() {
            return 1545756679;
        }

        public String toString() {
            return "Pause";
        }
    }

    public static final class ResumeState implements StoryAnimationState {
        public static final int $stable = 0;
        public static final ResumeState INSTANCE = new ResumeState();

        private ResumeState() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ResumeState;
        }

        public int hashCode() {
            return 734711868;
        }

        public String toString() {
            return "Resume";
        }
    }

    public static final class StartState implements StoryAnimationState {
        public static final int $stable = 0;
        public static final StartState INSTANCE = new StartState();

        private StartState() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StartState;
        }

        public int hashCode() {
            return 1549074035;
        }

        public String toString() {
            return "Start";
        }
    }

    public static final class StopState implements StoryAnimationState {
        public static final int $stable = 0;
        public static final StopState INSTANCE = new StopState();

        private StopState() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StopState;
        }

        public int hashCode() {
            return -1474050095;
        }

        public String toString() {
            return "Stop";
        }
    }
}
