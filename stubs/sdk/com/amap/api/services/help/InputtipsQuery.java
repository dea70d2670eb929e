// Stand-in for the AMap SDK, which no registry here serves: only the members the app calls.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }
}
