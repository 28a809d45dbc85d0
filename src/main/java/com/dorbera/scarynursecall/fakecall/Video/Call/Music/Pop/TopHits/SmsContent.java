/*
 * Shows the message text that Smsconfig passes under the "Sms" extra, in an editable field.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

public class SmsContent extends Smsconfig {
    EditText etMessageContent;
    String message;
    String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs Smsconfig's setup, including its layout and native ad, and the
        // layout set next replaces it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_content);

        etMessageContent = findViewById(R.id.etContentMessage);

        Bundle extras = getIntent().getExtras();
        etMessageContent.setText(extras.getString("Sms"));


    }

    @Override
    public void onBackPressed() {
        // Back returns to the Smsconfig below and closes this screen.
        Intent sms = new Intent(this, Smsconfig.class);
        sms.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(sms);
    }
}
