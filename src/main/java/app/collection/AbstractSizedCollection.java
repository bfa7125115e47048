/*
 * A base collection whose final size method delegates to the abstract getSize, which subclasses
 * implement along with add.
 */
package app.collection;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<E>
extends AbstractCollection<E>
implements Collection<E>,
uA.b_2 {
    @Override
    public abstract boolean add(E element);

    public abstract int getSize();

    @Override
    public final int size() {
        return this.getSize();
    }
}
