/*
 * Shows fixed about text in three labels and offers a support button that hands a prefilled
 * plain-text email to whatever app the user picks from a chooser, then closes this screen.
 */
package com.velnomex.notes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ActivityAbout extends AppCompatActivity {

    TextView aboutDescription, aboutDescription2, aboutDescription3;
    Button supportButton;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // These lookups must come after setContentView, because before it there is no view tree to
        // search and each call would return null.
        aboutDescription  =(TextView)findViewById(R.id.tv_aboutDescription);
        aboutDescription2 =(TextView)findViewById(R.id.tv_aboutDescription2);
        aboutDescription3 =(TextView)findViewById(R.id.tv_aboutDescription3);
        supportButton     =(Button)findViewById(R.id.btn_about_support);



        aboutDescription.setText("Notes app helps you to keep the record of notes about everything, you want to keep remember.\n");
        aboutDescription2.setText("Each updated version will have new interesting features.\n");
        aboutDescription3.setText("\nVersion: 1.0\n\nDeveloper: Sam Carter\n");

        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of recipient addresses, so the recipients go in a
                // String array rather than a single string.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"sam.carter@mail.example",""});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Notes App Support");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Edit here! Please don't change the subject line");
                // The MIME type decides which apps the chooser offers, here those that accept
                // text/plain sends.
                emailIntent.setType("text/plain");
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                // finish runs right after the chooser is started, so returning from the email app
                // lands on the previous screen instead of this one.
                finish();
            }
        });

    }


}
