package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * The place MyAMapActivity picks, posted on "mao_location"; the coordinates travel as strings.
 */
data class LocationEntity(
    var province: String,
    var city: String,
    var county: String,
    var name: String,
    var latitude: String,
    var longitude: String
)
