/*
 * Every public method runs under the class lock on the one database that init opens. Each method
 * first goes through ensureTable, which builds the CREATE statement from the fields that columns
 * finds and remembers the table name. Writes go through put and toColumnString, which turn field
 * values into column values. Reads rebuild objects through read. keyField decides whether a class
 * has a row key, and that choice shapes insert, write-back and delete.
 */
package com.solvino.koudaifenqi.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's local store over SQLite. Each stored class has its own table, made on first use from
 * the class's fields: strings are TEXT, whole numbers and booleans INTEGER, fractions REAL, and
 * any other field is kept as its JSON. A field named "id" of a number type is the row key: a
 * value of 0 lets SQLite choose it, and the chosen key is written back into the object. A where
 * string is SQL on the field names, e.g. "level=1".
 */
public class KdlcDB {

	private static final String DB_NAME = "kdlc.db";

	/**
	 * Set by init and shared by every call under the class lock.
	 */
	private static SQLiteDatabase db;
	/**
	 * Tables already created in this process, so ensureTable issues its CREATE only once per
	 * class. init empties it because a newly opened database may lack those tables.
	 */
	private static final Set<String> checkedTables = new HashSet<String>();
	private static final Gson gson = new Gson();

	/**
	 * Opens the database of the given app; the Application calls this in onCreate, before any
	 * other call.
	 */
	public static synchronized void init(Context context) {
		db = context.getApplicationContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
		checkedTables.clear();
	}

	public static synchronized void addByEntity(Object entity) {
		if (entity == null) {
			return;
		}
		String table = ensureTable(entity.getClass());
		Field key = keyField(entity.getClass());
		ContentValues values = new ContentValues();
		for (Field f : columns(entity.getClass())) {
			Object value = get(f, entity);
			// A key of 0 or null is left out so that AUTOINCREMENT picks one. A set key is
			// written, and CONFLICT_REPLACE then replaces any existing row with that id.
			if (f.equals(key) && (value == null || ((Number) value).longValue() == 0)) {
				continue;
			}
			put(values, f, value);
		}
		long rowId = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		// A result of -1 means the insert failed, and nothing is written back. The row id is
		// narrowed to int for int and Integer keys, because reflection will not store a long into
		// them.
		if (key != null && rowId != -1) {
			set(key, entity, (key.getType() == int.class || key.getType() == Integer.class) ? (Object) (int) rowId : (Object) rowId);
		}
	}

	public static synchronized void addByEntityList(List<?> entities) {
		if (entities == null) {
			return;
		}
		// The whole list runs in one transaction. The nested addByEntity calls re-enter the same
		// class lock. If any of them throws, endTransaction runs without setTransactionSuccessful
		// and rolls back every row of the list.
		db.beginTransaction();
		try {
			for (Object entity : entities) {
				addByEntity(entity);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public static synchronized void deleteAllByClass(Class<?> clazz) {
		db.delete(ensureTable(clazz), null, null);
	}

	public static synchronized void deleteByWhere(Class<?> clazz, String where) {
		db.delete(ensureTable(clazz), where, null);
	}

	/**
	 * Deletes the entity's row by its id field, or, for a class without one, every row whose
	 * columns all equal the entity's values.
	 */
	public static synchronized void deleteByEntity(Object entity) {
		if (entity == null) {
			return;
		}
		String table = ensureTable(entity.getClass());
		Field key = keyField(entity.getClass());
		List<Field> fields = new ArrayList<Field>();
		if (key != null) {
			fields.add(key);
		} else {
			fields.addAll(columns(entity.getClass()));
		}
		StringBuilder where = new StringBuilder();
		List<String> args = new ArrayList<String>();
		for (Field f : fields) {
			Object value = get(f, entity);
			// A keyed class gets "id=?" with the argument "5". Any other class gets one clause per
			// field, such as "name=? AND note IS NULL", because = NULL never matches in SQL.
			if (where.length() > 0) {
				where.append(" AND ");
			}
			if (value == null) {
				where.append(f.getName()).append(" IS NULL");
			} else {
				where.append(f.getName()).append("=?");
				// Values are passed as strings in the form put stored them: booleans become "1" or
				// "0", and floats go through double.
				args.add(toColumnString(f, value));
			}
		}
		db.delete(table, where.toString(), args.toArray(new String[args.size()]));
	}

	public static synchronized <T> List<T> findAllByClass(Class<T> clazz) {
		return findByWhere(clazz, null);
	}

	/**
	 * Never null: an empty list when no row matches.
	 */
	public static synchronized <T> List<T> findByWhere(Class<T> clazz, String where) {
		List<T> result = new ArrayList<T>();
		// The where string is passed as raw SQL with no arguments, and null selects every row.
		Cursor cursor = db.query(ensureTable(clazz), null, where, null, null, null, null);
		try {
			while (cursor.moveToNext()) {
				result.add(read(clazz, cursor));
			}
		} finally {
			cursor.close();
		}
		return result;
	}

	/**
	 * The first matching row, or null.
	 */
	public static synchronized <T> T findOneByWhere(Class<T> clazz, String where) {
		List<T> rows = findByWhere(clazz, where);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * True when the class's table exists and holds at least one row.
	 */
	public static synchronized boolean hasRecords(Class<?> clazz) {
		// sqlite_master is checked first, so a class that was never stored answers false without
		// ensureTable creating its table.
		Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?",
				new String[] { tableName(clazz) });
		try {
			if (!cursor.moveToFirst() || cursor.getInt(0) == 0) {
				return false;
			}
		} finally {
			cursor.close();
		}
		cursor = db.rawQuery("SELECT count(*) FROM " + tableName(clazz), null);
		try {
			return cursor.moveToFirst() && cursor.getInt(0) > 0;
		} finally {
			cursor.close();
		}
	}

	private static String tableName(Class<?> clazz) {
		// A class named com.a.Outer$Inner gets the table com_a_Outer_Inner.
		return clazz.getName().replace('.', '_').replace('$', '_');
	}

	private static String ensureTable(Class<?> clazz) {
		String table = tableName(clazz);
		if (checkedTables.contains(table)) {
			return table;
		}
		Field key = keyField(clazz);
		// IF NOT EXISTS leaves a table from an earlier run as it is, with the columns it was made
		// with. read skips any field whose column it cannot find.
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
		boolean first = true;
		for (Field f : columns(clazz)) {
			if (!first) {
				sql.append(", ");
			}
			first = false;
			sql.append(f.getName()).append(' ').append(sqlType(f.getType()));
			if (f.equals(key)) {
				sql.append(" PRIMARY KEY AUTOINCREMENT");
			}
		}
		// A class with no stored fields still gets a table, with a placeholder column, since
		// SQLite needs at least one column.
		if (first) {
			sql.append("_row INTEGER");
		}
		db.execSQL(sql.append(')').toString());
		checkedTables.add(table);
		return table;
	}

	/** The stored fields: every non-static, non-transient field of the class and its superclasses. */
	private static List<Field> columns(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		// The subclass's fields come first, then those of each superclass up to Object.
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				int mod = f.getModifiers();
				// Synthetic fields, such as an inner class's reference to its outer instance, are
				// not stored.
				if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
					continue;
				}
				f.setAccessible(true);
				fields.add(f);
			}
		}
		return fields;
	}

