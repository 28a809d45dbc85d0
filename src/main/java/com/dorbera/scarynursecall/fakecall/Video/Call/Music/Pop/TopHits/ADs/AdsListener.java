/*
 * One-method callback; Start passes it to showInterstitialAd and navigates inside onDone.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs;

public interface AdsListener {
    public void onDone();
}
