/* Stand-in for Google's consent SDK (no registry here serves it); no consent server exists here. */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
