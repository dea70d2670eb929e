package com.teltavik.pmvideo.ui.newpage.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Two decimals, cut rather than rounded, e.g. 12.345 gives "12.34"; null gives "0.00".
 */
fun Double?.doubleToDoubleStr(): String =
    BigDecimal((this ?: 0.0).toString()).setScale(2, RoundingMode.DOWN).toPlainString()

@JvmName("doubleToDoubleStrOf")
fun doubleToDoubleStr(value: Double?): String = value.doubleToDoubleStr()
