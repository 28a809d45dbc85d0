/*
 * Home screen where the user types a caller name and number and picks a delay from a spinner.
 * Tapping the call button first shows an interstitial ad. Once the ad flow reports done, choix
 * maps the spinner label to a delay in seconds, and startFakeCall schedules an alarm that opens
 * CallRinging with the name and number as extras. The EXTRAS_* keys are shared with the call
 * screens, which read the same names back.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs.AdsListener;
import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs.GoogleAds;
import com.spark.submitbutton.SubmitButton;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {

    EditText etName, etNumber;
    public static final String EXTRAS_NAME = "name";
    public static final String EXTRAS_NUMBER = "number";
    public static final String EXTRAS_SECONDS = "seconds";
    private AlarmManager alarmManager;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Fills the layoutNative container with a native ad from the GoogleAds singleton.
        GoogleAds.getInstance().AddNativeView(this, findViewById(R.id.layoutNative));

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        SubmitButton btnMakeCall = findViewById(R.id.btnMakeCall);
        btnMakeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The call is scheduled only from the ad listener's onDone, so nothing happens
                // until the ad step finishes.
                GoogleAds.getInstance().showInterstitialAd(MainActivity.this, new AdsListener() {
                    @Override
                    public void onDone() {
                        choix();
                    }
                });


            }
        });
    }

    public void fiveSeconds() {
        startFakeCall(5);
    }

    public void fifteenSeconds() {
        startFakeCall(15);
    }

    public void fourtyFiveSeconds() {
        startFakeCall(45);
    }

    public void twoMinutes() {
        startFakeCall(2 * 60);
    }

    public void thirtyMinutes() {
        startFakeCall(30 * 60);
    }

    /**
     * "Now" still waits 5 seconds, the same delay as the "5 Second" choice.
     */
    public void callNow() {
        startFakeCall(5);
    }

    private void startFakeCall(int duration) {
        Intent intent = new Intent(MainActivity.this, CallRinging.class);
        intent.putExtra(EXTRAS_SECONDS, duration);
        EditText editText = findViewById(R.id.etName);
        String name = editText.getText().toString();
        intent.putExtra(EXTRAS_NAME, name);
        EditText editTextNumber = findViewById(R.id.etNumber);
        String number = editTextNumber.getText().toString();

        // getText().toString() does not return null, so in effect this rejects only an empty
        // number, and then nothing is scheduled.
        if (number != null && !number.equals("")) {
            intent.putExtra(EXTRAS_NUMBER, number);
            // duration * 1000 is int arithmetic: the largest choice, 1800 s, gives 1,800,000 ms,
            // well within range. The PendingIntent always uses request code 0 with
            // FLAG_UPDATE_CURRENT, so a new schedule reuses it with fresh extras and replaces any
            // alarm still pending. RTC_WAKEUP wakes the device at that wall-clock time.
            alarmManager.set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + duration * 1000, PendingIntent.getActivity(MainActivity.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));

            Toast.makeText(MainActivity.this, "Fake Call Scheduled...!!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MainActivity.this, "Please, Enter a number", Toast.LENGTH_SHORT).show();
        }
    }

    public void choix() {
        Spinner Choixtemp = findViewById(R.id.sTime);
        // Matches the exact label text. For example, "2 min" calls twoMinutes, which schedules 120
        // seconds ahead. Any other label falls to default and schedules nothing.
        final String item = Choixtemp.getSelectedItem().toString();
        switch (item) {
            case "Now":
                callNow();
                break;
            case "5 Second":
                fiveSeconds();
                break;
            case "15 Second":
                fifteenSeconds();
                break;
            case "45 Second":
                fourtyFiveSeconds();
                break;
            case "2 min":
                twoMinutes();
                break;
            case "30 min":
                thirtyMinutes();
                break;
            default:
                break;
        }
    }
}
