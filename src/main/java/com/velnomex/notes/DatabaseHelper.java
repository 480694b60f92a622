/*
 * Stores notes in one SQLite table, user_notes, in a database named "Notes" at version 1, and
 * offers create, update, delete, single lookup and full listing. Each method opens the database
 * through SQLiteOpenHelper and maps columns to NoteItem fields by name. Ids come from the
 * AUTOINCREMENT key, and callers pass an id back to update, delete or look up a row.
 */
package com.velnomex.notes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

   /**
    * These names feed both the CREATE statement and every query, so a rename here changes the
    * schema and the queries together, while an existing database keeps its old table since
    * onUpgrade does nothing.
    */
   String TABLE_NOTES ="user_notes";
   String KEY_ID      ="id";
   String TITLE       ="title";
   String DESCRIPTION ="description";




    /**
     * Built during field initialisation from the name fields above, which are declared earlier and
     * so already hold their values.
     */
    String CREATE_TABLE_USER_NOTES  =  "CREATE TABLE IF NOT EXISTS "+TABLE_NOTES+"("+
                                       KEY_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                                       TITLE+" VARCHAR(100), "+
                                       DESCRIPTION+ " VARCHAR(10000))";



    public DatabaseHelper(Context context) {
        // The database is opened lazily on the first getWritableDatabase or getReadableDatabase
        // call, which is when onCreate runs if the file does not yet exist.
        super(context, "Notes", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // IF NOT EXISTS keeps this statement harmless if the table is already present.
        sqLiteDatabase.execSQL(CREATE_TABLE_USER_NOTES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Any id on the NoteItem is ignored; SQLite assigns a new one, and the row id returned by
     * insert is not kept.
     */
    public void createNote(NoteItem noteItem)
    {
        SQLiteDatabase sqLiteDatabase =getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TITLE, noteItem.getTitle());
        contentValues.put(DESCRIPTION, noteItem.getDescription());

        sqLiteDatabase.insert(TABLE_NOTES,null,contentValues);

    }

    public void updateNote(NoteItem noteItem)
    {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues   = new ContentValues();
        contentValues.put(TITLE,noteItem.getTitle());
        contentValues.put(DESCRIPTION,noteItem.getDescription());
        // The WHERE clause is built from the id, for example id 7 gives "id=7"; with no matching
        // row nothing changes.
        sqLiteDatabase.update(TABLE_NOTES,contentValues,KEY_ID+"="+noteItem.getId(),null);

    }

    public void deleteNote(Integer id)
    {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // Uses the same id-based clause as updateNote; an id with no row removes nothing.
        sqLiteDatabase.delete(TABLE_NOTES,KEY_ID+"="+id,null);

    }

    public NoteItem getNote(Integer id)
    {
        SQLiteDatabase db                 =getReadableDatabase();
        NoteItem noteItem                 = new NoteItem();
        String queryStatement             = "SELECT * FROM "+TABLE_NOTES+" WHERE "+KEY_ID+"="+id;
        Cursor cursor                     =db.rawQuery(queryStatement,null);
        // moveToFirst is false when no row matches, and the NoteItem is then returned with no
        // fields set from the database rather than null.
        if (cursor.moveToFirst()){
        // getColumnIndex finds each column by name, so the column order of SELECT * does not
        // matter.
        noteItem.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
        noteItem.setTitle(cursor.getString(cursor.getColumnIndex(TITLE)));
        noteItem.setDescription(cursor.getString(cursor.getColumnIndex(DESCRIPTION)));
        }
        cursor.close();

        return noteItem;

    }

    public ArrayList<NoteItem>getAllNotes()
    {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        ArrayList<NoteItem>noteItemArrayList=new ArrayList<>();
        String queryStatement  ="SELECT * FROM "+TABLE_NOTES;
        Cursor cursor = sqLiteDatabase.rawQuery(queryStatement,null);

        // The do-while reads the current row before calling moveToNext, so every row, the first
        // included, becomes one NoteItem; an empty table gives an empty list, in whatever order
        // SQLite returns since there is no ORDER BY.
        if (cursor.moveToFirst()){
            do {
                NoteItem noteItem= new NoteItem();
                noteItem.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
                noteItem.setTitle(cursor.getString(cursor.getColumnIndex(TITLE)));
                noteItem.setDescription(cursor.getString(cursor.getColumnIndex(DESCRIPTION)));
                noteItemArrayList.add(noteItem);
            }
            while (cursor.moveToNext());
        }
        // The cursor is closed before returning; the NoteItems already hold the values read from
        // it.
        cursor.close();
        return noteItemArrayList;
    }
}
