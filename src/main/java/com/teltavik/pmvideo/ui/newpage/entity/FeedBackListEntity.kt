/*
 * Empty class whose nested, empty List shadows Kotlin's List inside its body.
 */
package com.teltavik.pmvideo.ui.newpage.entity

class FeedBackListEntity {
    class List
}
