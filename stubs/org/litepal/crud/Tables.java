// Stand-in for LitePal (its storage part): the database, one table per model class (simple name,
// lower-cased), columns from the model's fields, and the mapping between models and rows.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Tables {

    /**
     * The database name is fixed here, whereas LitePal reads the database name from its
     * litepal.xml configuration.
     */
    private static final String DATABASE = "litepal.db";

    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    private Tables() {
    }

    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) {
            return;
        }
        if (database != null) {
            database.close();
            database = null;
        }
        created.clear();
        context = app;
    }

    /** The database with the model's table in it. */
    public static synchronized SQLiteDatabase open(Class<?> model) {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (database == null) {
            database = context.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
        }
        // A model's table is created the first time that model is used, with CREATE TABLE IF NOT
        // EXISTS, so a field added later never gets a column in an existing database. LitePal
        // instead builds the tables listed in litepal.xml and upgrades them when the configured
        // version rises.
        if (created.add(model)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name(model))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(model)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    public static String name(Class<?> model) {
        return model.getSimpleName().toLowerCase(Locale.ROOT);
    }

    static long insert(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
            long id = open(model.getClass()).insert(name(model.getClass()), null, values);
            Field idField = idField(model.getClass());
            if (id != -1 && idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(model, (int) id);
                } else {
                    idField.set(model, id);
                }
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads every row of the cursor into a new model. */
    public static <T> List<T> read(Cursor cursor, Class<T> model) {
        List<T> list = new ArrayList<>();
        try {
            List<Field> fields = columns(model);
            Field idField = idField(model);
            if (idField != null) {
                fields.add(idField);
            }
            java.lang.reflect.Constructor<T> constructor = model.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(item, value(cursor, index, field.getType()));
                    }
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The stored fields other than id, from the class up to LitePalSupport. */
    private static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = model; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().equals("id") || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> model) {
        for (Class<?> c = model; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        // Any other field type, such as java.util.Date, gets no column in this stub and is left
        // out when storing and reading, while LitePal also maps Date fields.
        return null;
    }

    private static Object value(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getFloat(index);
    }
}
