/*
 * Lets the user type a new note and saves it when the back key is pressed, choosing what to store
 * by whether the trimmed title and description are blank; the insert goes through
 * DatabaseHelper.createNote.
 */
package com.velnomex.notes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

public class ActivityAdd extends AppCompatActivity {


    EditText taskTitle,taskDescription;
    DatabaseHelper databaseHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);

        taskTitle       =(EditText)findViewById(R.id.etTitle);
        taskDescription =(EditText)findViewById(R.id.etDescription);
          databaseHelper= new DatabaseHelper(this);

    }

    @Override
    public void onBackPressed() {

        // Trimming makes whitespace-only input count as empty; for example a title of "  " with
        // description "milk" takes the second branch and is stored as "No title".
        if (taskTitle.getText().toString().trim().equals("") && taskDescription.getText().toString().trim().equals(""))
        {
            Toast.makeText(this,"Nothing to save!",Toast.LENGTH_LONG).show();
            finish();
        }

        else if(taskTitle.getText().toString().trim().equals("") && !taskDescription.getText().toString().trim().equals(""))
        {
            NoteItem noteItem= new NoteItem();
            noteItem.setTitle("No title");
            noteItem.setDescription(taskDescription.getText().toString());
            databaseHelper.createNote(noteItem);
            finish();
        }


        else
        {
            // Reached when the title has visible text, whatever the description holds, so a note
            // with an empty description can be saved.
            NoteItem noteItem = new NoteItem();
            // The stored strings are not trimmed; trimming is used only to decide which branch
            // runs.
            noteItem.setTitle(taskTitle.getText().toString());
            noteItem.setDescription(taskDescription.getText().toString());
            databaseHelper.createNote(noteItem);
            finish();
        }


        // Each branch has already called finish, so the default back handling after it closes the
        // same activity.
        super.onBackPressed();
    }
}
