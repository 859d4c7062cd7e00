/*
 * Declares a class that cannot be instantiated from outside.
 */
package com.tordarex.prayer.athan.time.alarmclasses

class AlarmPlayer private constructor()
