/*
 * Shows a list of PlanChilds in a RecyclerView, one layout_spinner_item row per entry with the
 * plan name in textView1. It reports the tapped entry to the supplied ItemClickListener.
 */
package app.spinner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.calculator.model.PlanChilds

class ItemListAdapter(val items: List<PlanChilds>, val listener: ItemClickListener)
    : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_spinner_item, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.planName
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val textView = view.findViewById<TextView>(R.id.textView1)
        init {
            // The listener is attached once per holder and looks up adapterPosition at tap time. A
            // recycled holder therefore reports the item it currently shows, not the one it was
            // created for.
            view.setOnClickListener {
                listener.onItemClick(items[adapterPosition])
            }
        }
    }
}
