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
