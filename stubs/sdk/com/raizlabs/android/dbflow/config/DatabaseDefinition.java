package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for DBFlow's database definition: the rows of each table of one database, kept in
 * memory (see FlowManager). A row is the model object itself; a saved model replaces the row whose
 * primary key fields are equal to its own.
 */
public final class DatabaseDefinition implements DatabaseWrapper {
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    public synchronized void save(Object model) {
        List<Object> rows = rows(model.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (sameKey(rows.get(i), model)) {
                rows.set(i, model);
                return;
            }
        }
        rows.add(model);
    }

    public synchronized boolean delete(Object model) {
        List<Object> rows = rows(model.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (sameKey(rows.get(i), model)) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A copy of the table's rows, in the order they were first saved. */
    public synchronized List<Object> query(Class<?> table) {
        return new ArrayList<>(rows(table));
    }

    public synchronized void clear(Class<?> table) {
        rows(table).clear();
    }

    private List<Object> rows(Class<?> table) {
        List<Object> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** Without a primary key a row is only ever the same object. */
    private static boolean sameKey(Object row, Object model) {
        boolean hasKey = false;
        for (Field field : model.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                hasKey = true;
                field.setAccessible(true);
                try {
                    if (!Objects.equals(field.get(row), field.get(model))) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return hasKey || row == model;
    }
}
