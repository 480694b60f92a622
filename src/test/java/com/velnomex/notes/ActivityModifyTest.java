/*
 * Checks that the edit screen, opened with the id of a stored note, fills its fields from that
 * note and writes the changes back when back is pressed. storeTwoNotes runs before each test, and
 * the tests rely on the two notes getting ids 1 and 2 in the order stored, so id 2 is "second".
 * The cases match the add screen: a change touches only that row, a blank title becomes "No
 * title", and two blank fields leave the note as it was and show a toast.
 */
package com.velnomex.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityModifyTest {

    private DatabaseHelper databaseHelper;

    @Before
    public void storeTwoNotes() {
        databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (String title : new String[]{"first", "second"}) {
            NoteItem noteItem = new NoteItem();
            noteItem.setTitle(title);
            noteItem.setDescription(title + " text");
            databaseHelper.createNote(noteItem);
        }
    }

    /** Opens the second note, types the given text over it and presses back. */
    private void edit(String title, String description) {
        // The id goes in as an int extra under "id", the same form the list screen sends on a tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityModify.class).putExtra("id", 2);
        // buildActivity is given the intent so that the screen starts with the id extra in place.
        ActivityModify activity = Robolectric.buildActivity(ActivityModify.class, intent).setup().get();
        EditText modifyTitle = (EditText) activity.findViewById(R.id.modifyTitle);
        EditText modifyDescription = (EditText) activity.findViewById(R.id.modifyDescription);
        assertEquals("second", modifyTitle.getText().toString());
        assertEquals("second text", modifyDescription.getText().toString());
        modifyTitle.setText(title);
        modifyDescription.setText(description);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWritesTheChangeToThatNoteAlone() {
        edit("changed", "new text");
        assertEquals("changed", databaseHelper.getNote(2).getTitle());
        assertEquals("new text", databaseHelper.getNote(2).getDescription());
        // Note 1 is checked as well, so an update that changed every row would fail here.
        assertEquals("first", databaseHelper.getNote(1).getTitle());
        assertEquals("first text", databaseHelper.getNote(1).getDescription());
    }

    @Test
    public void blankTitleIsStoredAsNoTitle() {
        edit(" ", "new text");
        assertEquals("No title", databaseHelper.getNote(2).getTitle());
        assertEquals("new text", databaseHelper.getNote(2).getDescription());
    }

    @Test
    public void bothBlankLeavesTheNoteAsItWas() {
        // An empty title and a description of only spaces both count as blank.
        edit("", "  ");
        assertEquals("Nothing to save!", ShadowToast.getTextOfLatestToast());
        assertEquals("second", databaseHelper.getNote(2).getTitle());
        assertEquals("second text", databaseHelper.getNote(2).getDescription());
    }
}
