/*
 * Wraps HomeStayEntity records in a list that can be reassigned as a var.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HomeStayListEntity(
    var list: List<HomeStayEntity>
)
