/*
 * Stores the app's settings in one private SharedPreferences file named after the package, with
 * typed read and write pairs for strings, booleans and ints. init must run before any read or
 * write, because each of them dereferences the stored instance with !!. Repeated init calls keep
 * the first instance. Writes use commit, so the value is saved before the call returns.
 */
package com.tordarex.prayer.athan.time.galdenor.manager

import android.content.Context
import android.content.SharedPreferences

object SharedPref {

    //key
    const val fajrSound = "fajrSound"
    const val zuhrSound = "zuhrSound"
    const val asrSound = "asrSound"
    const val magribSound = "magribSound"
    const val ishaSound = "ishaSound"


    private var mSharedPref: SharedPreferences? = null
    fun init(context: Context) {
        if (mSharedPref == null)
            mSharedPref = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
    }

    fun read(key: String?, defValue: String?): String? {
        return mSharedPref!!.getString(key, defValue)
    }

    fun write(key: String?, value: String?) {
        val prefsEditor = mSharedPref!!.edit()
        prefsEditor.putString(key, value)
        prefsEditor.commit()
    }

    fun read(key: String?, defValue: Boolean): Boolean {
        return mSharedPref!!.getBoolean(key, defValue)
    }

    fun write(key: String?, value: Boolean) {
        val prefsEditor = mSharedPref!!.edit()
        prefsEditor.putBoolean(key, value)
        prefsEditor.commit()
    }

    fun read(key: String?, defValue: Int): Int {
        return mSharedPref!!.getInt(key, defValue)
    }

    /**
     * The value is forced non-null, so passing null throws instead of storing anything.
     */
    fun write(key: String?, value: Int?) {
        val prefsEditor = mSharedPref!!.edit()
        prefsEditor.putInt(key, value!!).commit()
    }
}
