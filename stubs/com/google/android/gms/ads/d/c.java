// Ads SDK stand-in: a mediation adapter for banner ads (request, destroy, pause, resume, banner view).
package com.google.android.gms.ads.d;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface c {
    void a(Context context, d listener, Bundle serverParams, com.google.android.gms.ads.g adSize, a_2 mediationAdRequest,
            Bundle mediationExtras);

    void a();

    void b();

    void c();

    View d();
}
