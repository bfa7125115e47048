package text

/**
 * Simple time period recorder to easily time certain actions
 */
internal class ElapsedTimer {
    // save the time when the recorder starts to record
    private var recordedAt: Long? = null

    /**
     * @return how many seconds have passed since recording started
     */
    fun getTimeDuration(): Int {
        // if recording has already started
        return if (recordedAt != null) {
            ((System.currentTimeMillis() / 1000).minus(recordedAt!! / 1000)).toInt()
        } else {
            // Reports 0 until recordTime has been called.
            0
        }
    }

    /**
     * Records the given time, the current system time by default
     */
    fun recordTime(time: Long = System.currentTimeMillis()) {
        // Both timestamps are cut to whole seconds before subtracting, e.g. recorded at 1999 ms
        // and read at 2001 ms gives 1.
        recordedAt = time
    }
}
