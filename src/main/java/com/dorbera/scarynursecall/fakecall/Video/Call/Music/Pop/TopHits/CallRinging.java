/*
 * Shows a ringing screen for a fake incoming call: an animated background, the ring sound, and the
 * caller name and number from the launching intent's extras. Answer stops the sound, forwards
 * those extras to either the Video or the Calling screen depending on videoCall, and closes this
 * screen. Cancel stops the sound and closes the screen. The ring player is created in onCreate and
 * released in onDestroy, so it lives as long as this activity.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CallRinging extends Start {

    MediaPlayer ring;

    int  numTest = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rinning);

        ConstraintLayout layout = findViewById(R.id.Rining);

        // The cast holds only when the Rining layout's background is an AnimationDrawable. Frames
        // fade in over 1000 ms and out over 2000 ms.
        AnimationDrawable animationDrawable = (AnimationDrawable) layout.getBackground();
        animationDrawable.setEnterFadeDuration(1000);
        animationDrawable.setExitFadeDuration(2000);
        animationDrawable.start();

        // Keeps the display on while the screen waits for the user to answer.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //MediaPlayer
        ring = MediaPlayer.create(this, R.raw.ring);
        ring.start();

        Intent intent = getIntent();
        // Either extra is null if the launching intent lacks it, and setText then leaves the view
        // empty.
        String name = intent.getStringExtra(MainActivity.EXTRAS_NAME);
        String number = intent.getStringExtra(MainActivity.EXTRAS_NUMBER);

        TextView tvName = findViewById(R.id.tvName);
        TextView tvNumber = findViewById(R.id.tvNumber);

        tvName.setText(name);
        tvNumber.setText(number);

        Button buttonAccept = findViewById(R.id.btnAnswer);
        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerCall();

            }
        });

        Button buttoncancel = findViewById(R.id.btnCancel);
        buttoncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                declineCall();
            }
        });
    }

    public void answerCall() {
        ring.stop(); // Cauper Le son quand je click Accept
        ring.stop();
        if (videoCall) {
            Intent intentVideo = new Intent(this, Video.class);
            // putExtras(getIntent()) copies every extra, so the name and number reach the next
            // screen under the same keys.
            intentVideo.putExtras(getIntent());
            startActivity(intentVideo);
        } else if (!videoCall) {
            Intent intentAccept = new Intent(this, Calling.class);
            intentAccept.putExtras(getIntent());
            startActivity(intentAccept);
        }
        numTest = 0;
        finish();
    }

    public void declineCall() {
        ring.stop();
        finish();
    }

    /**
     * However the ringing screen closes, back included, the ringtone ends with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ring.release();
    }
}
