/*
 * Edits an existing note: onCreate reads the note whose id came in the launching Intent and fills
 * the two fields, and onBackPressed writes the fields back to that row with
 * DatabaseHelper.updateNote. The id field carries the row key from the first step to the second.
 */
package com.velnomex.notes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

public class ActivityModify extends AppCompatActivity {

    EditText modifyTitle,modifyDescription;
    DatabaseHelper databaseHelper;
    Integer id;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);

        //initialise layout
        modifyTitle    =(EditText)findViewById(R.id.modifyTitle);
        modifyDescription =(EditText)findViewById(R.id.modifyDescription);
        //databaseHelper
        databaseHelper =new DatabaseHelper(this);
        //getNoteId To Edit
        Intent intent = getIntent();
        // With no "id" extra the default 0 is used; getNote then finds no row and returns a
        // NoteItem with nothing set from the database.
        id            =intent.getIntExtra("id",0);
        // set the values to edit in text field
        NoteItem currentNote =databaseHelper.getNote(id);
        modifyTitle.setText(currentNote.getTitle());
        modifyDescription.setText(currentNote.getDescription());

    }

    @Override
    public void onBackPressed() {
        // Unlike adding, blank fields here only show a toast; the stored note keeps its old text
        // and the screen still closes through super.onBackPressed.
        if (modifyTitle.getText().toString().trim().equals("") && modifyDescription.getText().toString().trim().equals(""))
        {
            Toast.makeText(this,"Nothing to save!",Toast.LENGTH_LONG).show();

        }

        else if(modifyTitle.getText().toString().trim().equals("") && !modifyDescription.getText().toString().trim().equals(""))
        {
            NoteItem noteItem= new NoteItem();
            // The id must be set because updateNote matches the row by it; both columns of that
            // row are replaced, and a blank title is stored as "No title".
            noteItem.setId(id);
            noteItem.setTitle("No title");
            noteItem.setDescription(modifyDescription.getText().toString());
            databaseHelper.updateNote(noteItem);

        }
        else
        {
            NoteItem noteItem = new NoteItem();
            noteItem.setId(id);
            noteItem.setTitle(modifyTitle.getText().toString());
            noteItem.setDescription(modifyDescription.getText().toString());
            databaseHelper.updateNote(noteItem);

        }
        // No branch calls finish here; the default back handling is what closes the screen.
        super.onBackPressed();
    }


}
