// Stand-in for the Kuaishou ad SDK, which no registry here serves: only the members the app calls.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
