package app.injection2

import Cz.g_2

class EventConsumerAdapter(val kind: Int, val handler: (Any?) -> Unit) : g_2<Any?> {
    // Every kind forwards the value to its handler unchanged
    override fun accept(o: Any?) {
        // Null is passed through as is, so the handler must accept it.
        handler(o)
    }
}
