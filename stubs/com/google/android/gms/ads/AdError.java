/* Stand-in for Google Mobile Ads (no registry here serves it); no ad server exists here. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Only a message here; the SDK's AdError also carries a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
