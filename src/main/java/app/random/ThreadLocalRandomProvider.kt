/*
 * Adapts ThreadLocalRandom to Kotlin's Random by extending the standard library's internal
 * AbstractPlatformRandom, which needs these suppressions. Each method calls
 * ThreadLocalRandom.current() at call time, so one instance can be shared while each thread draws
 * from its own generator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Implementation of the [kotlin.random.Random] that uses [ThreadLocalRandom].
 */
internal class ThreadLocalRandomProvider : AbstractPlatformRandom() {
    /**
     * The current thread's [ThreadLocalRandom].
     */
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()

    /**
     * until must be positive; the result is in [0, until).
     */
    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * Throws IllegalArgumentException unless from < until; e.g. (1, 4) yields 1, 2 or 3.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    /**
     * until must be positive; the result is in [0, until).
     */
    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    /**
     * Same half-open range and from < until rule as nextInt.
     */
    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

}
