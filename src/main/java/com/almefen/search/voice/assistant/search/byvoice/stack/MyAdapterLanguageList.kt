/*
 * Binds language rows (flag image, name, check mark) and saves the tapped language to the app's
 * SharedPreferences. flag chooses the keys: 0 uses the input code and name keys, and any other
 * value uses the output pair. The defaults are "en" and "de" when nothing has been saved yet. A
 * row shows the check when its code equals the saved code. After a tap the list is redrawn, and
 * when the adapter is hosted by LanguagePickerActivity the choice is passed back through
 * setlanguage. setFilter swaps in a copy of a filtered list.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.free.translator.LanguageModel

class MyAdapterLanguageList(
    var context: Context,
    var data: ArrayList<LanguageModel>,
    var flag: Int
) : RecyclerView.Adapter<MyAdapterLanguageList.MyViewHolder>() {


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var flagImage: ImageView = view.findViewById(R.id.flag_image)
        var checkImage: ImageView = view.findViewById(R.id.selected_image)
        var langName: TextView = view.findViewById(R.id.language_name)

    }

    var TAG = "***Adapter"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view =LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false)
        return MyViewHolder(view)
    }

    /**
     * The preferences are opened once per adapter, and the single editor below is reused for every
     * tap.
     */
    val sharedpreferences: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.my_pref), Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = sharedpreferences.edit()

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.flagImage.setImageResource(data[position].image)
        holder.langName.text = data[position].name

        // For example, with nothing saved and flag 0, only the row whose code is "en" gets the
        // check mark.
        if (flag == 0) {
            if (sharedpreferences.getString(
                    context.getString(R.string.selected_lang_input),
                    "en"
                ).equals(data[position].code)
            ) {
                holder.checkImage.setImageResource(R.drawable.ic_check)
            } else {
                // Clearing the image matters because rows are recycled. Without it, a reused view
                // could keep the previous row's check mark.
                holder.checkImage.setImageResource(0)
            }
        } else {
            if (sharedpreferences.getString(
                    context.getString(R.string.selected_lang_output),
                    "de"
                ).equals(data[position].code)
            ) {
                holder.checkImage.setImageResource(R.drawable.ic_check)
            } else {
                holder.checkImage.setImageResource(0)
            }
        }
        // The listener uses the position captured at bind time. Every data change here calls
        // notifyDataSetChanged, which rebinds the rows and keeps that position current.
        holder.itemView.setOnClickListener {
            if (flag == 0) {
                // The code and the name are stored under separate keys, each with its own apply.
                editor.putString(
                    context.getString(R.string.selected_lang_input),
                    data[position].code
                ).apply()
                editor.putString(
                    context.getString(R.string.selected_lang_input_name),
                    data[position].name
                ).apply()

            } else {
                editor.putString(
                    context.getString(R.string.selected_lang_output),
                    data[position].code
                ).apply()
                editor.putString(
                    context.getString(R.string.selected_lang_output_name),
                    data[position].name
                ).apply()
            }
            // Redraws immediately so the check mark moves to the tapped row.
            notifyDataSetChanged()
            // Any other host only gets the saved preference. No result is returned and no screen
            // is closed.
            if (context is LanguagePickerActivity)
                (context as LanguagePickerActivity).setlanguage(data[position])

        }
    }

    override fun getItemCount() = data.size

    fun setFilter(newList: ArrayList<LanguageModel>) {
        // data becomes a fresh copy instead of holding newList itself, so later changes to the
        // caller's list do not alter the rows.
        data = ArrayList()
        data.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * The id equals the row position, so the same language gets a different id whenever filtering
     * shifts it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
