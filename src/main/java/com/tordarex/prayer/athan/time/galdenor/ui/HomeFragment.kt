/*
 * Lists all dua titles from duaDb with the everyday ones first: titles containing "wak", "sleep",
 * "morning", "evening", "eat", "meal" or "travel" lead, the rest follow, and each keeps its
 * database order within its group. The finished list feeds a DuaDbAdapter in a vertical
 * RecyclerView, and the toolbar back arrow hands off to the host activity's back handling.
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import galdenor.db.duaDb
import galdenor.manager.DuaData
import galdenor.manager.DuaDbAdapter

class HomeFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var arrayList: ArrayList<DuaData>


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

        val view = inflater.inflate(R.layout.fragment_home, container, false)
        val title = view.findViewById<TextView>(R.id.toolbarText)
        title.text = getString(R.string.AllduaActivity)
        // Home also comes back through a back arrow or the back key, so its tab is marked here;
        // the tab that was left can then be opened anew.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.menu?.findItem(R.id.action_home)?.isChecked = true
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar2)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        // In duabottomnav this reaches its onBackPressed override, which, with HomeFragment on
        // screen, opens DashBoardActivity and finishes the activity.
        toolbar.setNavigationOnClickListener(View.OnClickListener {
            activity?.onBackPressed()
        })
        recyclerView = view.findViewById<RecyclerView>(R.id.duakotlinrecyler)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        // Reads every dua name on each view creation, so each new HomeFragment from the bottom bar
        // or a back arrow queries the database again.
        arrayList = duaDb(requireContext()).selectallDuaNames()
        // The two passes below test exact opposite conditions, so ar holds every row from
        // arrayList exactly once, only reordered.
        val ar: ArrayList<DuaData> = ArrayList()
        for (i in arrayList.indices) {
            // contains is case-sensitive: "Morning adhkar" fails the "morning" test and goes to
            // the second group, while "When waking up" matches "wak" and "Before eating" matches
            // "eat".
            if ((arrayList[i].en_title.contains("wak") || arrayList[i].en_title.contains("sleep") || arrayList[i].en_title.contains(
                    "morning"
                ) || arrayList[i].en_title.contains("evening") || arrayList[i].en_title.contains(
                    "eat"
                ) || arrayList[i].en_title.contains("meal") || arrayList[i].en_title.contains("travel")) && !(arrayList[i].en_title.contains(
                    "death"
                ))
            ) {
                ar.add(arrayList[i])
            }
        }

        // Second pass: appends, in database order, every title that the first pass held out:
        // those with none of the listed words and those with "death", which itself contains
        // "eat".
        for (i in arrayList.indices) {
            if (!(arrayList[i].en_title.contains("morning") || arrayList[i].en_title.contains("evening") || (arrayList[i].en_title.contains(
                    "sleep"
                ) || arrayList[i].en_title.contains("wak") || arrayList[i].en_title.contains("eat") || arrayList[i].en_title.contains(
                    "meal"
                ) || (arrayList[i].en_title.contains("travel")))) || arrayList[i].en_title.contains("death")
            ) {
                ar.add(arrayList[i])
            }
        }
        // The adapter gets the reordered copy ar; arrayList stays in database order.
        DuaDbAdapter(ar, requireContext()).also { recyclerView.adapter = it }


        return view
    }

}
