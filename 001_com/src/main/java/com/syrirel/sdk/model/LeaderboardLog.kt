/*
 * One ranked leaderboard entry with its score, subscore, previous score and string timestamps.
 */
package com.syrirel.sdk.model

data class LeaderboardLog (
    val rank: Int,
    val user_id: String,
    val score: Int,
    val metadata: String,
    val subscore: Int,
    val prev_score: Int,
    val expiredAt: String,
    val updatedAt: String,
    val user_count:Int,
)
