/*
 * Robolectric tests that drive the app's screens through their real layouts. Each test launches an
 * activity with launch(), clicks views by id, and reads back the next started Intent, scheduled
 * alarm, toast, dialog or notification from Robolectric's shadows. The helpers chain: callForm
 * fills the call form, and scheduledCall presses Make call and returns the Intent that the alarm
 * would fire. Later tests launch that Intent as if the alarm had gone off. Static fields such as
 * Start.videoCall and BaseApplication.mInterstitialAd can carry over between tests, so each test
 * sets the ones it depends on.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs.BaseApplication;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Each use of the app, through its screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallAppTest {

    private Application app;

    @Before
    public void setUp() {
        // Gives every media source an empty MediaInfo; without a provider, ShadowMediaPlayer
        // throws on the app's raw sounds when they are set as a data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        app = RuntimeEnvironment.getApplication();
        // A TestAd left in this static slot by an earlier test would otherwise be shown on every
        // click and hold each step until it was dismissed.
        BaseApplication.mInterstitialAd = null;
    }

    @Test
    public void startRunsTheApplicationAndCopiesTheAdSettings() {
        // Blanking all four ids first means the asserts below prove that this launch set them from
        // the string resources, and that no earlier test left them set.
        BaseApplication.bannerId = BaseApplication.nativeId = BaseApplication.interstitialId = BaseApplication.openAds = "";
        Start start = launch(Start.class, null);

        // The same object as the Robolectric application, so the app's own Application class was
        // created for this run.
        assertSame(app, BaseApplication.getInstance());
        // The "channel_id" channel exists before any SMS is sent, so it was made at start-up with
        // high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                app.getSystemService(NotificationManager.class).getNotificationChannel("channel_id").getImportance());
        assertEquals("Voice call", text(start, R.id.btnStart));
        assertEquals("Video call", text(start, R.id.btnPp));
        assertEquals("Fake SMS", text(start, R.id.btnSms));
        assertTrue(BaseApplication.isAdShow);
        assertEquals(app.getString(R.string.bannerId), BaseApplication.bannerId);
        assertEquals(app.getString(R.string.native_ID), BaseApplication.nativeId);
        assertEquals(app.getString(R.string.interstitial_ID), BaseApplication.interstitialId);
        assertEquals(app.getString(R.string.app_Open_ID), BaseApplication.openAds);
        // No ad is served: the native slot stays empty and no interstitial is kept.
        assertEquals(0, ((LinearLayout) start.findViewById(R.id.layoutNative)).getChildCount());
        assertNull(BaseApplication.mInterstitialAd);
    }

    @Test
    public void voiceAndVideoButtonsOpenTheCallFormInTheirMode() {
        Start start = launch(Start.class, null);
        start.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
        assertFalse(Start.videoCall);
        start.findViewById(R.id.btnPp).performClick();
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(Start.videoCall);
    }

    @Test
    public void makeCallSchedulesTheRingingScreenAfterTheChosenDelay() {
        MainActivity main = callForm();
        Spinner time = main.findViewById(R.id.sTime);
        // One delay per spinner entry, in the spinner's order; the first two entries both map to 5
        // seconds.
        int[] seconds = {5, 5, 15, 45, 120, 1800};
        assertEquals(seconds.length, time.getCount());
        for (int i = 0; i < seconds.length; i++) {
            time.setSelection(i);
            long before = System.currentTimeMillis();
            main.findViewById(R.id.btnMakeCall).performClick();
            // getNextScheduledAlarm removes the alarm it returns, so each round of the loop sees
            // only the alarm its own click scheduled.
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
            // The trigger is bounded on both sides because the app reads the clock somewhere
            // between before and now. For index 3 (45 s), the alarm must fall between before +
            // 45000 and now + 45000 ms. The selected item's text labels a failure.
            assertTrue(time.getSelectedItem().toString(), alarm.triggerAtTime >= before + seconds[i] * 1000L
                    && alarm.triggerAtTime <= System.currentTimeMillis() + seconds[i] * 1000L);
            // The alarm's PendingIntent carries the CallRinging Intent, so its extras are what the
            // ringing screen will receive.
            Intent ringing = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(CallRinging.class.getName(), ringing.getComponent().getClassName());
            assertEquals("Nurse", ringing.getStringExtra("name"));
            assertEquals("555 0100", ringing.getStringExtra("number"));
            // A missing extra gives -1, which matches no delay in the table.
            assertEquals(seconds[i], ringing.getIntExtra("seconds", -1));
            assertEquals("Fake Call Scheduled...!!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void makeCallWithoutANumberSchedulesNothing() {
        // Launched without callForm, so the name and number fields are empty.
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.btnMakeCall).performClick();
        assertEquals("Please, Enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
    }

    @Test
    public void answeringTheRingingCallOpensTheVoiceOrVideoCall() {
        // This static chooses whether Answer opens the voice screen or the video screen, so it is
        // set before each launch.
        Start.videoCall = false;
        CallRinging ringing = launch(CallRinging.class, scheduledCall());
        assertEquals("Nurse", text(ringing, R.id.tvName));
        assertEquals("555 0100", text(ringing, R.id.tvNumber));
        // ring is the ringing screen's MediaPlayer, reachable here because the test shares its
        // package.
        assertTrue(ringing.ring.isPlaying());
        ringing.findViewById(R.id.btnAnswer).performClick();
        assertFalse(ringing.ring.isPlaying());
        // Answer both stops the ring and finishes the ringing screen, then starts the call screen
        // with the caller's name and number.
        assertTrue(ringing.isFinishing());
        Intent calling = next(ringing);
        assertEquals(Calling.class.getName(), calling.getComponent().getClassName());
        assertEquals("Nurse", calling.getStringExtra("name"));
        assertEquals("555 0100", calling.getStringExtra("number"));

        Start.videoCall = true;
        ringing = launch(CallRinging.class, scheduledCall());
        ringing.findViewById(R.id.btnAnswer).performClick();
        Intent video = next(ringing);
        assertEquals(Video.class.getName(), video.getComponent().getClassName());
        // The video call is handed only the number.
        assertEquals("555 0100", video.getStringExtra("number"));
    }

    @Test
    public void decliningTheRingingCallStopsTheRingAndCloses() {
        CallRinging ringing = launch(CallRinging.class, scheduledCall());
        ringing.findViewById(R.id.btnCancel).performClick();
        assertFalse(ringing.ring.isPlaying());
        assertTrue(ringing.isFinishing());
        // Declining starts no other screen.
        assertNull(next(ringing));

        // Back, confirmed on the exit question, closes the screen and its ring with it.
        ActivityController<CallRinging> backed = Robolectric.buildActivity(CallRinging.class, scheduledCall()).setup();
        backed.get().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are delivered through the main looper's queue, so idling runs the
        // confirmed exit before the activity is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        backed.pause().stop().destroy();
        // END is the state after release(), so the ring's player was released once the screen went
        // away.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(backed.get().ring).getState());
    }

    @Test
    public void voiceCallCountsOneSecondAStepOnEveryCall() throws InterruptedException {
        Intent answered = new Intent(app, Calling.class).putExtra("name", "Nurse").putExtra("number", "555 0100");
        // Built with create() only; that is enough for the name, number, talk sound and timer
        // checked below.
        ActivityController<Calling> firstCall = Robolectric.buildActivity(Calling.class, answered).create();
        Calling first = firstCall.get();
        assertEquals("Nurse", text(first, R.id.tvName2));
        assertEquals("555 0100", text(first, R.id.tvNmber2));
        assertTrue(first.talk.isPlaying());
        // The first tick shows 00:00:00, so the count starts at zero and shows the value before
        // counting on.
        assertEquals("00:00:00", nextTick(first));
        ViewGroup screen = (ViewGroup) first.findViewById(R.id.timertext).getParent();
        // The last child of the timer's parent is taken as the end-call control, so reordering
        // that layout breaks this test.
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        assertFalse(first.talk.isPlaying());
        assertTrue(first.isFinishing());
        firstCall.destroy();
        Thread.sleep(500); // lets a tick that was already under way post its text
        shadowOf(Looper.getMainLooper()).idle();
        // Kept to check later that the ended call's timer no longer changes.
        String ended = text(first, R.id.timertext);

        ActivityController<Calling> secondCall = Robolectric.buildActivity(Calling.class, answered).create();
        Calling second = secondCall.get();
        // A new call starts again at 00:00:00 and steps by one second, so its count is not carried
        // over from the ended call.
        assertEquals("00:00:00", nextTick(second));
        assertEquals("00:00:01", nextTick(second));
        assertEquals("00:00:02", nextTick(second));
        // The ended call's timer stopped with it.
        assertEquals(ended, text(first, R.id.timertext));
        // Back also ends the call, and its sound with it.
        second.onBackPressed();
        secondCall.destroy();
        // After Back and destroy, the talk sound has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second.talk).getState());
    }

    @Test
    public void videoCallPlaysTheAppsClipUntilEnded() {
        Video video = launch(Video.class, new Intent(app, Video.class));
        VideoView clip = video.findViewById(R.id.videoView);
        // The clip is res/raw/vid, addressed through an android.resource URI made from the package
        // name and the resource id.
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.vid, shadowOf(clip).getVideoURIString());
        assertEquals(app.getPackageName() + ":raw/vid", app.getResources().getResourceName(R.raw.vid));
        video.findViewById(R.id.btnEndVideoCall).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void fakeSmsPostsANotificationAndShowsTheMessage() {
        Start start = launch(Start.class, null);
        start.findViewById(R.id.btnSms).performClick();
        Intent config = next(start);
        assertEquals(Smsconfig.class.getName(), config.getComponent().getClassName());
        Smsconfig sms = launch(Smsconfig.class, config);
        ((TextView) sms.findViewById(R.id.etSender)).setText("Mum");
        ((TextView) sms.findViewById(R.id.etSms)).setText("Call me");
        // Each send posts under a new id taken from the static counter Start.notificationId. Read
        // here first, the first send's notification is at id + 1, and a count of 2 shows the
        // second did not replace it.
        int id = Start.notificationId;
        sms.findViewById(R.id.btnOk).performClick();
        sms.findViewById(R.id.btnOk).performClick();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(2, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getNotification(id + 1);
        // Posted on the channel created at start-up, with the sender as title and the message as
        // text.
        assertEquals("channel_id", notification.getChannelId());
        assertEquals("Mum", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Call me", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent content = next(sms);
        assertEquals(SmsContent.class.getName(), content.getComponent().getClassName());
        // Each of the two sends also opens the message screen, so two SmsContent starts are
        // queued.
        assertEquals(content.getComponent(), next(sms).getComponent());

        SmsContent message = launch(SmsContent.class, content);
        assertEquals("Call me", text(message, R.id.etContentMessage));
        // Back on each screen starts the previous one explicitly: the message screen goes to the
        // form, and the form goes to Start.
        message.onBackPressed();
        assertEquals(Smsconfig.class.getName(), next(message).getComponent().getClassName());
        sms.onBackPressed();
        assertEquals(Start.class.getName(), next(sms).getComponent().getClassName());
    }

    @Test
    public void backOnStartLeavesOnlyOnYes() {
        Start start = launch(Start.class, null);
        start.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Answering No keeps Start open.
        assertFalse(start.isFinishing());
        start.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void consentIsAskedOnceAndTheChoiceIsKept() {
        // A fresh status is UNKNOWN, because preferences start empty in each test, so Start shows
        // the consent form on launch.
        launch(Start.class, null);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice was stored in ConsentInformation's SharedPreferences, which later launches
        // read.
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());

        launch(Start.class, null);
        // No new dialog appears on the second launch, since the latest dialog is still the first
        // form; a stored status skips the question.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
    }

    @Test
    public void aLoadedInterstitialHoldsTheStepUntilItIsGone() {
        Start start = launch(Start.class, null);
        // TestAd records instead of showing, so the test decides when the ad is dismissed or
        // fails.
        TestAd ad = new TestAd();
        BaseApplication.mInterstitialAd = ad;
        start.findViewById(R.id.btnStart).performClick();
        assertSame(start, ad.shownOn);
        // While the ad is up, nothing starts; the button's step waits in onDone.
        assertNull(next(start));
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
        // The spent ad is cleared, and no new one has been stored by the time the step goes on.
        assertNull(BaseApplication.mInterstitialAd);

        TestAd broken = new TestAd();
        BaseApplication.mInterstitialAd = broken;
        start.findViewById(R.id.btnPp).performClick();
        assertNull(next(start));
        // A failed show continues the step the same way a dismissal does.
        broken.callback.onAdFailedToShowFullScreenContent(new AdError("no window"));
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
    }

    /**
     * Records the callback and the activity instead of showing anything, so a test can fire
     * dismissal or failure itself.
     */
    private static class TestAd extends InterstitialAd {
        FullScreenContentCallback callback;
        Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the layout and all
        // start-up work, such as the consent check, have run.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so each call sees the next start,
        // and null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MainActivity callForm() {
        MainActivity main = launch(MainActivity.class, null);
        ((TextView) main.findViewById(R.id.etName)).setText("Nurse");
        ((TextView) main.findViewById(R.id.etNumber)).setText("555 0100");
        return main;
    }

    private Intent scheduledCall() {
        callForm().findViewById(R.id.btnMakeCall).performClick();
        // This consumes the alarm from the shadow's list, so a later getNextScheduledAlarm in the
        // same test sees only newer alarms.
        return shadowOf(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation).getSavedIntent();
    }

    /**
     * Waits, in real time, for the call's Timer to show its next value. Its posted updates run one at a time,
     * so a slow machine that queued two still shows each.
     */
    private static String nextTick(Calling calling) throws InterruptedException {
        TextView timer = calling.findViewById(R.id.timertext);
        String shown = timer.getText().toString();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // At most 100 waits of 50 ms (about 5 s); after that the unchanged text is returned, and
        // the caller's assert fails.
        for (int i = 0; i < 100 && timer.getText().toString().equals(shown); i++) {
            Thread.sleep(50);
            // The Timer posts from its own thread to the main looper, whose tasks in Robolectric
            // run only when the test runs them.
            if (!main.isIdle()) {
                main.runOneTask();
            }
        }
        return timer.getText().toString();
    }
}
