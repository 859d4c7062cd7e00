/*
 * Shows a prayer-time alert over the lock screen, reading the prayer index, ringer mode and azan
 * mode from the launching intent. In normal ringer mode, onCreate labels the prayer and passes it
 * to notificationFuncton. That method posts a notification on a sound or silent channel chosen
 * from per-prayer preferences, then starts playback and vibration; in any other ringer mode only
 * vibration runs. mVibrator and mMediaPlayer are shared by the vibration timer, the playback
 * completion listener and stopSound. The timer closes the activity only when no player exists;
 * otherwise playback completion or stopSound does.
 */
package com.tordarex.prayer.athan.time.activity

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDex
import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.helper.Typefaces
import com.tordarex.prayer.athan.time.galdenor.manager.SharedPref

class AlertActivity : Activity() {

    /**
     * Holds the vibrator last used by vibrateFunction, so the completion listener, the timer end
     * and stopSound can cancel it.
     */
    var mVibrator: Vibrator? = null
    /**
     * Null means nothing is playing or the player was released; playSound and the timer's onFinish
     * both test this.
     */
    var mMediaPlayer: MediaPlayer? = null
    lateinit var stopButton: Button
    var params: WindowManager.LayoutParams? = null
    /**
     * Any value other than "full" makes playSound use the short notification sound.
     */
    var azanMode = "full"

    public override fun onCreate(savedInstanceState: Bundle?) {

        // These flags are set before super.onCreate so the window can show over the keyguard, wake
        // the screen and stay on while the alert runs.
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );


        super.onCreate(savedInstanceState)
        MultiDex.install(this)
        setContentView(R.layout.alert)
        stopButton = findViewById(R.id.stopbutton)
        var azanDua = getString(R.string.azandoaa)
        var azanDuaText = findViewById<TextView>(R.id.azandoaa)
        azanDuaText.setTypeface(Typefaces.get(baseContext, "fonts/DroidNaskh-Regular.ttf"))
        azanDuaText.setText(azanDua)

        // Tapping the notification opens the dashboard in a new task, clearing any activities
        // above an existing dashboard.
        val resultIntent = Intent(this, DashBoardActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


        var prayerName = findViewById<TextView>(R.id.prayerName)

        // From API 31 a mutability flag must be given, so FLAG_MUTABLE is used there; older
        // versions use a one-shot intent.
        val notificationpendingintent = PendingIntent.getActivity(
            this, 0, resultIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }
        )


        // A missing extra yields 339, which is not RINGER_MODE_NORMAL, so the alert falls through
        // to vibration only.
        var ringerMode = intent.getIntExtra("amRingerMode", 339)
        // If the extra is absent, the nullable toString gives the text "null", which is not
        // "full", so the short sound plays.
        azanMode = getIntent().getStringExtra("azanMode").toString()
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            // The default 9 matches none of the branches 0 to 5, so neither the label nor the
            // notification is set.
            var prayerNumber: Int = getIntent().getIntExtra("prayerNumber", 9)

