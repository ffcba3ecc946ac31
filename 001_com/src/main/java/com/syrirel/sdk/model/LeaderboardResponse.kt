/*
 * Pairs a totalCount with a list of entries; nothing here ties the two together.
 */
package com.syrirel.sdk.model

data class LeaderboardResponse(
    val totalCount:Int,
    val leaderboardlogs:List<LeaderboardLog>
)
