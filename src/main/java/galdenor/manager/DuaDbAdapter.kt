/*
 * Binds a list of DuaData to rows that each show one title, picked by device language. Tapping a
 * row stores the current time for that row's _id through duaDb. It then swaps a FragmentDuaDetail
 * into frame_layout, passing the shown title and the _id as arguments.
 */
package galdenor.manager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.tordarex.prayer.athan.time.R
import com.tordarex.prayer.athan.time.galdenor.ui.FragmentDuaDetail
import java.text.SimpleDateFormat
import java.util.Locale
import galdenor.db.duaDb

class DuaDbAdapter(val duaList: ArrayList<DuaData>, var mContext: Context)
    : RecyclerView.Adapter<DuaDbAdapter.duaViewHolder>() {
    class duaViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tv_heading: TextView = itemView.findViewById(R.id.tv_heading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): duaViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.simple_dua_row, parent, false)

        return duaViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: duaViewHolder, position: Int) {
        var currentItem = duaList[position]
        val bundle = Bundle()
        // Only the exact language code "ar" picks the Arabic title, and any other locale falls
        // back to English. The same string goes into the bundle, so the detail screen's title
        // matches the row.
        if (Locale.getDefault().language.equals("ar")) {
            holder.tv_heading.text = currentItem.ar_title
            bundle.putString("_duaTitle",currentItem.ar_title)
        } else {
            holder.tv_heading.text = currentItem.en_title
            bundle.putString("_duaTitle",currentItem.en_title)
        }

        holder.itemView.setOnClickListener {view ->
            val frag = FragmentDuaDetail()
            bundle.putString("_id",currentItem._id)
            frag.arguments = bundle

            // Record when this dua was last opened
            val lastused = System.currentTimeMillis()
            // Zero-padded, year-first, 24-hour fields with Locale.ENGLISH give ASCII digits on any
            // device, so these strings sort as text in time order.
            val sdf = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH)
            val recentlastused = sdf.format(lastused)
            duaDb(mContext).updateRecentlastused(currentItem._id,recentlastused)


            // If the view's context is not an AppCompatActivity, the cast yields null and nothing
            // is shown, but the time is already stored.
            val activity = view.context as? AppCompatActivity
            val fragmentManager = activity?.supportFragmentManager
            if (fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()
                // Adding the transaction to the back stack lets Back return to this list.
                transaction.addToBackStack(FragmentDuaDetail::class.toString())
                transaction.setReorderingAllowed(true)
                transaction.replace(R.id.frame_layout,frag)
                transaction.commit()
            }
        }


    }

    override fun getItemCount(): Int {
        return duaList.size
    }
}