	private static Field keyField(Class<?> clazz) {
		for (Field f : columns(clazz)) {
			Class<?> t = f.getType();
			// Only a field named id of type int, long, Integer or Long is the key. An id of any
			// other type is an ordinary column.
			if ("id".equals(f.getName()) && (t == int.class || t == long.class || t == Integer.class || t == Long.class)) {
				return f;
			}
		}
		return null;
	}

	private static String sqlType(Class<?> t) {
		if (t == String.class) {
			return "TEXT";
		}
		if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
				|| t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
			return "INTEGER";
		}
		if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
			return "REAL";
		}
		// Any other type, such as a list or a nested object, is stored as JSON text.
		return "TEXT";
	}

	private static Object get(Field f, Object entity) {
		try {
			return f.get(entity);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Field f, Object entity, Object value) {
		try {
			f.set(entity, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String toColumnString(Field f, Object value) {
		if (value instanceof Boolean) {
			return ((Boolean) value) ? "1" : "0";
		}
		if (value instanceof Float) {
			// Mirrors put, which also stores a float as its double value.
			return Double.toString(((Float) value).doubleValue());
		}
		if (value instanceof String || value instanceof Number) {
			return value.toString();
		}
		// Serialised with the field's generic type, so a List<String> field comes back through
		// read's fromJson with the same type.
		return gson.toJson(value, f.getGenericType());
	}

	private static void put(ContentValues values, Field f, Object value) {
		String name = f.getName();
		if (value == null) {
			values.putNull(name);
		} else if (value instanceof Boolean) {
			values.put(name, ((Boolean) value) ? 1 : 0);
		} else if (value instanceof Double || value instanceof Float) {
			values.put(name, ((Number) value).doubleValue());
		} else if (value instanceof Number) {
			// The remaining numbers, such as Integer, Long, Short and Byte, are stored as long.
			values.put(name, ((Number) value).longValue());
		} else {
			values.put(name, toColumnString(f, value));
		}
	}

	private static <T> T read(Class<T> clazz, Cursor cursor) {
		try {
			// The class needs a no-argument constructor, which may be private. A class without one
			// fails with the IllegalStateException below.
			java.lang.reflect.Constructor<T> ctor = clazz.getDeclaredConstructor();
			ctor.setAccessible(true);
			T entity = ctor.newInstance();
			for (Field f : columns(clazz)) {
				int i = cursor.getColumnIndex(f.getName());
				// A NULL or missing column leaves the field at the value the constructor gave it.
				if (i < 0 || cursor.isNull(i)) {
					continue;
				}
				Class<?> t = f.getType();
				Object value;
				if (t == String.class) {
					value = cursor.getString(i);
				} else if (t == int.class || t == Integer.class) {
					value = cursor.getInt(i);
				} else if (t == long.class || t == Long.class) {
					value = cursor.getLong(i);
				} else if (t == short.class || t == Short.class) {
					value = cursor.getShort(i);
				} else if (t == byte.class || t == Byte.class) {
					value = (byte) cursor.getInt(i);
				} else if (t == boolean.class || t == Boolean.class) {
					value = cursor.getInt(i) != 0;
				} else if (t == float.class || t == Float.class) {
					value = cursor.getFloat(i);
				} else if (t == double.class || t == Double.class) {
					value = cursor.getDouble(i);
				} else {
					value = gson.fromJson(cursor.getString(i), f.getGenericType());
				}
				f.set(entity, value);
			}
			return entity;
		} catch (Exception e) {
			throw new IllegalStateException("cannot read a " + clazz.getName() + " row", e);
		}
	}
}
