/*
 * Plays the call sound and shows the caller's name and number for an answered fake call, with a
 * running HH:MM:SS duration. A Timer ticks once per second and posts each update to the UI thread,
 * where elapsedTime is read, formatted and then advanced. onDestroy cancels the timer and releases
 * the player, and declineCall closes the screen.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Calling extends AppCompatActivity {
    private TextView elapsedTimeTextView;
    /**
     * This call's own counter. It is reset to 0 in each onCreate.
     */
    private long elapsedTime;
    MediaPlayer talk;
    private Timer timer;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);

        // Music Call
        talk = MediaPlayer.create(this, R.raw.talk);
        talk.start();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // name and number

        Intent intent = getIntent();
        String name = intent.getStringExtra(MainActivity.EXTRAS_NAME);
        String number = intent.getStringExtra(MainActivity.EXTRAS_NUMBER);

        TextView tvName = findViewById(R.id.tvName2);
        TextView tvNumber = findViewById(R.id.tvNmber2);

        tvName.setText(name);
        tvNumber.setText(number);


        // Time Calling
        elapsedTime = 0;
        elapsedTimeTextView = findViewById(R.id.timertext);

        timer = new Timer();
        long delay = 1000;
        long period = 1000;

        // The first tick comes after 1000 ms, then one every 1000 ms at a fixed rate. The Timer
        // runs its tasks on its own background thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Views may only be changed on the UI thread, so both the text update and the
                // increment run there, and elapsedTime is touched by that one thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: elapsedTime 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds,
                        // shown as 01:02:05. Hours wrap at 24.
                        int hours = (int) ((elapsedTime / 3600000) % 24);
                        int minutes = (int) ((elapsedTime / 60000) % 60);
                        int seconds = (int) (elapsedTime / 1000) % 60;

                        // The first tick shows 00:00:00 because the counter is advanced only after
                        // it is displayed.
                        elapsedTimeTextView.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));

                        // Incrementar el tiempo transcurrido en 1 segundo
                        elapsedTime += 1000;
                    }
                });
            }
        }, delay, period);
    }

    /**
     * However the call screen closes, its timer and call sound end with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        talk.release();
    }


    /**
     * The View parameter fits the signature of a layout onClick handler. The player itself is
     * released later, in onDestroy.
     */
    public void declineCall(View view) {
        finish();
        talk.stop();
    }
}
