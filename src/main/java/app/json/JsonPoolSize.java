/*
 * Computes poolSize once, when the class is initialised, from the
 * kotlinx.serialization.json.pool.size system property.
 */
package app.json;

public final class JsonPoolSize {
    public static final int poolSize;

    // Read from the system property; falls back to 2097152 when unset, unparsable or failing.
    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = cA.q_2.constructor_impl(property != null ? CA.y_2.toIntOrNull(property) : null);
        } catch (Throwable th) {
            // Any throwable raised while reading or parsing the property, such as a
            // SecurityException from getProperty, is captured here instead of escaping class
            // initialisation.
            result = cA.q_2.constructor_impl(cA.r_2.createFailure(th));
        }
        if (cA.q_2.isFailure_impl(result)) {
            result = null;
        }
        Integer size = (Integer) result;
        poolSize = size != null ? size.intValue() : 2097152;
    }
}
