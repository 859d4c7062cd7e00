/*
 * Shows the dua list from duaDb.selectMostRecentDuas in a vertical RecyclerView, reusing the home
 * layout and DuaDbAdapter with a "Recent" toolbar title. Its back arrow goes through
 * switchFragment, which slides in a new HomeFragment and records the swap on the back stack.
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
import galdenor.manager.DuaData
import galdenor.manager.DuaDbAdapter

class RecentFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var arrayList: ArrayList<DuaData>

    /**
     * Builds a separate RecentFragment carrying msg under the "msg" key; being a member, it can
     * only be called on an existing instance.
     */
    fun newInstance(msg: String): RecentFragment {
        val args = Bundle()
        args.putString("msg", msg)
        val fragment = RecentFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // fragment_home gives the same toolbarText, toolbar2 and duakotlinrecyler ids that
        // HomeFragment uses.
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        val title=view.findViewById<TextView>(R.id.toolbarText)
        title.text=getString(R.string.Recent)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar2)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener {
            switchFragment(HomeFragment())
        }
        recyclerView = view.findViewById<RecyclerView>(R.id.duakotlinrecyler)
        val linearLayoutManager=LinearLayoutManager(requireContext())
        recyclerView.layoutManager=linearLayoutManager
        recyclerView.setHasFixedSize(true)
        arrayList=duaDb(requireContext()).selectMostRecentDuas()
        // Rows are shown in the order duaDb returns them, with none of HomeFragment's reordering.
        recyclerView.adapter=DuaDbAdapter(arrayList,requireContext())

        return view
    }

    fun switchFragment(baseFragment: HomeFragment?) {
        try {

            val transaction = activity?.supportFragmentManager!!.beginTransaction()
            transaction.setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            // add is used when frame_layout holds no fragment yet, replace otherwise, so the call
            // works with an empty container too.
            if (activity?.supportFragmentManager!!.findFragmentById(R.id.frame_layout) == null) {
                transaction.add(R.id.frame_layout, baseFragment!!)
            } else {
                transaction.replace(R.id.frame_layout, baseFragment!!)
            }
            transaction.addToBackStack(null)
            transaction.commit()
        } catch (ex: java.lang.Exception) {
            // If the fragment is detached from its activity or baseFragment is null, a !! throws,
            // this catch prints the trace and the screen stays as it was.
            ex.printStackTrace()
        }
    }

}
