/*
 * Feeds an ExpandableListView from a list of MainProduct groups, with each group's productList
 * supplying its child rows. The list view sizes itself through getGroupCount and getChildrenCount,
 * then asks getGroupView and getChildView for each visible row. Both look the item up through
 * getGroup or getChild and fill either the row passed in for reuse or a newly inflated layout.
 * Group rows switch background, title colour and arrow icon on isExpanded, while child rows show
 * only the product title. Group and child ids are simply their positions.
 */
package app.insurance.plan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.insurance.mahalaxmilife.R
import app.insurance.plan.model2.MainProduct
import app.insurance.plan.model2.Product
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Every lookup indexes groups directly, so positions from the list view must lie within groups and
 * within each group's productList, or the lookup throws.
 */
class ProductListAdapter(var context: Context, private var groups:List<MainProduct>): BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return  groups[groupPosition].productList[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return  childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView;
        // The cast holds because getChild returns an element of a List<Product>.
        val child = getChild(groupPosition, childPosition) as Product
         // A null convertView means there is no row to reuse, so child_row is inflated; otherwise
         // the passed row is refilled with this child's title.
         if (null == convertView){
                convertView = LayoutInflater.from(context).inflate(R.layout.child_row,null)

            }
        val title = convertView!!.findViewById(R.id.title) as TextView
        title.text = child.productTitle
        return convertView
    }




    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].productList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return  groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView;
        val group = getGroup(groupPosition) as MainProduct
        if (null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.group_heading,null)

        }
        val groupLayout = convertView!!.findViewById(R.id.groupLayout) as LinearLayout
        val iconImage = convertView!!.findViewById(R.id.expanded_image) as ImageView
        val title = convertView.findViewById(R.id.heading) as TextView
        title.text = group.title
        val circleImageView = convertView.findViewById(R.id.circleimage) as CircleImageView
        // Every group row loads the same bundled app_icon drawable into its circle image through
        // Picasso.
        Picasso.get().load(R.drawable.app_icon).into(circleImageView)
        // Both branches set background, colour and icon, so a reused row never keeps the look of
        // its previous expanded state.
        if (isExpanded){
            groupLayout.setBackgroundResource(R.drawable.group_border_selected);
            title.setTextColor(context.resources.getColor(R.color.white))
            iconImage.setImageResource(R.drawable.arrow_expanded)
        }else{
            groupLayout.setBackgroundResource(R.drawable.group_border);
            title.setTextColor(context.resources.getColor(R.color.expandtext_color))
            iconImage.setImageResource(R.drawable.arrow_expandable)
        }
        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return  true
    }

}
