/*
 * Hosts the dua screens: it shows a banner ad, puts a HomeFragment in frame_layout, and lets the
 * bottom bar swap between new Favourite, Home and Recent fragments. Back handling is custom: on
 * the home screen it leaves for DashBoardActivity, and anywhere else it slides in a fresh
 * HomeFragment instead of popping the back stack.
 */
package com.tordarex.prayer.athan.time.galdenor.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.multidex.MultiDex
import com.tordarex.prayer.athan.time.AdsControlClass.AdsControlClass
import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.activity.DashBoardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

class duabottomnav : AppCompatActivity() {
    /**
     * Each tap reassigns these to a newly created fragment, so they hold only the latest instance
     * per tab.
     */
    lateinit var homefragment: HomeFragment
    lateinit var favouriteFragment: FavouriteFragment
    lateinit var recentFragment: RecentFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dua_bottom_nav)
       //Ads Code
        val acc = AdsControlClass(this)
        val viewGroup: LinearLayout = findViewById(R.id.linearLayout)
        acc.loadBannerAd(viewGroup)

        MultiDex.install(this)
        homefragment = HomeFragment()
        // This first commit adds no back-stack entry, so HomeFragment sits at the bottom of the
        // stack.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, homefragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
        val nav = findViewById<BottomNavigationView>(R.id.nav_view)
        // Each tap, even on the tab already shown, builds a new fragment and replaces the current
        // one without a back-stack entry.
        nav.setOnItemSelectedListener { item ->
            when (item.itemId) {


                R.id.action_fvrt ->{
                    favouriteFragment = FavouriteFragment()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.frame_layout, favouriteFragment)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit()

                }
                R.id.action_home -> {
                    homefragment = HomeFragment()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.frame_layout, homefragment)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit()

                }
                R.id.action_recents -> {
                    recentFragment = RecentFragment()

                    supportFragmentManager.beginTransaction()
                            .replace(R.id.frame_layout, recentFragment)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit()

                }
            }
            // Returning true marks the tapped item as selected in the bar.
            true
        }
    }


    override fun onBackPressed() {
        // The transaction is begun before the check but only used, and committed, by
        // switchFragment in the non-home branch.
        val ft = supportFragmentManager.beginTransaction()

        // switch fragments based on ID of currently visible fragment
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) is HomeFragment) {
            startActivity(Intent(this,DashBoardActivity::class.java))
            finish()

            super.onBackPressed()
        }
        else {
            // Back from Favourite, Recent or a dua detail never pops the stack; it always shows a
            // new HomeFragment, whose view then checks the home tab.
            switchFragment(ft)
        }
    }

    fun switchFragment(ft: FragmentTransaction) {
        try {

            ft.setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            if (supportFragmentManager.findFragmentById(R.id.frame_layout) == null) {
                ft.add(R.id.frame_layout, HomeFragment() )
            } else {
                ft.replace(R.id.frame_layout, HomeFragment() )
            }
            ft.addToBackStack(null)
            ft.commit()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }


}
