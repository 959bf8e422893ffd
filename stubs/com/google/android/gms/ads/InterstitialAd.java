// Stand-in for the Google Mobile Ads SDK, which is not served here: the type only, as the app names it.
package com.google.android.gms.ads;

public class InterstitialAd {
}
