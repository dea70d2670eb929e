/*
 * Wraps a list of OrderListEntity items in a single immutable field.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class OrderDataEntity(
    val list: List<OrderListEntity>
)
