// Stand-in for the quick-transfer SDK, which no registry here serves: only the members the app calls.
package com.github.liuyueyi.quick.transfer.constants;

public enum TransType {
    SIMPLE_TO_TRADITIONAL,
    TRADITIONAL_TO_SIMPLE
}
