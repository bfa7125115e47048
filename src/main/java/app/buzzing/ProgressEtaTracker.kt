package app.buzzing

/**
 * Tracks and updates the progress ETA (Estimated Time of Arrival).
 */
class ProgressEtaTracker {
    
    var progressEta: Float = 0f
        private set
    
    
    /**
     * Updates progress based on a new ETA.
     * 
     * @param newEta The new ETA
     * @param initialEta The baseline initial ETA
     * @param updateInitialEta Callback to update the initial ETA when the new ETA exceeds it
     */
    fun updateProgressEta(
        newEta: Int, 
        initialEta: Int,
        updateInitialEta: (Int) -> Unit
    ) {
        // An ETA above the baseline raises the baseline through the callback and restarts progress
        // at 0.
        if (newEta > initialEta) {
            updateInitialEta(newEta)
            progressEta = 0f
        } else if (initialEta > 0) {
            // This is the fraction of the baseline already covered: baseline 10 and new ETA 4 give
            // 0.6. A baseline of 0 or below skips this step and keeps the last value.
            progressEta = 1 - (newEta.toFloat() / initialEta)
        }
    }
    
    /**
     * Resets all progress state.
     */
    fun reset() {
        progressEta = 0f
    }
}
