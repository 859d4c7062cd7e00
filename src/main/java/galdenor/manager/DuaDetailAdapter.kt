/*
 * Shows the rows of one dua: Arabic text, a reference in Arabic or English by device language, and
 * buttons to share, copy, show the translation and toggle favourite. The favourite state is kept
 * in three places that each tap updates together: the button's tag, the item's duaTable_fav field
 * and the database row written through updateFvrt. Share, copy and the translation dialog all act
 * on the item bound at that position and use mContext to reach system services, start the share
 * chooser and build the dialog.
 */
package galdenor.manager

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordarex.prayer.athan.time.R
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import galdenor.db.duaDb

class DuaDetailAdapter(val duaList: ArrayList<DuaDetailData>, var mContext: Context) : RecyclerView.Adapter<DuaDetailAdapter.duaViewHolder>() {

    class duaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDua: TextView = itemView.findViewById(R.id.tvDua)
        val tv_duaref: TextView = itemView.findViewById(R.id.tv_duaref)
        val btnShare: Button = itemView.findViewById(R.id.btnShare)
        val btnCopy: Button = itemView.findViewById(R.id.btnCopy)
        val trnslate: Button = itemView.findViewById(R.id.trnslate)
        val btnfvrt: Button = itemView.findViewById(R.id.fvrt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): duaViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.dua_detail_row, parent, false)

        return duaViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: duaViewHolder, position: Int) {
        var currentItem = duaList[position]

        holder.tvDua.text = currentItem.ar_dua
        if (Locale.getDefault().language.equals("ar")) {
            holder.tv_duaref.text = currentItem.ar_reference
        } else {
            holder.tv_duaref.text = currentItem.en_reference
        }



        // Only the exact string "0" counts as not favourite, so "1" and any other value, even an
        // empty one, show the filled icon. The tag is seeded here before the click listener reads
        // it.
        if (currentItem.duaTable_fav.equals("0")) {
            holder.btnfvrt.tag = "0"
            holder.btnfvrt.setBackgroundResource(R.drawable.favorite_border)
        } else {
            holder.btnfvrt.tag = "1"
            holder.btnfvrt.setBackgroundResource(R.drawable.favorite)
        }

        holder.btnShare.setOnClickListener {
            sharefun(currentItem)
        }
        holder.btnCopy.setOnClickListener {
            copyToClipboard(currentItem.ar_dua)
            // The snackbar shows even when no clipboard service was found and nothing was copied.
            Snackbar.make(holder.itemView,mContext.getString(R.string.copytxt),Snackbar.LENGTH_SHORT).show()
        }

        holder.trnslate.setOnClickListener {
            showTranslateDialog(currentItem.translation)

        }




        // Each tap flips between "0" and "1" only, whatever odd value the item started with.
        holder.btnfvrt.setOnClickListener {
            // The current state is read from the button tag. The database row and
            // currentItem.duaTable_fav are both updated, so a rebind shows the new state.
            if(holder.btnfvrt.tag.toString().equals("0")) {
                holder.btnfvrt.tag = "1"
                holder.btnfvrt.setBackgroundResource(R.drawable.favorite)
                updateFvrt(currentItem.duaTable_id,"1")
                currentItem.duaTable_fav = "1"
            } else {
                holder.btnfvrt.tag = "0"
                holder.btnfvrt.setBackgroundResource(R.drawable.favorite_border)
                updateFvrt(currentItem.duaTable_id,"0")
                currentItem.duaTable_fav = "0"
            }
        }


    }

    /**
     * Builds a new duaDb on each call and passes the id and the "0"/"1" flag straight to its
     * updateFvrt.
     */
    private fun updateFvrt(table_id : String, fvrtCheck : String) {
        val dbHandler  = duaDb(mContext)
        dbHandler.updateFvrt(table_id,fvrtCheck)
    }

    override fun getItemCount(): Int {
        return duaList.size
    }

    /**
     * Shares only the Arabic text, not the reference or translation, through a chooser with no
     * title.
     */
    private fun sharefun(currentItem: DuaDetailData) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, currentItem.ar_dua)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        mContext.startActivity(shareIntent)
    }

    /**
     * The dialog layout must contain tv_duaTranslate and btncanceldialog, or the findViewById
     * calls below return null and throw.
     */
    private fun showTranslateDialog(translation: String) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialogboxwithbutton)
        val window: Window? = dialog.getWindow()
        if (window != null) {
            // Full width and content height, with the default window background replaced by a
            // transparent one.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.findViewById<TextView>(R.id.tv_duaTranslate).setText(translation)


        dialog.findViewById<ImageButton>(R.id.btncanceldialog).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The clip has an empty label, and a missing clipboard service makes this do nothing.
     */
    private fun copyToClipboard (arDua : String) {
        val clipboard = ContextCompat.getSystemService(mContext, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("",arDua)
        clipboard?.setPrimaryClip(clip)
    }
}
