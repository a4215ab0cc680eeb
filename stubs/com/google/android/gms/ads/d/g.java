// Ads SDK stand-in: a mediation adapter for native ads.
package com.google.android.gms.ads.d;

import android.content.Context;
import android.os.Bundle;

public interface g {
    void a(Context context, h listener, Bundle serverParams, l nativeAdRequest, Bundle mediationExtras);
}
