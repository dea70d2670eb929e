/*
 * Selects which shader shape buildTextGradientShader creates for gradient text.
 */
package com.teltavik.pmvideo.utils.drawable

enum class TextGradientType {
    LINEAR, RADIAL, SWEEP
}
