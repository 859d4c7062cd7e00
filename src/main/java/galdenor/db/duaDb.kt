/*
 * Serves a prebuilt SQLite database of duas and their groups that is shipped as an asset. The
 * first use copies that asset into app storage. After that, each query or update method opens its
 * own handle, does its work and closes the handle again. dbInitilized copies the file if it is
 * absent and opens the shared db field, and reopenDatabase replaces that handle; each select turns
 * its cursor into a list of data objects. The file location depends on the API level: from Android
 * P on it is the database directory, and below that it is DB_PATH joined to the file name.
 */
package galdenor.db

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build

import com.tordarex.prayer.athan.time.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import galdenor.manager.DuaData
import galdenor.manager.DuaDetailData
import galdenor.manager.DuaFvrtDetailData

/**
 * Extends SQLiteOpenHelper with version 1, but reads and writes mostly through its own db handle,
 * which is opened directly on the copied file rather than obtained from the helper.
 */
public class duaDb(var context: Context) : SQLiteOpenHelper(context, DATABASENAME, null, 1) {
    /**
     * Handle set by dbInitilized or reopenDatabase; every query or update method closes it before
     * returning, so between calls it is either null or closed.
     */
    var db: SQLiteDatabase? = null

    /**
     * Runs only when the helper creates a new database, here through getReadableDatabase in
     * dbInitilized; it records the files directory and calls the empty createDatabase, so the
     * schema comes entirely from the copied asset.
     */
    public override fun onCreate(db: SQLiteDatabase) {

        DB_PATH = context.getFilesDir().getPath()

        createDatabase()
    }

