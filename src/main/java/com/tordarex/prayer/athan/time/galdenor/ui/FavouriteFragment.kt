/*
 * Lists the user's favourite duas, loaded from duaDb, in a vertical RecyclerView. The toolbar's
 * back arrow swaps in a new HomeFragment. The list is queried once each time the view is created,
 * so favourites changed elsewhere appear only after the view is rebuilt. Navigation goes through
 * switchFragment, which works on the hosting activity's frame_layout container.
 */
package com.tordarex.prayer.athan.time.galdenor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordarex.prayer.athan.time.R
import com.google.android.material.appbar.MaterialToolbar

import galdenor.db.duaDb
import galdenor.manager.DuaFvrtDetailData
import galdenor.manager.FvrtDuaDetailAdapter

class FavouriteFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var arrayList: ArrayList<DuaFvrtDetailData>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view= inflater.inflate(R.layout.fragment_favourite, container, false)

        val title = view.findViewById<TextView>(R.id.toolbarText)
        title.setText(R.string.Favorite)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar2)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener {

            switchFragment(HomeFragment())

        }

        recyclerView = view.findViewById(R.id.duakotlinrecyler)
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout.
        recyclerView.setHasFixedSize(true)
        // The query result is kept in arrayList and passed straight to the adapter, which shows
        // exactly these rows.
        arrayList= duaDb(requireContext()).selectFvrtsBasedonID()
        recyclerView.setAdapter(FvrtDuaDetailAdapter(arrayList, requireContext()))

        return view
    }

    /**
     * Uses add when frame_layout is empty and replace otherwise. It pushes the transaction onto
     * the back stack, so pressing back returns to the favourites list. If the fragment is
     * detached, activity is null, the !! throws, and the exception is printed, so navigation is
     * skipped.
     */
    private fun switchFragment(baseFragment: HomeFragment?) {
        try {
            val fragmentManager = activity?.supportFragmentManager!!
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )

            if (activity?.supportFragmentManager!!.findFragmentById(R.id.frame_layout) == null) {
                fragmentTransaction.add(R.id.frame_layout, baseFragment!!)
            } else {
                fragmentTransaction.replace(R.id.frame_layout, baseFragment!!)
            }
            fragmentTransaction.addToBackStack(null)

            fragmentTransaction.commit()

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }




}
