package io.sentry.util

/** Kotlin's string concatenation helper under its short name: the parts one after the other. */
object j_2 {
    @JvmStatic
    fun g(first: String?, second: String?, third: String?): String = "$first$second$third"
}
