/*
 * Three counts by user kind, with an identity code and its description.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class InvitationStatsEntity(
    var masterCount: Int,
    var normalUserCount: Int,
    var serviceProviderCount: Int,
    var userIdentity: Int,
    var userIdentityDesc: String
)
