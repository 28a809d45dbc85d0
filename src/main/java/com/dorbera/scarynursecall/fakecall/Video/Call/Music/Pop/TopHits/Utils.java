/*
 * Constant keys for a notification channel's ID, name and description.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

public class Utils {
    public static final String CHANNEL_ID = "channel_id";
    public static final String CHANNEL_NAME = "channel_name";
    public static final String CHANNEL_DESCRIPTION = "channel_description";
}
