// Stand-in for the Kuaishou ad SDK, which no registry here serves: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Never produced here: loads answer "no ad". */
public interface KsDrawAd {
    View getDrawView(Context context);
}
