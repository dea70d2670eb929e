/*
 * Full detail of one village: name, an Int type defaulting to 1, tags, region, coordinates held as
 * strings, Int status fields and descriptive texts. villageImages is a single string, not a list.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class MyVillageDetailEntity(
    var villageName: String = "",
    var villageType: Int = 1,
    var tags: String = "",
    var province: String = "",
    var city: String = "",
    var county: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var operationStatus: Int = 0,
    var isFree: Int = 0,
    var permanentPopulation: String = "",
    var householdCount: String = "",
    var villageFestival: String = "",
    var festivalDays: String = "",
    var bestSeason: String = "",
    var suitablePeople: String = "",
    var culturalFeature: String = "",
    var villageLogo: String = "",
    var villageImages: String = ""
)
