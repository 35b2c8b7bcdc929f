/*
 * migrate runs three passes inside one database transaction: save every listed table, then drop
 * and recreate every one through the DAO's own static methods, then restore every one. All copies
 * exist before any table is dropped. If any step throws, setTransactionSuccessful is skipped and
 * endTransaction rolls the whole migration back.
 */
package com.norritia.cn.daohelper;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows of the given tables across a schema change: each table is copied into a
 * temporary table, dropped and created again with the new schema, and the columns that both
 * versions have are copied back.
 */
public class MigrationHelper {

    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_TEMP";

    private static MigrationHelper instance;

    /**
     * The helper has no fields, so the shared instance carries no state from one migration to the
     * next.
     */
    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        db.beginTransaction();
        try {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                saveToTempTable(db, daoClass);
            }
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                // The flag is passed to dropTable and createTable as their boolean argument: true
                // here, false for createTable.
                callTableMethod(daoClass, "dropTable", db, true);
                callTableMethod(daoClass, "createTable", db, false);
            }
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                restoreFromTempTable(db, daoClass);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void saveToTempTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        String tableName = new DaoConfig(db, daoClass).tablename;
        // A table that is new in this schema is not saved; restore then finds no temp columns and
        // skips it.
        if (!tableExists(db, tableName)) {
            return;
        }
        String tempTableName = tableName + TEMP_SUFFIX;
        // Clears a temp table left with the same name, so the CREATE ... AS below cannot fail on
        // it.
        db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
        // CREATE TABLE ... AS SELECT copies the rows and column names but none of the constraints
        // or keys.
        db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
        Log.i(TAG, "saved " + tableName + " into " + tempTableName);
    }

    private void restoreFromTempTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        String tableName = new DaoConfig(db, daoClass).tablename;
        String tempTableName = tableName + TEMP_SUFFIX;
        List<String> tempColumns = getColumns(db, tempTableName);
        // An empty list means nothing was saved for this table, so there is neither data to copy
        // nor a temp table to drop.
        if (tempColumns.isEmpty()) {
            return;
        }
        List<String> common = new ArrayList<>();
        // Old columns (A, B, C) and new columns (A, C, D) give an insert of A and C only; B is
        // lost and D gets its default.
        for (String column : getColumns(db, tableName)) {
            if (tempColumns.contains(column)) {
                common.add("\"" + column + "\"");
            }
        }
        // With no shared columns nothing is copied, but the temp table is still dropped below.
        if (!common.isEmpty()) {
            String columns = TextUtils.join(",", common);
            db.execSQL("INSERT INTO \"" + tableName + "\" (" + columns + ") SELECT " + columns + " FROM \"" + tempTableName + "\"");
        }
        db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        Log.i(TAG, "restored " + common.size() + " columns of " + tableName);
    }

    private boolean tableExists(Database db, String tableName) {
        // Counts sqlite_master rows of type "table" with this name; the name is a bound parameter
        // here.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * The column names of a table (also of a temporary one); empty when the table does not exist.
     */
    private List<String> getColumns(Database db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + tableName + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /**
     * Calls the DAO's static createTable / dropTable(Database, boolean).
     */
    private void callTableMethod(Class<? extends AbstractDao<?, ?>> daoClass, String methodName, Database db, boolean flag) {
        try {
            // The methods are static, so the receiver is null, and the flag is their boolean
            // argument.
            daoClass.getDeclaredMethod(methodName, Database.class, boolean.class).invoke(null, db, flag);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Reflection failures become unchecked so they leave migrate and roll the transaction
            // back.
            throw new IllegalStateException("cannot call " + daoClass.getSimpleName() + "." + methodName, e);
        }
    }
}
