// Stand-in for the Aliyun player SDK, which no registry here serves: only the members the app calls.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
