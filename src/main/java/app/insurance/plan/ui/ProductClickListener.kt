package app.insurance.plan.ui

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import app.insurance.mahalaxmilife.insurance_plan.InsurancePlanActivity
import app.insurance.mahalaxmilife.insurance_plan.InsurancePlanDetailActivity

class ProductClickListener(val activity: InsurancePlanActivity) : ExpandableListView.OnChildClickListener {
    override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        val intent = Intent(activity, InsurancePlanDetailActivity::class.java)
        // Adapter positions index activity.plans, so that list must hold the same groups
        // in the same order as the adapter's.
        intent.putExtra("product",activity.plans[groupPosition].productList[childPosition])
        activity.startActivity(intent)
        return false
    }

}
