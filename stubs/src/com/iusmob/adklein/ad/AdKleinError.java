/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * the error that a listener's onError receives.
 */
package com.iusmob.adklein.ad;

public class AdKleinError {
    private final String errorMsg;

    public AdKleinError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