    public override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Decides whether dbInitilized must copy the asset; below Android P it also sets DB_PATH as a
     * side effect, which later path building relies on.
     */
    private fun checkDataBase(): Boolean {
        var datapath = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            datapath = context.getDatabasePath(DATABASENAME).getPath()
        } else {
            DB_PATH = context.getFilesDir().getPath()
            datapath = DB_PATH + DATABASENAME
        }
        val checkdb = File(datapath)
        return checkdb.exists()
    }

    /**
     * Streams the asset with the database's name over the target file, replacing the empty one the
     * helper created; read returns -1 at end of stream, so a 2500-byte asset is written as 1024,
     * 1024 and 452 bytes.
     */
    @Throws(IOException::class)
    fun copyDataBase() {
        //Open your local db as the input stream
        val myInput = context.getAssets().open(DATABASENAME)

        // Path to the just created empty db
        var outFileName = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outFileName = context.getDatabasePath(DATABASENAME).getPath()
        } else {
            outFileName = DB_PATH + DATABASENAME
        }
        //Open the empty db as the output stream
        val myOutput = FileOutputStream(outFileName)

        //transfer bytes from inputfile to outputfile
        val buffer: ByteArray = ByteArray(1024)
        var length: Int
        while ((myInput.read(buffer)).also { length = it } > 0) {
            myOutput.write(buffer, 0, length)
        }

        //Close the streams
        myOutput.flush()
        myOutput.close()
        myInput.close()
    }

    /**
     * Closes the handle opened by hand in dbInitilized and reopenDatabase, as well as the helper's own.
     */
    @Synchronized
    public override fun close() {
        if (db != null) db!!.close()
        super.close()
    }

    /**
     * Ensures the file exists and leaves a freshly opened handle in db; only a call that finds no
     * file does the copy.
     */
    fun dbInitilized() {
        val dbExist = checkDataBase()
        if (dbExist == false) {
            // Lets the helper create the file and its directory, then releases every handle so the
            // copy can overwrite the file.
            getReadableDatabase()
            close()
            try {

                copyDataBase()
            } catch (e: IOException) {
                // The IOException is rethrown as an Error, so handlers that catch only Exception
                // will not stop it.
                throw Error("Error copying database");
            }
        }
        if (db != null) {
            if (db!!.isOpen()) db!!.close()
        }

        //Open the database
        var dbPath = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            dbPath = context.getDatabasePath(DATABASENAME).getPath()
        } else {
            dbPath = DB_PATH + DATABASENAME
        }
        db = SQLiteDatabase.openOrCreateDatabase(dbPath, null)
        if (db != null) {
            // Stamping version 1 matches the helper's version, so a later getReadableDatabase
            // treats the copied file as current instead of calling onCreate or onUpgrade on it.
            db!!.setVersion(1)
            db!!.setLocale(Locale.US)
            db!!.setLockingEnabled(true)
        }
    }

    @Throws(IOException::class)
    fun createDatabase() {
    }

    /**
     * Records a use time for one group; selectMostRecentDuas sorts this column descending, so
     * times must compare in the order they happen, as equal-length epoch-millisecond strings do.
     * An unknown id updates no row.
     */
    fun updateRecentlastused(id: String, time: String) {
        dbInitilized()
        reopenDatabase()
        val contentValues: ContentValues = ContentValues()
        contentValues.put(lastused, time)
        db!!.update(dua_group_Table, contentValues, "_id = ?", arrayOf(id));
        db!!.close()
    }

    /**
     * Sets fav on one dua row; passing "1" makes it appear in selectFvrtsBasedonID, which filters
     * on fav=1, and any other value drops it. Unlike the other methods, this one uses the handle
     * from dbInitilized without reopening it.
     */
    fun updateFvrt(tableId: String, fvrtCheck: String) {
        dbInitilized()
        val contentValues: ContentValues = ContentValues()
        contentValues.put(fav, fvrtCheck)
        db!!.update(dua_Table, contentValues, "_id = ?", arrayOf(tableId));
        db!!.close()
    }

    /**
     * Returns every favourite dua paired with its group; the join condition sits in the WHERE
     * clause, and each row carries the group's titles along with the dua's text and references.
     */
    fun selectFvrtsBasedonID(): ArrayList<DuaFvrtDetailData> {
        dbInitilized()
        reopenDatabase()
        val listdata = ArrayList<DuaFvrtDetailData>()
        val selectQuery =
            "SELECT * FROM " + dua_group_Table + " INNER JOIN " + dua_Table + " WHERE " + dua_group_Table + "." + _id + "=" + dua_Table + "." + DuaTable_group_id + " AND " + dua_Table + "." + fav + "=1";
        val cursor = db!!.rawQuery(selectQuery, null)
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                val id = cursor.getString(cursor.getColumnIndex(DuaTable_id))
                val group_id = cursor.getString(cursor.getColumnIndex(DuaTable_group_id))
                val ar_title_txt = cursor.getString(cursor.getColumnIndex(ar_title))
                val en_title_txt = cursor.getString(cursor.getColumnIndex(en_title))
                val fvrt_txt = cursor.getString(cursor.getColumnIndex(fav))
                val en_transletion = cursor.getString(cursor.getColumnIndex(en_translation))
                val ar_dua_txt = cursor.getString(cursor.getColumnIndex(ar_dua))
                val en_reference_text = cursor.getString(cursor.getColumnIndex(en_reference))
                val ar_reference_txt = cursor.getString(cursor.getColumnIndex(ar_reference))


                listdata.add(
                    DuaFvrtDetailData(
                        id, group_id, ar_title_txt, en_title_txt,
                        fvrt_txt, en_transletion, ar_dua_txt,
                        en_reference_text, ar_reference_txt
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()
        if (db != null) {
            db!!.close()
        }
        return listdata
    }

    /**
     * Returns at most ten groups that have a lastused value, newest first by SQLite's ordering of
     * that column; groups never used are left out. Every entry gets the same app icon drawable.
     */
    @SuppressLint("Range")
    fun selectMostRecentDuas(): ArrayList<DuaData> {
        dbInitilized()
        reopenDatabase()
        val listdata = ArrayList<DuaData>()
        val selectQuery =
            "SELECT * FROM " + dua_group_Table + " where " + lastused + " IS NOT NULL ORDER BY  " + lastused + "  DESC Limit 10";
        System.out.println(selectQuery + 	"dbPath");

        val cursor = db!!.rawQuery(selectQuery, null)
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                val ar_title_text = cursor.getString(cursor.getColumnIndex(ar_title))
                val id = cursor.getString(cursor.getColumnIndex(_id))
                val en_title_text = cursor.getString(cursor.getColumnIndex(en_title))


                listdata.add(DuaData(id, ar_title_text, R.drawable.appicon, en_title_text))
            } while (cursor.moveToNext())
        }
        cursor.close()
        if (db != null) {
            db!!.close()
        }
        return listdata
    }

    // Reopens the database file at the current path
    fun reopenDatabase() {

        // Opening without the helper means a missing file would be created empty, which is why
        // callers run dbInitilized first; any handle still open is closed first, so only one
        // handle is held at a time.
        var dbPath = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dbPath = context.getDatabasePath(DATABASENAME).getPath()
        } else {
            dbPath = DB_PATH + DATABASENAME
        }

       System.out.println(dbPath+ 	"dbPath1");
        if (db != null) {
            if (db!!.isOpen()) db!!.close()
        }
        db = SQLiteDatabase.openOrCreateDatabase(dbPath, null)
        db!!.setVersion(1)
        db!!.setLocale(Locale.US)
        db!!.setLockingEnabled(true)
    }

    /**
     * Lists every group as DuaData in whatever order SQLite returns them, because the query has no
     * ORDER BY.
     */
    @SuppressLint("Range")
    fun selectallDuaNames(): ArrayList<DuaData> {
        dbInitilized()
        reopenDatabase()
        val listdata = ArrayList<DuaData>()
        val selectQuery = "Select * from " + dua_group_Table
        System.out.println(selectQuery + 	"dbPath");
        val cursor = db!!.rawQuery(selectQuery, null)
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getString(cursor.getColumnIndex(_id))
                val ar_title_text = cursor.getString(cursor.getColumnIndex(ar_title))
                val en_title_text = cursor.getString(cursor.getColumnIndex(en_title))


                listdata.add(DuaData(id, ar_title_text, R.drawable.appicon, en_title_text))
            } while (cursor.moveToNext())
        }
        cursor.close()
        if (db != null) {
            db!!.close()
        }
        return listdata
    }

    /**
     * Returns the duas of one group; inside this method the parameter _id hides the top-level
     * column constant of the same name, and it is bound as a query argument rather than spliced
     * into the SQL.
     */
    fun selectSpecificDuas(_id: String): ArrayList<DuaDetailData> {
        dbInitilized()
        reopenDatabase()
        val listdata = ArrayList<DuaDetailData>()
        val selectQuery = "Select * from " + dua_Table + " where " + DuaTable_group_id + "=?"
        val cursor = db!!.rawQuery(selectQuery, arrayOf(_id))
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                val id = cursor.getString(cursor.getColumnIndex(DuaTable_id))
                val group_id = cursor.getString(cursor.getColumnIndex(DuaTable_group_id))
                val fvrt_txt = cursor.getString(cursor.getColumnIndex(fav))
                val en_transletion = cursor.getString(cursor.getColumnIndex(en_translation))
                val ar_dua_txt = cursor.getString(cursor.getColumnIndex(ar_dua))
                val en_reference_text = cursor.getString(cursor.getColumnIndex(en_reference))
                val ar_reference_txt = cursor.getString(cursor.getColumnIndex(ar_reference))


                listdata.add(
                    DuaDetailData(
                        id, group_id,
                        fvrt_txt, en_transletion, ar_dua_txt,
                        en_reference_text, ar_reference_txt
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()
        if (db != null) {
            db!!.close()
        }
        return listdata
    }
}
