// Stand-in: Firebase Performance Monitoring's URL connection wrapper (the SDK is served by no
// registry here). Measuring is left out: the connection is handed back as it is.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
