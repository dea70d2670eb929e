// Stand-in for the quick-transfer SDK, which no registry here serves: only the members the app calls.
package com.github.liuyueyi.quick.transfer;

import com.github.liuyueyi.quick.transfer.constants.TransType;

public class ChineseUtils {

    /** Nothing to load: the app makes no conversion call. */
    public static void preLoad(boolean async, TransType transType) {
    }
}
