package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Stand-in for DBFlow's operator: "column = value", the column read from the row's field of that
 * name.
 */
public final class Operator<T> implements SQLOperator {
    private final Property<T> property;
    private final T value;

    public Operator(Property<T> property, T value) {
        this.property = property;
        this.value = value;
    }

    /**
     * Unlike DBFlow, which writes this condition into SQL for SQLite, the row's field is compared
     * in memory.
     */
    @Override
    public boolean matches(Object row) {
        try {
            Field field = property.getTable().getDeclaredField(property.getName());
            field.setAccessible(true);
            return Objects.equals(field.get(row), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no column " + property.getName(), e);
        }
    }
}
