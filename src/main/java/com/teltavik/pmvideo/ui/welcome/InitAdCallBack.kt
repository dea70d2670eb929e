package com.teltavik.pmvideo.ui.welcome

/**
 * Type of App.callBack; ad start-up results themselves go out on the "ad_init" bus key.
 */
interface InitAdCallBack
