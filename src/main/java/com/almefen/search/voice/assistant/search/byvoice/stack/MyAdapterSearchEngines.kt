/*
 * Shows search engines as RecyclerView rows of icon and name taken from SearchEngineModel entries,
 * and passes the tapped model to an OnOptionSelectedCallBack. Each row is inflated from
 * search_engine_item and filled by its position in the shared data list.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One tile per engine; a tap hands the tapped engine to the callback.
 */
class MyAdapterSearchEngines(
    var context: Context,
    var data: ArrayList<SearchEngineModel>,
    var callBack: OnOptionSelectedCallBack
) : RecyclerView.Adapter<MyAdapterSearchEngines.MyViewHolder>() {

    /**
     * Holds the row's icon and name views, looked up once per inflated row and reused each time
     * the row is rebound.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.engine_image)
        var name: TextView = view.findViewById(R.id.engine_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_engine_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.image.setImageResource(data[position].image)
        holder.name.text = data[position].name
        // The position is captured at bind time, so a tap reports whichever model sits at that
        // index in data when the tap happens.
        holder.itemView.setOnClickListener { callBack.optionSelected(data[position]) }
    }

    override fun getItemCount() = data.size
}
