/*
 * Requests the user's ad consent status from the Google consent SDK and, when needed, loads and
 * shows the consent form. gdpr starts an asynchronous update. Its listener either records a
 * status, or builds a ConsentForm into the form field and calls load. The form is displayed only
 * later, when the SDK reports it loaded and showform finds form set.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Gdpr extends AppCompatActivity {

    /**
     * Log tag shared by every log line in this class.
     */
    public static final String TAG = "MainActivity";
    /**
     * Kept in a field because show() is called from the load callback, after gdpr has already
     * returned.
     */
    public ConsentForm form;

    /**
     * Asks the consent SDK for this user's status. Only an UNKNOWN status inside the EEA, or with
     * an unknown location, leads to a form. A known status is recorded as it is, and UNKNOWN outside
     * the EEA records PERSONALIZED.
     */
    public void gdpr() {

        String[] publisherIds = {"pub-0000000000000000"};
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // The result arrives later through one of the two listener methods, and gdpr itself
        // returns at once.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d(TAG, "onConsentInfoUpdated");
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(TAG, "PERSONALIZED");
                        // Writes back the status the SDK just reported, so the stored value
                        // matches it.
                        ConsentInformation.getInstance(Gdpr.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG, "NON_PERSONALIZED");
                        ConsentInformation.getInstance(Gdpr.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d(TAG, "UNKNOWN");
                        // True inside the EEA or when the SDK could not determine the location,
                        // and only then is a form built.
                        if (ConsentInformation.getInstance(Gdpr.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            // If the URL fails to parse, the exception is printed and privacyUrl
                            // is still null when it is passed to the builder.
                            try {
                                privacyUrl = new URL("https://privacy-policy.example/accueil");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }

                            // Gdpr.this is needed because inside the listener, this refers to the
                            // anonymous listener and not to the activity.
                            form = new ConsentForm.Builder(Gdpr.this, privacyUrl).withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    // Consent form loaded successfully.
                                    Log.d(TAG, "onConsentFormLoaded");
                                    showform();
                                }

                                @Override
                                public void onConsentFormOpened() {
                                    // Consent form was displayed.
                                    Log.d(TAG, "onConsentFormOpened");
                                }

                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                    // Consent form was closed.
                                    Log.d(TAG, "onConsentFormClosed");

                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    // Consent form error.
                                    Log.d(TAG, "onConsentFormError");
                                    Log.d(TAG, errorDescription);

                                }
                            }).withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();

                            // Loading is asynchronous, and onConsentFormLoaded then calls
                            // showform.
                            form.load();
                        } else {
                            Log.d(TAG, "PERSONALIZED else");
                            ConsentInformation.getInstance(Gdpr.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d(TAG, "onFailedToUpdateConsentInfo");
                // On failure no status is recorded and no form is built. Only the description is
                // logged.
                Log.d(TAG, errorDescription);

            }
        });
    }

    /**
     * The null check covers a call made before gdpr has built a form.
     */
    private void showform() {
        if (form != null) {
            Log.d(TAG, "show ok");
            form.show();
        }
    }
}
