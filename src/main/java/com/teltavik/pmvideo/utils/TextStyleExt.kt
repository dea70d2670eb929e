package com.teltavik.pmvideo.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltavik.pmvideo.ui.newpage.utils.formatCount

/**
 * Count text, the same "1.23万" form as ui.newpage.utils.formatCount; null counts as 0.
 */
fun Int?.toWString(): String = (this ?: 0).formatCount()

@JvmName("toWStringOf")
fun toWString(count: Int?): String = count.toWString()

/**
 * Colours the first occurrence of target, and sets its size in sp when textSizeSp is given.
 */
fun String.styleText(target: String, color: Int, textSizeSp: Int? = null): CharSequence {
    val start = indexOf(target)
    if (target.isEmpty() || start < 0) return this
    val end = start + target.length
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSizeSp?.let { setSpan(AbsoluteSizeSpan(it, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}

/**
 * Styles the last occurrence of target (its toString()) with textStyle (a Typeface style). With
 * backgroundColor it is drawn as a rounded tag (RoundBackgroundColorSpan) in tagTextColor at
 * textSizeSp; without it only textColor and textSizeSp are applied. Sizes are in sp, corner and
 * padding in dp.
 */
fun String.styleTextWithCustomParams(
    target: Any?,
    textColor: Int,
    backgroundColor: Int?,
    tagTextColor: Int,
    textStyle: Int,
    textSizeSp: Int,
    cornerRadiusDp: Int,
    paddingDp: Int,
    originalTextSizeSp: Int
): CharSequence {
    val targetText = target?.toString().orEmpty()
    val start = lastIndexOf(targetText)
    if (targetText.isEmpty() || start < 0) return this
    val end = start + targetText.length
    return SpannableString(this).apply {
        setSpan(StyleSpan(textStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (backgroundColor != null) {
            setSpan(
                RoundBackgroundColorSpan(
                    backgroundColor,
                    SizeUtils.dp2px(cornerRadiusDp.toFloat()),
                    tagTextColor,
                    SizeUtils.dp2px(paddingDp.toFloat()),
                    SizeUtils.sp2px(textSizeSp.toFloat()),
                    SizeUtils.sp2px(originalTextSizeSp.toFloat())
                ),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            setSpan(ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(textSizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Builds "frontTag + separator + title + separator + backTag"; each non-empty tag is drawn as a
 * small rounded tag. An empty front tag leaves the leading separator in place.
 */
fun String?.withBothTags(
    frontTag: String,
    backTag: String,
    separator: String = " ",
    tagBackgroundColor: Int = Color.parseColor("#DCE0D3"),
    tagTextColor: Int = Color.parseColor("#2D6641")
): CharSequence {
    val builder = SpannableStringBuilder()
    fun appendTag(tag: String) {
        if (tag.isEmpty()) return
        val start = builder.length
        builder.append(tag)
        builder.setSpan(
            RoundBackgroundColorSpan(
                tagBackgroundColor,
                SizeUtils.dp2px(3f),
                tagTextColor,
                SizeUtils.dp2px(3f),
                SizeUtils.sp2px(10f),
                SizeUtils.sp2px(14f)
            ),
            start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    appendTag(frontTag)
    builder.append(separator).append(this.orEmpty()).append(separator)
    appendTag(backTag)
    return builder
}

@JvmName("withBothTagsOf")
fun withBothTags(
    title: String?,
    frontTag: String,
    backTag: String,
    separator: String = " ",
    tagBackgroundColor: Int = Color.parseColor("#DCE0D3"),
    tagTextColor: Int = Color.parseColor("#2D6641")
): CharSequence = title.withBothTags(frontTag, backTag, separator, tagBackgroundColor, tagTextColor)

/**
 * Digits at numberSizeSp, every other character at otherSizeSp, e.g. "12月25日".
 */
fun String.withNumberSize(numberSizeSp: Int, otherSizeSp: Int): CharSequence {
    val spannable = SpannableString(this)
    forEachIndexed { index, c ->
        val size = if (c.isDigit()) numberSizeSp else otherSizeSp
        spannable.setSpan(AbsoluteSizeSpan(size, true), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/**
 * Reads the meal price JSON object (number of people to price, e.g. {"1":"100","2":"180"}),
 * keeping its key order. A blank string gives null; malformed JSON throws.
 */
fun String.parsePrivateEatSale(): Map<String, String?>? {
    if (isBlank()) return null
    return Gson().fromJson<LinkedHashMap<String, String?>>(
        this,
        object : TypeToken<LinkedHashMap<String, String?>>() {}.type
    )
}

@JvmName("parsePrivateEatSaleOf")
fun parsePrivateEatSale(json: String): Map<String, String?>? = json.parsePrivateEatSale()
