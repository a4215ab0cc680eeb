// Ads SDK stand-in: an ad request.
package com.google.android.gms.ads;

public class d_2 {
    public static final String a = "emulator";
}
