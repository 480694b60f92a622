/*
 * Checks how the add screen saves when back is pressed. The title is stored exactly as typed, a
 * blank title becomes "No title", and a note with both fields blank is not stored and a toast says
 * so.
 */
package com.velnomex.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActivityAddTest {

    /**
     * The tests expect each case to start on an empty database, so the returned list holds only
     * what this one back press stored.
     */
    private ArrayList<NoteItem> saveAndList(String title, String description) {
        ActivityAdd activity = Robolectric.setupActivity(ActivityAdd.class);
        ((EditText) activity.findViewById(R.id.etTitle)).setText(title);
        ((EditText) activity.findViewById(R.id.etDescription)).setText(description);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        return new DatabaseHelper(activity).getAllNotes();
    }

    @Test
    public void backStoresTheNoteAsTyped() {
        // The spaces around the title are kept, so the check for a blank title does not trim what
        // gets stored.
        ArrayList<NoteItem> notes = saveAndList(" Shopping ", "milk");
        assertEquals(1, notes.size());
        assertEquals(" Shopping ", notes.get(0).getTitle());
        assertEquals("milk", notes.get(0).getDescription());
    }

    @Test
    public void blankTitleIsStoredAsNoTitle() {
        ArrayList<NoteItem> notes = saveAndList("  ", "milk");
        assertEquals(1, notes.size());
        assertEquals("No title", notes.get(0).getTitle());
    }

    @Test
    public void bothBlankStoresNothing() {
        assertEquals(0, saveAndList(" ", "  ").size());
        assertEquals("Nothing to save!", ShadowToast.getTextOfLatestToast());
    }
}
