/*
 * Mutable pair of a service id and its count; equality compares both fields.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class ServiceEntity(
    var serviceId :Int,
    var serviceCount :Int
)
