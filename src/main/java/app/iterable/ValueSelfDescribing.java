/*
 * Wraps one value and describes itself by passing that value to the description's appendValue.
 */
package app.iterable;

import UA.d_2;

public class ValueSelfDescribing<T> implements d_2 {

    public final T value;

    public ValueSelfDescribing(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(UA.b_2 description) {
        description.appendValue(value);
    }
}