            if (prayerNumber == 0) {
                prayerName.setText(resources.getString(R.string.fajrtxt))
                notificationFuncton(
                    resources.getString(R.string.fajrtxt),
                    notificationpendingintent
                )
            }
            if (prayerNumber == 1) {
                prayerName.setText(resources.getString(R.string.shrouktxt))
                notificationFuncton(
                    resources.getString(R.string.shrouktxt),
                    notificationpendingintent
                )
            }
            if (prayerNumber == 2) {
                prayerName.setText(resources.getString(R.string.duhrtxt))
                notificationFuncton(
                    resources.getString(R.string.duhrtxt),
                    notificationpendingintent
                )
            }
            if (prayerNumber == 3) {
                prayerName.setText(resources.getString(R.string.asrtxt))
                notificationFuncton(
                    resources.getString(R.string.asrtxt),
                    notificationpendingintent
                )
            }
            if (prayerNumber == 4) {
                prayerName.setText(resources.getString(R.string.magribtxt))
                notificationFuncton(
                    resources.getString(R.string.magribtxt),
                    notificationpendingintent
                )
            }
            if (prayerNumber == 5) {
                prayerName.setText(resources.getString(R.string.ishatxt))
                notificationFuncton(
                    resources.getString(R.string.ishatxt),
                    notificationpendingintent
                )
            }

        } else {
            vibrateFunction()
        }

        stopButton.setOnClickListener { stopSound() }
    }

    fun notificationFuncton(prayerName: String?, notificationpendingintent: PendingIntent?) {


        // Shrouk gets its label in onCreate but no notification, sound or vibration.
        if (prayerName.equals(resources.getString(R.string.shrouktxt))) {
            return
        }


        var name = "channel 1"
        var name2 = "channel 2"
        var importance: Int? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH
        }

        var mChannelId = "channel SOUND"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // All channel, notification, sound and vibration work below runs only on API 26 and
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The importance is always set by this point, because this branch requires API 26,
                // which is above the API 24 check that assigned it.
                val mChannel = NotificationChannel(mChannelId, name, importance!!)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val mSilentChannel = NotificationChannel(
                        "channel SILENT", name2,
                        NotificationManager.IMPORTANCE_LOW
                    )
                    val mNotificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Both channels are registered on every alert, so either id is valid when
                        // setChannelId picks one below.
                        mNotificationManager.createNotificationChannel(mChannel)
                        mNotificationManager.createNotificationChannel(mSilentChannel)
                    }


                    SharedPref.init(this)
                    // Each preference defaults to true when unset. For example, for Asr with
                    // "asrSound" never written the SOUND channel is chosen and playSound runs.
                    // With "asrSound" false the low-importance SILENT channel is chosen and only
                    // vibration follows.
                    if (SharedPref.read("fajrSound", true) && prayerName.equals(
                            resources.getString(R.string.fajrtxt)
                        )
                        ||
                        SharedPref.read("zuhrSound", true) && prayerName.equals(
                            resources.getString(R.string.duhrtxt)
                        )
                        ||
                        SharedPref.read("asrSound", true) && prayerName.equals(
                            resources.getString(R.string.asrtxt)
                        )
                        ||
                        SharedPref.read("magribSound", true) && prayerName.equals(
                            resources.getString(R.string.magribtxt)
                        )
                        ||
                        SharedPref.read("ishaSound", true) && prayerName.equals(
                            resources.getString(R.string.ishatxt)
                        )
                    ) {
                        mChannelId = "channel SOUND"
                    } else {
                        mChannelId = "channel SILENT"
                    }


                    // The channel id given here is replaced by setChannelId below, so the
                    // preference check decides the final channel.
                    var mBuilder: NotificationCompat.Builder =
                        NotificationCompat.Builder(this, "channel SOUND")
                            .setSmallIcon(
                                R.drawable.appicon
                            ) // notification icon
                            .setContentTitle(getString(R.string.app_name)) // title for notification


                            .setContentText(prayerName) // message


                    mBuilder.setContentIntent(notificationpendingintent)
                    mBuilder.setChannelId(mChannelId)

                    val notification = mBuilder.build()

                    // The fixed id 1 makes each new alert replace the previous prayer
                    // notification.
                    mNotificationManager.notify(1, notification)

                    // Playback starts only for the sound channel; vibration below runs for both
                    // channels.
                    if (mChannelId.equals("channel SOUND")) {
                        playSound()
                    }

                    vibrateFunction()


                }
            }
        }


    }


    fun vibrateFunction() {


        // For createWaveform and the pre-O vibrate, the first entry is an off delay and the second
        // is on time, and repeat index 0 loops the pattern until cancel is called.
        val vibratePattern = longArrayOf(500, 500)
        // A single five-second timer: onTick starts the repeating vibration and onFinish stops it.
        object : CountDownTimer(5000, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                // Cancels any earlier vibration before a new vibrator reference is stored, so only
                // one pattern runs at a time.
                if (mVibrator != null) {
                    mVibrator!!.cancel()
                }
                // From API 31 the default vibrator comes from VibratorManager; API 26 to 30 use
                // the vibrator service with a VibrationEffect, and older versions use the
                // long-array overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    mVibrator = vibratorManager.defaultVibrator
                    val vibrationEffect = VibrationEffect.createWaveform(vibratePattern, 0)
                    mVibrator!!.vibrate(vibrationEffect)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mVibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    val vibrationEffect = VibrationEffect.createWaveform(vibratePattern, 0)
                    mVibrator!!.vibrate(vibrationEffect)
                } else {
                    mVibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    mVibrator!!.vibrate(vibratePattern, 0)
                }
            }

            override fun onFinish() {
                if (mVibrator != null) {
                    mVibrator!!.cancel()
                }
                // While a player exists, the activity stays open after vibration ends, until
                // playback completes or stopSound runs.
                if (mMediaPlayer == null) {
                    this@AlertActivity.finish()
                }
            }
        }.start()


    }

    fun playSound() {
        // Guards against starting a second player if playSound is reached again while one exists.
        if (mMediaPlayer == null) {
            if(azanMode.equals("full")) {
                mMediaPlayer = MediaPlayer.create(this, R.raw.azanfull)
            }else{
                mMediaPlayer = MediaPlayer.create(this, R.raw.notification)
            }


            mMediaPlayer!!.start()
            // When the recording ends, vibration is cancelled and the activity closes; the player
            // itself is released only through stopSound, which onStop calls.
            mMediaPlayer!!.setOnCompletionListener {
                if (mVibrator != null) {
                    mVibrator!!.cancel()
                }
                this@AlertActivity.finish()
            }
        }
    }


    /**
     * Shared exit path for the stop button, back press and onStop.
     */
    fun stopSound() {
        if (mVibrator != null) {
            mVibrator!!.cancel()
        }
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            // Clearing the reference makes the repeated stopSound calls from onBackPressed and
            // onStop skip the stop and release.
            mMediaPlayer = null
        }
        this@AlertActivity.finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
    public override fun onBackPressed() {
        super.onBackPressed()
        // stopSound runs after the default back handling so that playback and vibration end with
        // the activity.
        stopSound()
        this@AlertActivity.finish()
    }

    public override fun onStop() {
        super.onStop()
        // Leaving the foreground, for example by pressing home, silences the alert and closes it,
        // so it never keeps sounding in the background.
        stopSound()
        this@AlertActivity.finish()
    }


}
