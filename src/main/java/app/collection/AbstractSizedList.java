/*
 * A base list that routes size to the abstract getSize and index removal to the abstract removeAt.
 * Both entry points are final, so subclasses implement getSize, removeAt, add and set instead.
 */
package app.collection;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList<E>
extends AbstractList<E>
implements List<E>,
uA.d_2 {
    @Override
    public abstract void add(int index, E element);

    public abstract int getSize();

    @Override
    public final E remove(int index) {
        return this.removeAt(index);
    }

    public abstract E removeAt(int index);

    @Override
    public abstract E set(int index, E element);

    @Override
    public final int size() {
        return this.getSize();
    }
}
