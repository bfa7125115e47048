package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper on in 50 ms steps, with a short real pause for the replacement server's and the
 * app's background threads, until [done] holds or 200 steps (10 s) have passed; the caller asserts what it waited for.
 */
fun settleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }
}

/**
 * For tests that leave the top-up page open: runs the main looper and the background threads for 250 ms before the screens
 * close, as the top-up's last payment update diffs its header list off the main thread and the result's callback scrolls the
 * header through the view's binding, which closing the screen releases.
 */
fun settleTheTopUp() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
