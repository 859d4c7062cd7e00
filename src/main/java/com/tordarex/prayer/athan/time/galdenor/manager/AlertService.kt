package com.tordarex.prayer.athan.time.galdenor.manager

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

import com.tordarex.prayer.athan.time.R

class AlertService : Service() {
    var mMediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        playSound()
        // START_STICKY lets the system recreate the service after killing it, which calls
        // onStartCommand again.
        return START_STICKY
    }

    /**
     * Method
     * to play the alert
     * [mMediaPlayer]
     */
    fun playSound() {
        // A repeated start command does not create a second player while one plays. A player
        // that has finished is released, so a later start command plays again.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.azanfull)
            mMediaPlayer!!.setOnCompletionListener { stopSound() }
            mMediaPlayer!!.start()
        }
    }

    override fun onDestroy() {
        stopSound()
        super.onDestroy()
    }

    /**
     * Method
     * to stop
     * [mMediaPlayer]
     */
    fun stopSound() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            // Cleared so a later playSound creates a fresh player.
            mMediaPlayer = null
        }
    }
}
