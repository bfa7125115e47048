/*
 * A base set whose final size delegates to the abstract getSize; subclasses supply getSize and
 * add.
 */
package app.collection;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<E>
extends AbstractSet<E>
implements Set<E>,
uA.g_2 {
    @Override
    public abstract boolean add(E element);

    public abstract int getSize();

    @Override
    public final int size() {
        return this.getSize();
    }
}
