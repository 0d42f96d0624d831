/*
 * Supplies spinner rows from a string array, drawing both the selected view and each drop-down
 * entry with the same layout_spinner_item layout and its textView1.
 */
package app.spinner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import app.insurance.mahalaxmilife.R

/**
 * items is also handed to ArrayAdapter, so the row count comes from the superclass while
 * getCustomView indexes the same array by position.
 */
class SpinnerArrayAdapter(private val context: Context, resource: Int, val items: Array<String>)
    : ArrayAdapter<String>(context, resource, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    // Inflates a fresh item view each time; convertView is not reused
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_spinner_item,null)!!.run {
            findViewById<TextView>(R.id.textView1).text = items[position]
            this
        }
    }

}
