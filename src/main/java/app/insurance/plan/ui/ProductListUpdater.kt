/*
 * Runnable that binds a response's groups to the activity's expandable list by building a
 * ProductListAdapter and setting it; run throws if mainProduct is null, since both uses
 * force-unwrap it.
 */
package app.insurance.plan.ui

import android.widget.ExpandableListView
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.insurance_plan.InsurancePlanActivity
import app.insurance.plan.adapter.ProductListAdapter
import app.insurance.plan.model2.ProductResponse

class ProductListUpdater(val activity: InsurancePlanActivity, val response: ProductResponse) : Runnable {
    override fun run() {
        println("size ${response.mainProduct!!.size}")
        val adapter = ProductListAdapter(activity,response.mainProduct!!)
        val simpleList = activity.findViewById(R.id.simpleExpandableListView) as ExpandableListView
        simpleList.setAdapter(adapter)
    }

}
