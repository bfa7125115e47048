/*
 * Emits 0, 1, 2 and onward once per second, the first after one second, and never completes.
 */
package app.valratec.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal val timer: Flow<Int> = flow {
    var counter = 0
    delay(1000)
    while (true) {
        emit(counter)
        counter += 1
        delay(1000)
    }
}
