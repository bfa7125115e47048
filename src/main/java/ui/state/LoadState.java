/*
 * Represents the state of a load as one of six singleton objects implementing LoadState: idle,
 * loading, retry, pause, resume and success. Each class has a private constructor and a public
 * INSTANCE, so callers pass that one object around and test it with ==, equals or instanceof.
 * Equality is by class, hashCode is a fixed constant per class, and toString gives a one-word
 * label. Nothing here orders the states; which state may follow which is left to the code that
 * sets them.
 */
package ui.state;

/**
 * Declares no methods; it only groups the six nested state classes under one type.
 */
public interface LoadState {

    /**
     * 待机
     */
    final class LoadIdleState implements LoadState {
        public static final int $stable = 0;
        /**
         * Made when LoadIdleState is initialized. With the private constructor below, it is the
         * only LoadIdleState that other code can obtain.
         */
        public static final LoadIdleState INSTANCE = new LoadIdleState();

        private LoadIdleState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Accepts any LoadIdleState, not only this object. It rejects null, because null is
            // never an instance of a class.
            if (!(o instanceof LoadIdleState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant keeps hashCode consistent with equals, since every LoadIdleState equals
            // every other one.
            return -1286371984;
        }

        @Override
        public String toString() {
            // PlaybackIdleState also returns Idle, so a logged string alone does not tell the two
            // state types apart.
            return "Idle";
        }
    }

    /**
     * 加载状态中
     */
    final class LoadingState implements LoadState {
        public static final int $stable = 0;
        /**
         * Follows the same singleton pattern as LoadIdleState. The remaining load states repeat
         * it, changing only the class name, the hash constant and the label.
         */
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadingState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 357787168;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /**
     * 重试
     */
    final class LoadRetryState implements LoadState {
        public static final int $stable = 0;
        public static final LoadRetryState INSTANCE = new LoadRetryState();

        private LoadRetryState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadRetryState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1214476148;
        }

        @Override
        public String toString() {
            return "Retry";
        }
    }

    /**
     * 暂停
     */
    final class LoadPauseState implements LoadState {
        public static final int $stable = 0;
        public static final LoadPauseState INSTANCE = new LoadPauseState();

        private LoadPauseState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadPauseState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1216441382;
        }

        @Override
        public String toString() {
            return "Pause";
        }
    }

    /**
     * 继续
     */
    final class LoadResumeState implements LoadState {
        public static final int $stable = 0;
        public static final LoadResumeState INSTANCE = new LoadResumeState();

        private LoadResumeState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadResumeState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1005917897;
        }

        @Override
        public String toString() {
            // PlaybackResumeState also uses the label Resume.
            return "Resume";
        }
    }

    /**
     * 成功加载
     */
    final class LoadSuccessState implements LoadState {
        public static final int $stable = 0;
        public static final LoadSuccessState INSTANCE = new LoadSuccessState();

        private LoadSuccessState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadSuccessState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1846033177;
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

}
