/*
 * Stand-in for the AdMogo ad SDK, which is not part of this project and is not rebuilt here.
 * It holds only the call the app makes and shows no ads.
 */
package com.admogo;

public class AdMogoManager {

    /** Releases the ad SDK's state when the coin screen goes; the stand-in holds none. */
    public static void clear() {
    }
}
