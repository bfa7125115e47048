/*
 * Function object that checks whether elapsed time plus an offset reaches the threshold. For
 * example, offset 2000 and threshold 5000 pass once elapsed reaches 3000.
 */
package app.footer.driverassigned

class ThresholdCheck(val offset: Long, val threshold: Int) : (Long) -> Boolean {
    override fun invoke(elapsedTime: Long): Boolean {
        val totalDuration = elapsedTime + offset
        return totalDuration >= threshold
    }
}
