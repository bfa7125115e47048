/*
 * Represents playback as one of four singleton objects implementing PlaybackState: idle, play,
 * paused and resume. They follow the same pattern as the LoadState classes: a private constructor,
 * a public INSTANCE, equals by class, a fixed hashCode per class and a one-word toString label.
 * The two interfaces are unrelated types, so a PlaybackState never equals a LoadState, even when
 * their labels match.
 */
package ui.state;

/**
 * Has no methods; the nested classes are its four implementations in this file.
 */
public interface PlaybackState {

    /**
     * 播放空闲状态
     */
    final class PlaybackIdleState implements PlaybackState {
        public static final int $stable = 0;
        /**
         * Created once when the class is initialized; the private constructor stops other code
         * from making a second PlaybackIdleState.
         */
        public static final PlaybackIdleState INSTANCE = new PlaybackIdleState();

        private PlaybackIdleState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackIdleState)) {
                // Returns false here for any other class, including a LoadIdleState with the same
                // Idle label, and for null.
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1251925466;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    /**
     * 播放状态
     */
    final class PlaybackPlayState implements PlaybackState {
        public static final int $stable = 0;
        public static final PlaybackPlayState INSTANCE = new PlaybackPlayState();

        private PlaybackPlayState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackPlayState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Any fixed value keeps equals and hashCode consistent, because all PlaybackPlayState
            // objects are equal.
            return 1252141370;
        }

        @Override
        public String toString() {
            return "Play";
        }
    }

    /**
     * 暂停状态
     */
    final class PlaybackPausedState implements PlaybackState {
        public static final int $stable = 0;
        public static final PlaybackPausedState INSTANCE = new PlaybackPausedState();

        private PlaybackPausedState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackPausedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 707448244;
        }

        @Override
        public String toString() {
            // Returns Paused, while the matching load state prints Pause, so these two labels
            // differ.
            return "Paused";
        }
    }

    /**
     * 继续状态
     */
    final class PlaybackResumeState implements PlaybackState {
        public static final int $stable = 0;
        public static final PlaybackResumeState INSTANCE = new PlaybackResumeState();

        private PlaybackResumeState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackResumeState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 768343219;
        }

        @Override
        public String toString() {
            return "Resume";
        }
    }

}
