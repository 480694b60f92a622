/*
 * Checks the about screen under Robolectric. Its three texts must show the expected wording, and
 * the support button must start a chooser that wraps a plain-text ACTION_SEND mail intent with
 * fixed recipients, subject and body. The screen must then be finishing.
 */
package com.velnomex.notes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutTest {

    @Test
    public void showsTheTextsAndSupportOpensAMailChooser() {
        ActivityAbout activity = Robolectric.setupActivity(ActivityAbout.class);
        assertTrue(((TextView) activity.findViewById(R.id.tv_aboutDescription)).getText().toString().startsWith("Notes app helps"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_aboutDescription2)).getText().toString().startsWith("Each updated version"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_aboutDescription3)).getText().toString().contains("Version: 1.0"));

        activity.findViewById(R.id.btn_about_support).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the mail fields are read
        // from that inner intent and not from the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertArrayEquals(new String[]{"sam.carter@mail.example", ""}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Notes App Support", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Edit here! Please don't change the subject line", send.getStringExtra(Intent.EXTRA_TEXT));
        // The screen closes itself as soon as the chooser has been started.
        assertTrue(activity.isFinishing());
    }
}
