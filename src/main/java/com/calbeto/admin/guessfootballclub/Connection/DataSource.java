/*
 * Opens the quiz's SQLite database, which is never built in code. onCreate and onUpgrade do
 * nothing, so the tables must come from the file that CopyDatabase copies out of the app's assets
 * into the app's database folder. getList and ExecuteQuery each open the database through
 * getWritableDatabase before using it, and the helper's close releases it. CopyFile copies the
 * current database file out to external storage.
 */
package com.calbeto.admin.guessfootballclub.Connection;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.calbeto.admin.guessfootballclub.Class.FootballClubClass;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataSource extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "guessFB.s3db";
    private final String DATA_PATH;

    private SQLiteDatabase db;

    public DataSource(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // This is the folder of the path the helper uses, with a trailing slash, so DATA_PATH plus
        // the file name points at the same file the helper opens.
        DATA_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    public void open() {
        this.db = getWritableDatabase();
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void CopyDatabase(Context context) throws IOException {
        String outFileName = DATA_PATH + DATABASE_NAME;
        // Copies in 1 KB chunks until read returns -1 at the end of the stream. The
        // FileOutputStream replaces any existing file at that path.
        InputStream myInput = context.getAssets().open(DATABASE_NAME);
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buff = new byte[1024];
        int length;
        while ((length = myInput.read(buff)) > 0) {
            myOutput.write(buff, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public void CopyFile() {

        try {
            String outFileName = DATA_PATH + DATABASE_NAME;
            InputStream myInput = new FileInputStream(outFileName);

            FileOutputStream myouput = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/conmeobeo.db");
            byte[] buff = new byte[1024];
            int lenght;
            while ((lenght = myInput.read(buff)) > 0) {
                myouput.write(buff, 0, lenght);
            }
            myouput.flush();
            myouput.close();
            myInput.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void ExecuteQuery(String sql) {
        // open is repeated before each use; once the database is open, getWritableDatabase returns
        // that same open database.
        open();
        this.db.execSQL(sql);
    }

    public ArrayList<FootballClubClass> getList() {
        open();
        ArrayList<FootballClubClass> lst = new ArrayList<>();
        // Columns are read by index, so the table must hold id, name and image name as its first
        // three columns. An empty table gives an empty list, because moveToFirst leaves the cursor
        // after the last row.
        String sql = "Select * from tblFootballClub";
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            FootballClubClass object = new FootballClubClass();
            object.set_id(cursor.getInt(0));
            object.setName(cursor.getString(1));
            object.setImageName(cursor.getString(2));
            lst.add(object);
            cursor.moveToNext();
        }
        cursor.close();
        return lst;
    }
}
