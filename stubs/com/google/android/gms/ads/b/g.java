// Ads SDK stand-in: a native content ad.
package com.google.android.gms.ads.b;

public abstract class g {
}
