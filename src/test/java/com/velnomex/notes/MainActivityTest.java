/*
 * Drives the list screen under Robolectric, starting from an empty database. Notes are stored
 * directly in the database, and then the screen is paused and resumed so onResume reloads them.
 * Rows are read through the adapter, and a tap and a long press are fired at list positions. The
 * options menu is inflated into a popup's menu to check which screen each item opens.
 */
package com.velnomex.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The controller is kept so that a test can run later lifecycle steps on the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ListView notesList;

    @Before
    public void startOnAnEmptyDatabase() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        notesList = (ListView) activity.findViewById(R.id.lv_notes);
    }

    /** Stores two notes, then leaves the screen and comes back to it. */
    private void storeTwoNotesAndResume() {
        for (String title : new String[]{"first", "second"}) {
            NoteItem noteItem = new NoteItem();
            noteItem.setTitle(title);
            noteItem.setDescription(title + " text");
            new DatabaseHelper(activity).createNote(noteItem);
        }
        // Storing notes alone does not change the list on screen; only the reload in onResume
        // shows them.
        controller.pause().resume();
    }

    private String rowText(int position, int viewId) {
        // Asking the adapter for a new row view reads the bound text without the list having to be
        // laid out.
        View row = notesList.getAdapter().getView(position, null, notesList);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    @Test
    public void showsTheStoredNotesWhenTheScreenComesBack() {
        assertEquals(0, notesList.getAdapter().getCount());
        storeTwoNotesAndResume();
        assertEquals(2, notesList.getAdapter().getCount());
        assertEquals("first", rowText(0, R.id.tv_list_item_title));
        assertEquals("first text", rowText(0, R.id.tv_list_item_description));
        assertEquals("second", rowText(1, R.id.tv_list_item_title));
        assertEquals("second text", rowText(1, R.id.tv_list_item_description));
    }

    @Test
    public void tapOpensThatNoteForEditing() {
        storeTwoNotesAndResume();
        // Position 1 is the second stored note, and the tap must pass on its id, which is 2.
        notesList.performItemClick(null, 1, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityModify.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", 0));
    }

    @Test
    public void longPressDeletesThatNoteAlone() {
        storeTwoNotesAndResume();
        // The listener is called directly with position 0, the note with id 1. The view can be
        // null because the handler uses only the position.
        notesList.getOnItemLongClickListener().onItemLongClick(notesList, null, 0, 0);
        assertEquals(1, notesList.getAdapter().getCount());
        assertEquals("second", rowText(0, R.id.tv_list_item_title));
        // After the delete, getNote(1) still returns an object, but its id is null.
        assertNull(new DatabaseHelper(activity).getNote(1).getId());
    }

    @Test
    public void menuItemsOpenAddAndAbout() {
        assertNotNull(activity.getSupportActionBar());
        // A PopupMenu supplies a real Menu for onCreateOptionsMenu to inflate into.
        Menu menu = new PopupMenu(activity, notesList).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_add));
        assertEquals(ActivityAdd.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(menu.findItem(R.id.action_about));
        assertEquals(ActivityAbout.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
