// Ads SDK stand-in: the base of the mappers that hand a native ad to the mediation listener.
package com.google.android.gms.ads.d;

public abstract class i {
}
