/*
 * An empty AppCompatActivity subclass; VMBaseActivity extends it and adds all the behaviour.
 */
package com.teltavik.pmvideo.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
