/*
 * Binds a list of favourite duas to rows in a RecyclerView. Each row shows a title and reference
 * in Arabic or English, depending on the device language, plus the Arabic dua text and four
 * buttons: share, copy, translate and un-favourite. The adapter keeps the passed list by reference
 * and changes it in place. Un-favouriting writes "0" to the database through duaDb, then removes
 * the item and tells the RecyclerView to redraw.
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
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tordarex.prayer.athan.time.R
import com.google.android.material.snackbar.Snackbar

import java.util.Locale

import galdenor.db.duaDb

class FvrtDuaDetailAdapter(val duaList: ArrayList<DuaFvrtDetailData>, var mContext: Context) : RecyclerView.Adapter<FvrtDuaDetailAdapter.duaViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): duaViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.dua_detail_row, parent, false)
        return duaViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: duaViewHolder, position: Int) {
        val currentItem = duaList[position]
        holder.tv_duaTitle.visibility = View.VISIBLE

        // Only the exact language code "ar" selects the Arabic title and reference; every other
        // locale, including any English variant, uses the English fields.
        if (Locale.getDefault().language == "ar") {
            holder.tv_duaTitle.text = currentItem.group_arTitle()
            holder.tv_duaref.text = currentItem.ar_reference

        } else {
            holder.tv_duaTitle.text = currentItem.groupEnTitle
            holder.tv_duaref.text = currentItem.en_reference
        }
        holder.tvDua.text = currentItem.ar_dua
        // Every item in this list is a favourite, so each bind resets the marked state. A recycled
        // holder could otherwise keep the "0" tag and border drawable left by an earlier click.
        holder.btnfvrt.tag = "1"
        holder.btnfvrt.setBackgroundResource(R.drawable.favorite)

        holder.btnShare.setOnClickListener {
          sharefun(currentItem)
        }

        holder.btnCopy.setOnClickListener {
            copyToClipboard(currentItem.ar_dua)
            Snackbar.make(holder.itemView, mContext.getString(R.string.copytxt), Snackbar.LENGTH_SHORT).show()

        }

        holder.trnslate.setOnClickListener {
            showTranslateDialog(currentItem.translation)
        }
        // Un-favouriting removes the entry from this list of favourites
        holder.btnfvrt.setOnClickListener {
            holder.btnfvrt.tag = "0"
            holder.btnfvrt.setBackgroundResource(R.drawable.favorite_border)
            // The flag is saved by table id before the item leaves duaList. That list is the same
            // object the caller passed in, so the caller sees the removal too.
            updateFvrt(currentItem.duaTable_id, "0")
            duaList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, duaList.size)
            notifyDataSetChanged()
        }


    }

    /**
     * Opens a new duaDb for each call and writes fvrtCheck exactly as given; here it is only ever
     * "0".
     */
    private fun updateFvrt(table_id: String, fvrtCheck: String) {
        val dbHandler = duaDb(mContext)
        dbHandler.updateFvrt(table_id, fvrtCheck)
    }

    override fun getItemCount(): Int {
        return duaList.size
    }

    /**
     * Looks up each view once per inflated row, so binding never has to search the layout again.
     */
    class duaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDua: TextView = itemView.findViewById(R.id.tvDua)
        val tv_duaref: TextView = itemView.findViewById(R.id.tv_duaref)
        val tv_duaTitle: TextView = itemView.findViewById(R.id.DuaTitleView)
        val btnShare: Button = itemView.findViewById(R.id.btnShare)
        val btnCopy: Button = itemView.findViewById(R.id.btnCopy)
        val trnslate: Button = itemView.findViewById(R.id.trnslate)
        val btnfvrt: Button = itemView.findViewById(R.id.fvrt)
    }

    /**
     * Shares only the Arabic text, as plain text, through the system chooser with no title.
     */
    private fun sharefun(currentItem: DuaFvrtDetailData) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, currentItem.ar_dua)
        shareIntent.type = "text/plain"

        val chooser = Intent.createChooser(shareIntent, null)
        mContext.startActivity(chooser)
    }

    /**
     * Builds a new dialog on each tap. The dialogboxwithbutton layout must contain tv_duaTranslate
     * and btncanceldialog, because both lookups are used directly.
     */
    private fun showTranslateDialog(translation: String) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialogboxwithbutton)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Removes the default window background, so only the layout's own content is drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val tv_translation = dialog.findViewById<TextView>(R.id.tv_duaTranslate)
        tv_translation.text = translation

        val btncancel = dialog.findViewById<ImageButton>(R.id.btncanceldialog)
        btncancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * If no ClipboardManager comes back, nothing is copied, but the caller still shows its
     * Snackbar.
     */
    private fun copyToClipboard(arDua: String) {
        val clipboard: ClipboardManager? =
            ContextCompat.getSystemService(mContext, ClipboardManager::class.java)
        // The clip label is empty; only the dua text is placed on the clipboard.
        val clip = ClipData.newPlainText("", arDua)
        clipboard?.setPrimaryClip(clip)
    }


}
