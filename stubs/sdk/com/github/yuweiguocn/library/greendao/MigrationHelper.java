// Stand-in for com.github.yuweiguocn.library.greendao.MigrationHelper (GreenDaoUpgradeHelper, not served
// here): upgrades greenDAO tables in place. Each given DAO's table is copied aside, the listener drops and
// re-creates all tables, and the rows are copied back in the columns the old and new tables share.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    public static void migrate(SQLiteDatabase db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(database, daoClass).tablename;
            String temp = table + "_TEMP";
            database.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            if (!columns(database, table, false).isEmpty()) {
                database.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
                tables.add(table);
            }
        }
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        for (String table : tables) {
            String temp = table + "_TEMP";
            List<String> oldColumns = columns(database, temp, false);
            List<String> into = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (String column : columns(database, table, false)) {
                if (oldColumns.contains(column)) {
                    into.add("\"" + column + "\"");
                    values.add("\"" + column + "\"");
                }
            }
            // A new NOT NULL column (greenDAO's primitive fields) gets 0, so the old rows still fit.
            for (String column : columns(database, table, true)) {
                if (!oldColumns.contains(column)) {
                    into.add("\"" + column + "\"");
                    values.add("0");
                }
            }
            if (!into.isEmpty()) {
                database.execSQL("INSERT INTO \"" + table + "\" (" + String.join(",", into) + ") SELECT "
                        + String.join(",", values) + " FROM \"" + temp + "\"");
            }
            database.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    /** The table's columns; with requiredOnly, only those that are NOT NULL without a default or key. */
    private static List<String> columns(Database db, String table, boolean requiredOnly) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                if (!requiredOnly || (cursor.getInt(cursor.getColumnIndex("notnull")) == 1
                        && cursor.isNull(cursor.getColumnIndex("dflt_value"))
                        && cursor.getInt(cursor.getColumnIndex("pk")) == 0)) {
                    names.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
