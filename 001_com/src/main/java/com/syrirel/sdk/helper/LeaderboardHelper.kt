/*
 * Tracks a score per username in a concurrent map of atomic counters and ranks names by descending
 * score.
 */
package com.syrirel.sdk.helper

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class LeaderboardHelper {
    private val scores = ConcurrentHashMap<String, AtomicInteger>()

    fun updateScore(username: String, newScore: Int) {
        // A new name gets a zero counter first, and set then overwrites it, so the last score
        // wins.
        scores.getOrPut(username) { AtomicInteger(0) }.set(newScore)
    }

    fun getScore(username: String): Int {
        // An unknown name reads as 0.
        return scores[username]?.get() ?: 0
    }

    /**
     * An n above the entry count returns every entry, and a negative n makes take throw.
     */
    fun getTopN(n: Int): List<Pair<String, Int>> {
        return scores.entries
            .sortedByDescending { it.value.get() }
            .take(n)
            .map { it.key to it.value.get() }
    }
}
