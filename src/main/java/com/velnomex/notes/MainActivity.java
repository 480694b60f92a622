/*
 * Shows every stored note in a list by reading them through DatabaseHelper into noteItemArrayList
 * and wrapping that list in a new CustomArrayAdaptor each time showNotes runs. Both click
 * listeners index into that same list, so a row's position maps to the note whose id is sent on
 * for editing or deleted. onResume does the reloading, which also covers the first display right
 * after onCreate.
 */
package com.velnomex.notes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the stored notes. A tap on a note opens it for editing, a long press deletes it, and the
 * menu leads to the add and about screens.
 */
public class MainActivity extends AppCompatActivity {

    ListView notesList;
    DatabaseHelper databaseHelper;
    /**
     * This list is replaced, not changed in place, on every reload. It stays null until the first
     * onResume, so the listeners count on showNotes having run before any row can be touched.
     */
    ArrayList<NoteItem> noteItemArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        notesList      =(ListView)findViewById(R.id.lv_notes);
        databaseHelper =new DatabaseHelper(this);

        notesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(MainActivity.this, ActivityModify.class);
                // The id is unboxed to an int and sent under the key "id". For notes stored with
                // ids 1 and 2, tapping the second row sends 2.
                intent.putExtra("id", (int) noteItemArrayList.get(position).getId());
                startActivity(intent);
            }
        });

        notesList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Deleting and then reloading builds a new list and adapter, so the rows below
                // move up at once. Returning true consumes the long press, so no tap is handled
                // after it.
                databaseHelper.deleteNote(noteItemArrayList.get(position).getId());
                showNotes();
                return true;
            }
        });
    }

    // Reloading here shows a note added, edited or deleted on another screen as soon as this one
    // comes back.
    @Override
    protected void onResume() {
        super.onResume();
        showNotes();
    }

    void showNotes() {
        noteItemArrayList = databaseHelper.getAllNotes();
        notesList.setAdapter(new CustomArrayAdaptor(this, R.layout.list_item, noteItemArrayList));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            startActivity(new Intent(this, ActivityAdd.class));
            return true;
        }
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, ActivityAbout.class));
            return true;
        }
        // Any other item, such as the home button, gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
