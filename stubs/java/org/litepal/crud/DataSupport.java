// Stands in for LitePal 1.x's DataSupport (org.litepal.crud): each subclass is a table of Android's SQLite, one column a field.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    /**
     * The file name here and the version 1 given to the helper are fixed, whereas LitePal takes
     * the database name and version from its litepal.xml asset.
     */
    private static final String DATABASE = "litepal.db";
    private static final String ID = "id";
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> checkedTables = new HashSet<>();

    private long baseObjId;

    /** Inserts this object as a new row, or updates its row once it has been saved. */
    public boolean save() {
        synchronized (DataSupport.class) {
            try {
                SQLiteDatabase db = tableFor(getClass());
                ContentValues values = new ContentValues();
                for (Field field : columnFields(getClass())) {
                    putValue(values, field.getName(), field.get(this));
                }
                if (baseObjId > 0) {
                    int rows = db.update(tableName(getClass()), values, ID + " = ?",
                            new String[]{String.valueOf(baseObjId)});
                    if (rows > 0) {
                        return true;
                    }
                }
                long id = db.insert(tableName(getClass()), null, values);
                if (id == -1) {
                    return false;
                }
                baseObjId = id;
                setIdField(this, id);
                return true;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null);
    }

    /** The row saved last, or null when the table is empty. */
    public static synchronized <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, ID + " DESC");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Deletes every row of the class's table and returns how many there were. */
    public static synchronized int deleteAll(Class<?> modelClass) {
        return tableFor(modelClass).delete(tableName(modelClass), null, null);
    }

    private static <T> List<T> query(Class<T> modelClass, String orderBy) {
        List<T> result = new ArrayList<>();
        String limit = orderBy == null ? null : "1";
        Cursor cursor = tableFor(modelClass).query(tableName(modelClass), null, null, null, null, null,
                orderBy, limit);
        try {
            List<Field> fields = columnFields(modelClass);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                if (row instanceof DataSupport) {
                    ((DataSupport) row).baseObjId = id;
                }
                setIdField(row, id);
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column >= 0 && !cursor.isNull(column)) {
                        field.set(row, readValue(cursor, column, field.getType()));
                    }
                }
                result.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static SQLiteDatabase tableFor(Class<?> modelClass) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(applicationContext(), DATABASE, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each table is created on its first use in the process and missing columns are added,
        // none ever dropped or retyped; LitePal instead builds tables from the litepal.xml mapping
        // list and changes them only when that version rises.
        if (checkedTables.add(modelClass)) {
            String table = tableName(modelClass);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                while (info.moveToNext()) {
                    existing.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase());
                }
            } finally {
                info.close();
            }
            for (Field field : columnFields(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " "
                            + columnType(field.getType()));
                }
            }
        }
        return db;
    }

    /** LitePal finds the application itself; the app never hands it a Context. */
    private static Context applicationContext() {
        try {
            // LitePal 1.x takes its Context from LitePalApplication or LitePal.initialize; this
            // stub instead reads the running application through the hidden
            // ActivityThread.currentApplication and throws IllegalStateException when there is
            // none.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("No application is running");
            }
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** Fields of supported types, from the class up to DataSupport; an "id" field mirrors the row id. */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || ID.equalsIgnoreCase(field.getName()) || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static void setIdField(Object row, long id) throws IllegalAccessException {
        for (Class<?> c = row.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !ID.equalsIgnoreCase(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == long.class || type == Long.class) {
                    field.set(row, id);
                } else if (type == int.class || type == Integer.class) {
                    field.set(row, (int) id);
                }
                return;
            }
        }
    }

    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object readValue(Cursor cursor, int column, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(column);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(column);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(column) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(column));
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(column);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(column);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        return cursor.getString(column);
    }
}
