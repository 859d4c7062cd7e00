/*
 * Stores Quran bookmarks in one SQLite table through SQLiteOpenHelper and converts rows to and
 * from bookmarkQuran objects. Each public method opens the database, runs one query, insert,
 * update or delete, and closes it before returning, so no connection is kept between calls. Rows
 * have an autoincremented integer id plus four text columns, while callers see the id as a string.
 * addBookMark lets SQLite choose the id, while updateBookMark and deleteOne find the row by the id
 * the caller passes in.
 */
package com.tordarex.prayer.athan.time.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class bookMarkDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops the table and every
     * stored bookmark.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "BookMarkQuranDB";

    public bookMarkDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private static final String TABLE_NAME = "BookMarkQuranTable";

    private static final String ID = "id";
    private static final String paraName = "paraName";
    private static final String sorahName = "sorahName";
    private static final String ayatNumber = "ayatNumber";
    private static final String pageNumber = "pageNumber";


    /**
     * This order fixes the cursor indices 0 to 4 that getBookMark reads, so it must stay in step
     * with the setters there.
     */
    private static final String[] COLUMNS = {ID, paraName, sorahName, ayatNumber, pageNumber};
    public void onCreate(SQLiteDatabase db){


        // The column order here is what "SELECT *" returns in allQuranBookmarks, which reads by
        // index. The names repeat the constants above and must match them, because the other
        // methods use those constants.
        String CREATE_BOOK_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "+
                "id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                "paraName TEXT, "+
                "sorahName TEXT, "+
                "ayatNumber TEXT, " +
                "pageNumber TEXT)";

        db.execSQL(CREATE_BOOK_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newVersion){
        // Nothing is migrated: the old table and its rows are dropped before the empty schema is
        // rebuilt.
        db.execSQL("DROP TABLE IF EXISTS "+ TABLE_NAME);

        this.onCreate(db);
    }

    public void deleteOne(bookmarkQuran _bookmarkQuran) {
        SQLiteDatabase db = this.getWritableDatabase();
        int result = 0;
        try {
            // The stored id is a string, so it is parsed back to a number. If it is null or not
            // numeric, result stays 0 and the delete below targets id 0.
            result = Integer.parseInt(_bookmarkQuran.getId());
        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);
        }

        System.out.println("Values of G"+result+"and :" + _bookmarkQuran.getId() + _bookmarkQuran.getSorahName());
        // The id is passed as a bound argument rather than joined into the SQL text. The number of
        // deleted rows is not returned.
        db.delete(TABLE_NAME,
                ID + " = ?",
                new String[] { String.valueOf(result)});

        db.close();
    }


    /**
     * Looks up one row by id and copies its five columns into a new bookmarkQuran. The cursor is
     * read right after moveToFirst, so the code expects the id to exist.
     */
    public bookmarkQuran getBookMark(int id){
        SQLiteDatabase db = this.getReadableDatabase();
        // build query
        Cursor cursor =
                db.query(TABLE_NAME, // a. table
                        COLUMNS, // b. column names
                        " id = ?", // c. selections
                        new String[] { String.valueOf(id) }, // d. selections args
                        null, // e. group by
                        null, // f. having
                        null); // g. order by
        // if we got results get the first one
        if (cursor != null)
            cursor.moveToFirst();
        // build bookmark object
        bookmarkQuran bookmarkquran = new bookmarkQuran();
        // Indices follow the COLUMNS order: 0 id, 1 paraName, 2 sorahName, 3 ayatNumber, 4
        // pageNumber.
        bookmarkquran.setId(cursor.getString(0));
        bookmarkquran.setParaName(cursor.getString(1));
        bookmarkquran.setSorahName(cursor.getString(2));
        bookmarkquran.setAyatNumber(cursor.getString(3));
        bookmarkquran.setPageNumber(cursor.getString(4));
        cursor.close();
        db.close();

        return bookmarkquran;
    }



    /**
     * Every row of the table is a bookmark, so this is the same list as allQuranBookmarks.
     */
    public List<bookmarkQuran> allBookmarks() {
        return allQuranBookmarks();
    }


    /**
     * Returns every row, in the order the database yields them, as a new list. On an empty table
     * moveToFirst is false, so an empty list comes back.
     */
    public List<bookmarkQuran> allQuranBookmarks() {
        List<bookmarkQuran> bookmarks = new ArrayList<bookmarkQuran>();
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. build query
        String query = "SELECT  * FROM " + TABLE_NAME ;

        // 3. go over each row, build bookmark and add it to list
        Cursor cursor = db.rawQuery(query, null);

        bookmarkQuran bookMark = null;
        // The do-while reads the row moveToFirst placed the cursor on before moveToNext moves on,
        // so the first row is not skipped.
        if (cursor.moveToFirst()) {
            do {
                bookMark = new bookmarkQuran();
                bookMark.setId(cursor.getString(0));
                bookMark.setParaName(cursor.getString(1));
                bookMark.setSorahName(cursor.getString(2));
                bookMark.setAyatNumber(cursor.getString(3));
                bookMark.setPageNumber(cursor.getString(4));

                bookmarks.add(bookMark);
            } while (cursor.moveToNext());
        }
        cursor.close();


        // 4. return bookmarks
        db.close();
        return bookmarks;
    }


    public void addBookMark(bookmarkQuran _bookmarkQuran) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // The id is not put, so AUTOINCREMENT assigns it: with rows 1, 2 and 3 where row 3 was
        // deleted, the next insert gets 4, because AUTOINCREMENT never reuses a number.
        values.put("paraName", _bookmarkQuran.getParaName());
        values.put("sorahName", _bookmarkQuran.getSorahName());
        values.put("ayatNumber", _bookmarkQuran.getAyatNumber());
        values.put("pageNumber", _bookmarkQuran.getPageNumber());

        // insert returns the new row id, but it is discarded, so the passed object keeps whatever
        // id it had.
        db.insert(TABLE_NAME, // table name

                null, //nullColumnHack

                values); // key/value -> keys = column names/ values = column values

        // 4. close
        db.close();
    }



    /**
     * Overwrites the four text columns of the row whose id equals the object's id. It returns the
     * rows changed: 1 for a matching id, 0 when none matches.
     */
    public int updateBookMark(bookmarkQuran _bookmarkQuran) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put("paraName", _bookmarkQuran.getParaName());
        values.put("sorahName", _bookmarkQuran.getSorahName());
        values.put("ayatNumber", _bookmarkQuran.getAyatNumber());
        values.put("pageNumber", _bookmarkQuran.getPageNumber());

        // 3. updating row
        int i = db.update(TABLE_NAME, //table
                values, // column/value
                ID+" = ?", // selections
                new String[] { String.valueOf(_bookmarkQuran.getId())}); // selection args

        // 4. close
        db.close();

        return i;

    }

}
