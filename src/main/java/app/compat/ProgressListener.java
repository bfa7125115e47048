package app.compat;

/** A callback receiver notified when a task starts and reports progress. */
public interface ProgressListener {

    void onStarted();

    void onProgress(float progress);

    /** Default no-op implementations, mirroring the Kotlin interface defaults. */
    final class DefaultImpls {
        /**
         * Both defaults ignore the listener passed in and return at once.
         */
        public static void onStarted(ProgressListener self) {
            // default: do nothing
        }

        public static void onProgress(ProgressListener self, float progress) {
            // default: do nothing
        }
    }
}
