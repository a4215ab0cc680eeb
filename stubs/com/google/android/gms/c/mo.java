// Ads SDK stand-in: the marker annotation the SDK puts on its classes.
package com.google.android.gms.c;

public @interface mo {
}
