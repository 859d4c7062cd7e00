/*
 * Shows five switches, one per prayer, that turn that prayer's sound on or off and keep the choice
 * in SharedPref. onCreate initialises SharedPref before the first read and sets each switch from
 * its stored boolean. Only after that does it attach the listeners, so setting the saved state
 * does not write it back. The button opens the setup wizard and closes this screen.
 */
package com.tordarex.prayer.athan.time.galdenor.ui

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.activity.MainWizardActivity
import com.tordarex.prayer.athan.time.galdenor.manager.SharedPref
import com.google.android.material.switchmaterial.SwitchMaterial

import org.twinone.androidwizard.WizardActivity

class AzanSoundToggle : AppCompatActivity() {

    lateinit var fjrSwitch: SwitchMaterial
    lateinit var zuhrSwitch: SwitchMaterial
    lateinit var asrSwitch: SwitchMaterial
    lateinit var magribSwitch: SwitchMaterial
    lateinit var ishaSwitch: SwitchMaterial

    lateinit var enableNotification: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_azan_sound_toggle)
        fjrSwitch = findViewById(R.id.fajrSwitch)
        zuhrSwitch = findViewById(R.id.zuhrSwitch)
        asrSwitch = findViewById(R.id.asrSwitch)
        magribSwitch = findViewById(R.id.magribSwitch)
        ishaSwitch = findViewById(R.id.ishaSwitch)
        enableNotification = findViewById(R.id.enableNotification)


        //shared pref init..
        SharedPref.init(applicationContext)

        //reading from pref
        fjrSwitch.isChecked = SharedPref.read(SharedPref.fajrSound, true)
        // A default of true means a prayer whose key was never saved shows as on, so its sound
        // stays enabled until the user turns it off.
        zuhrSwitch.isChecked = SharedPref.read(SharedPref.zuhrSound, true)
        asrSwitch.isChecked = SharedPref.read(SharedPref.asrSound, true)
        magribSwitch.isChecked = SharedPref.read(SharedPref.magribSound, true)
        ishaSwitch.isChecked = SharedPref.read(SharedPref.ishaSound, true)

        //putting to pref
        fjrSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.write(SharedPref.fajrSound, isChecked)
        }
        // Each toggle is written at once, so the stored value always matches the last switch
        // position without needing a save step.
        zuhrSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.write(SharedPref.zuhrSound, isChecked)
        }
        asrSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.write(SharedPref.asrSound, isChecked)
        }
        magribSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.write(SharedPref.magribSound, isChecked)
        }
        ishaSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.write(SharedPref.ishaSound, isChecked)
        }

        // The wizard opens through WizardActivity.show with MainWizardActivity as its target.
        enableNotification.setOnClickListener {
            WizardActivity.show(
                this,
                MainWizardActivity::class.java)
            // This call comes right after the new screen starts, so these animations apply to that
            // switch. finish then removes this screen, so going back from the wizard does not
            // return here.
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_right)
            finish()

        }

    }
}
