/*
 * Reads and updates a bundled SQLite database through one SQLiteOpenHelper. Every query opens a
 * cursor, copies each row into a fresh BankEntry, closes the cursor in a finally block and returns
 * a new list, so callers never hold a cursor. All favourite changes go through one update helper,
 * which returns how many rows it touched. The database file is made on the first
 * getReadableDatabase or getWritableDatabase call, when onCreate runs the bundled SQL script.
 */
package com.sylavio.social.videodownloder.item;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sylavio.social.videodownloder.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Banks, states, holidays and SMS banking entries from a local SQLite database. The schema and
 * rows ship in res/raw/bank_data.sql and are run once, when the database is created.
 */
public class BankRepository {
    /**
     * Opens the database lazily, so constructing the repository touches no file.
     */
    private final DbHelper helper;

    public BankRepository(Context context) {
        helper = new DbHelper(context);
    }

    public ArrayList<BankEntry> getAllBanks() {
        // SELECT * is needed here because readBanks looks up every column by name.
        return readBanks("SELECT * FROM banks ORDER BY name");
    }

    public ArrayList<BankEntry> getFavoriteBanks() {
        return readBanks("SELECT * FROM banks WHERE favorite = 1 ORDER BY name");
    }

    /** The banks shown in the five-column grid. */
    public ArrayList<BankEntry> getMenuBanks() {
        // Ordered by id rather than by name, so the grid keeps the table's own order.
        return readBanks("SELECT * FROM banks WHERE menu = 1 ORDER BY id");
    }

    /** Clears a bank's favourite mark. Returns the number of rows changed. */
    public int removeBankFavorite(int bankId) {
        return setFavorite("banks", bankId, 0);
    }

    /**
     * Marks a bank or a state as favourite: both lists add here, and their ids never overlap
     * (states start at 101). Returns the number of rows changed.
     */
    public int addFavorite(int id) {
        // Each update matches at most one row, so the sum is 1 for a known id and 0 for an unknown
        // one. For example, id 3 changes banks row 3 and no state row, giving 1 + 0 = 1.
        return setFavorite("banks", id, 1) + setFavorite("states", id, 1);
    }

    /** Clears a state's favourite mark. Returns the number of rows changed. */
    public int removeStateFavorite(int stateId) {
        return setFavorite("states", stateId, 0);
    }

    public ArrayList<BankEntry> getAllStates() {
        ArrayList<BankEntry> list = new ArrayList<>();
        // Columns are read by position, so the indexes 0 to 2 must follow this select list.
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, name, favorite FROM states ORDER BY name", null);
        try {
            while (c.moveToNext()) {
                BankEntry e = new BankEntry();
                e.stateId = c.getInt(0);
                e.stateName = c.getString(1);
                e.stateFavorite = c.getInt(2);
                list.add(e);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<BankEntry> getHolidaysByState(int stateId) {
        ArrayList<BankEntry> list = new ArrayList<>();
        // An unknown state id gives an empty list, not an error.
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT holiday FROM holidays WHERE state_id = ? ORDER BY id",
                new String[]{String.valueOf(stateId)});
        try {
            while (c.moveToNext()) {
                BankEntry e = new BankEntry();
                e.holiday = c.getString(0);
                list.add(e);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** SMS banking entries for a bank, found by its full name as stored in banks.name. */
    public ArrayList<BankEntry> getSmsBanking(String bankName) {
        ArrayList<BankEntry> list = new ArrayList<>();
        // The name must match banks.name exactly; a name with no rows gives an empty list.
        Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT bank_name, category, title, message, info, number FROM sms WHERE bank_name = ? ORDER BY id",
                new String[]{bankName});
        try {
            while (c.moveToNext()) {
                BankEntry e = new BankEntry();
                e.smsBankName = c.getString(0);
                e.category = c.getString(1);
                e.title = c.getString(2);
                e.message = c.getString(3);
                e.info = c.getString(4);
                e.phoneNumber = c.getString(5);
                list.add(e);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private int setFavorite(String table, int id, int favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite);
        // The id is bound as an argument. update returns how many rows matched, which is 0 when
        // the id is absent.
        return helper.getWritableDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    private ArrayList<BankEntry> readBanks(String sql) {
        ArrayList<BankEntry> list = new ArrayList<>();
        Cursor c = helper.getReadableDatabase().rawQuery(sql, null);
        try {
            while (c.moveToNext()) {
                BankEntry e = new BankEntry();
                // getColumnIndexOrThrow raises IllegalArgumentException when a column is missing,
                // so every query passed in must return all eight columns.
                e.bankId = c.getInt(c.getColumnIndexOrThrow("id"));
                e.bankName = c.getString(c.getColumnIndexOrThrow("name"));
                e.displayName = c.getString(c.getColumnIndexOrThrow("short_name"));
                e.bankBalance = c.getString(c.getColumnIndexOrThrow("balance"));
                e.statement = c.getString(c.getColumnIndexOrThrow("statement"));
                e.customerCare = c.getString(c.getColumnIndexOrThrow("customer_care"));
                e.internetBanking = c.getString(c.getColumnIndexOrThrow("internet_banking"));
                e.favorite = c.getInt(c.getColumnIndexOrThrow("favorite"));
                list.add(e);
            }
        } finally {
            c.close();
        }
        return list;
    }

    static class DbHelper extends SQLiteOpenHelper {
        private final Context context;

        DbHelper(Context context) {
            // SQLiteOpenHelper runs onCreate only when the file does not exist yet. While the
            // version stays 1 and onUpgrade does nothing, a changed SQL script never reaches a
            // database that already exists.
            super(context, "bank_data.db", null, 1);
            this.context = context;
        }

        /** Runs bank_data.sql statement by statement. Its text holds no ';' inside a value. */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper wraps onCreate in a transaction, so a failing statement rolls back
            // the whole setup. Pieces that are only whitespace are skipped: for the text A;B;
            // followed by a newline, the split gives A, B and the newline, and only the first two
            // run.
            for (String statement : readSql().split(";")) {
                if (statement.trim().length() > 0) {
                    db.execSQL(statement);
                }
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only version 1 exists so far.
        }

        private String readSql() {
            InputStream in = context.getResources().openRawResource(R.raw.bank_data);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // read returns -1 at end of stream and never returns 0 with a non-empty buffer, so
                // the loop ends only at the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // Decoding once, after all bytes are collected, keeps a multi-byte UTF-8 character
                // whole even when it straddles two 4096-byte reads.
                return out.toString("UTF-8");
            } catch (IOException e) {
                // A read failure leaves onCreate as an unchecked exception, so opening the
                // database fails too.
                throw new RuntimeException(e);
            } finally {
                try {
                    // A failure while closing is dropped, because by then the text has already
                    // been returned or the read has already thrown.
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
