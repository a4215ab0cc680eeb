// Ads SDK stand-in: a native app-install ad.
package com.google.android.gms.ads.b;

public abstract class i {
}
