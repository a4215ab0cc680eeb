// Ads SDK stand-in: options for native ads.
package com.google.android.gms.ads.b;

public class c {
}
