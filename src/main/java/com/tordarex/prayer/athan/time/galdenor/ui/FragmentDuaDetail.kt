/*
 * Shows every entry of one dua: it reads the dua's id and title from its arguments, puts the title
 * in the toolbar, and fills a vertical list with the rows duaDb returns for that id. The back
 * arrow swaps in a new HomeFragment.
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
import galdenor.manager.DuaDetailAdapter
import galdenor.manager.DuaDetailData

class FragmentDuaDetail : Fragment() {
    lateinit var arrayList: ArrayList<DuaDetailData>
    lateinit var recyclerView: RecyclerView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments() throws if the fragment was created without arguments, so whoever
        // opens this screen must supply both "_id" and "_duaTitle".
        val id = requireArguments().getString("_id")
        val duaTitle = requireArguments().getString("_duaTitle")
        val view = inflater.inflate(R.layout.fragment_dua_detail, container, false)
        val title = view.findViewById<TextView>(R.id.toolbarText)
        title.text = duaTitle
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar2)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener {
            // Replaces the screen without a back-stack entry; the hardware back key instead
            // reaches duabottomnav.onBackPressed, which also lands on a new HomeFragment.
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_layout, HomeFragment())?.commit()
        }
        recyclerView = view.findViewById<RecyclerView>(R.id.duaDetailskotlinrecyler)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        arrayList = duaDb(requireContext()).selectSpecificDuas(id.toString())
        DuaDetailAdapter(arrayList, requireContext()).also { recyclerView.adapter = it }

        return view
    }
}
