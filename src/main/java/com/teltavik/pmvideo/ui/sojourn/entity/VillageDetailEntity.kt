/*
 * Carries one village's details as plain data: its place, counts, flags, images, coordinates and a
 * list of hot videos.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Every property is a var with no default, so each must be passed in; five are nullable, and
 * equals, hashCode and copy compare all.
 */
data class VillageDetailEntity(
    var villageName: String,
    var isFree: Int,
    var isFavorites: Int,
    var province: String,
    var villageType: Int?,
    var city: String,
    var county: String,
    var favoritesCount: Int,
    var culturalFeature: String,
    var permanentPopulation: Int,
    var villageFestival: String?,
    var festivalDays: String?,
    var bestSeason: String,
    var householdCount: String?,
    var suitablePeople: String,
    var villageId: Int,
    var villageImages: String,
    var villageLogo: String,
    var longitude: Double,
    var latitude: Double,
    var hotVideos: List<HotVideosEntity>,
    var ownHotel: Int?
)
