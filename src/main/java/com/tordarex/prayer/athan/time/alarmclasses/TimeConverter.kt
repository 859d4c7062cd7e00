/*
 * Computes the whole seconds from now until the next occurrence of a given time of day, rolling to
 * tomorrow once it has passed.
 */
package com.tordarex.prayer.athan.time.alarmclasses

import java.util.Calendar

class TimeConverter {
    fun toSeconds(hour: Int, minutes: Int, seconds: Int): Long {
        val timeToSet = Calendar.getInstance()
        timeToSet[Calendar.HOUR_OF_DAY] = hour
        timeToSet[Calendar.MINUTE] = minutes
        timeToSet[Calendar.SECOND] = seconds
        timeToSet[Calendar.MILLISECOND] = 0

        val currentTime = Calendar.getInstance()
        currentTime[Calendar.MILLISECOND] = 0
        // A target earlier than now moves to tomorrow. For example, at 22:00 asking for 05:00
        // gives 7 hours, or 25200 seconds.
        if (timeToSet.before(currentTime)) {
            timeToSet.add(Calendar.DAY_OF_MONTH, 1) // set new day
        }
        return (timeToSet.timeInMillis - currentTime.timeInMillis) / 1000
    }
}
