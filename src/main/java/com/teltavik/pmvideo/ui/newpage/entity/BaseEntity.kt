/*
 * Generic mutable holder: a nullable payload of type T beside message, status and flag fields,
 * each with a default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

class BaseEntity<T> {
    var data: T? = null
    var success:Boolean=false
    var msg:String=""
    var status:Int=0
    var likeFlag:Int = 0
    var type:String=""
    var scoreType:Int=0
    var position=0
    var upOrDown = 1
}
