/*
 * Saves and reads one string per preferences file. The file name also serves as the key inside
 * that file, so each name holds a single value.
 */
package com.tordarex.prayer.athan.time.alarmclasses

import android.content.Context

class SharedPreferenceDAO {


    fun saveString(context: Context, stringToSave: String, sharedPreferenceName: String?) {
        val sharedPreference = context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)

        // apply writes asynchronously, so a read right after sees the in-memory value.
        sharedPreference.edit().putString(sharedPreferenceName, stringToSave).apply()
    }


    fun restoreString(context: Context, sharedPreferenceName: String?): String? {
        val sharedPreference = context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)

        return sharedPreference.getString(sharedPreferenceName, "")
    }



}
