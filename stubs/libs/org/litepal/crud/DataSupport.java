/*
 * Unlike LitePal, which builds only the tables listed in litepal.xml under the database name given
 * there, this stub uses a fixed file name and makes a table for any model class on first use, only
 * ever adding columns, never dropping or retyping them.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal's DataSupport: a model class extending it is one table of the app's SQLite
 * database (named after the class, one column per stored field, an "_id" key), built from the
 * fields by reflection and given any column a newer class adds. Values always go as parameters.
 */
public class DataSupport {

    private static final String DATABASE_NAME = "litepal.db";
    /**
     * LitePal keys rows by an "id" column; this stub uses "_id" instead, so tables made by real
     * LitePal don't line up with it.
     */
    private static final String KEY = "_id";

    private static SQLiteDatabase database;
    private static Context databaseContext;
    private static final Set<Class<?>> tablesChecked = new HashSet<>();

    /** The row's key; 0 while the object isn't stored. Transient, so Gson leaves it out. */
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Inserts the object, or updates its row when it is already stored.
     */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = openTable(getClass());
            ContentValues values = toValues(this);
            if (isSaved() && db.update(tableName(getClass()), values, KEY + " = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insertOrThrow(tableName(getClass()), null, values);
            baseObjId = id;
            return id > 0;
        } catch (SQLException e) {
            return false;
        }
    }

    public synchronized int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = openTable(getClass()).delete(tableName(getClass()), KEY + " = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        Cursor cursor = openTable(modelClass).query(tableName(modelClass), null, null, null,
                null, null, KEY + " DESC", "1");
        List<T> list = read(modelClass, cursor);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @param conditions the clause with ? marks, then one value for each mark
     */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /**
     * Deletes the rows that match the conditions (a clause, then its values), or all rows.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return openTable(modelClass).delete(tableName(modelClass), clause(conditions),
                arguments(conditions));
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String limit) {
        Cursor cursor = openTable(modelClass).query(tableName(modelClass), null,
                clause(conditions), arguments(conditions), null, null, KEY, limit);
        return read(modelClass, cursor);
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] arguments(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The stored fields: the instance fields of the model's classes below DataSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields of other types, such as lists or other models, are skipped here, where
                // LitePal would store them as associations.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !field.isSynthetic() && columnType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class
                || type == Byte.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class
                || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static synchronized SQLiteDatabase openTable(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (database == null || databaseContext != context || !database.isOpen()) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            databaseContext = context;
            tablesChecked.clear();
        }
        if (tablesChecked.add(modelClass)) {
            String table = tableName(modelClass);
            database.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (" + KEY
                    + " INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            Cursor cursor = database.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            try {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase());
                }
            } finally {
                cursor.close();
            }
            for (Field field : columns(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    database.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \""
                            + field.getName() + "\" " + columnType(field.getType()));
                }
            }
        }
        return database;
    }

    private static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Character) {
                    values.put(name, value.toString());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else {
                    values.put(name, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static <T> List<T> read(Class<T> modelClass, Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = columns(modelClass);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, readValue(cursor, index, field.getType()));
                    }
                }
                ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndex(KEY));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        String text = cursor.getString(index);
        if (type == char.class || type == Character.class) {
            return text.isEmpty() ? '\0' : text.charAt(0);
        }
        return text;
    }
}
