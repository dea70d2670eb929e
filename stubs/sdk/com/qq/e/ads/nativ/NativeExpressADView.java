// Stand-in for the Tencent GDT ad SDK, which no registry here serves: only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;

/** Never produced here: loads answer "no ad". */
public class NativeExpressADView extends View {

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
    }
}
