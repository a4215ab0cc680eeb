/*
 * Returns request extras with the server parameters nested under the "server_params" key.
 */
package com.google.a.a.a;

import android.os.Bundle;

public final class a_2 extends com.google.a.a.a_2 {

    @Override
    protected Bundle a(Bundle mediationExtras, Bundle serverParams) {
        // A null bundle is replaced by a new one; otherwise the caller's bundle is changed and
        // returned.
        Bundle extras = mediationExtras != null ? mediationExtras : new Bundle();
        extras.putBundle("server_params", serverParams);
        return extras;
    }
}
