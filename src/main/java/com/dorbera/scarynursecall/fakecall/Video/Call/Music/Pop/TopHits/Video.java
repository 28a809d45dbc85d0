/*
 * Screen that plays the bundled raw video in a VideoView and closes when the end-call button is
 * tapped.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

public class Video extends MainActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so it replaces any layout MainActivity set there.
        setContentView(R.layout.activity_video);
        VideoView vw = findViewById(R.id.videoView);
        // Points at the raw resource vid by package name and numeric id.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.vid);
        vw.setVideoURI(uri);
        vw.start();
        findViewById(R.id.btnEndVideoCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
