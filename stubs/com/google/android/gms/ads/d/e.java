// Ads SDK stand-in: a mediation adapter for interstitial ads (request, show).
package com.google.android.gms.ads.d;

import android.content.Context;
import android.os.Bundle;

public interface e {
    void a(Context context, f listener, Bundle serverParams, a_2 mediationAdRequest, Bundle mediationExtras);

    void e();
}
