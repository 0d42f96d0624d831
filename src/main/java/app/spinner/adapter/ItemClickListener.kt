package app.spinner.adapter

import app.insurance.mahalaxmilife.calculator.model.PlanChilds

/**
 * Receives the PlanChilds whose row was tapped in ItemListAdapter.
 */
interface ItemClickListener {
    fun onItemClick(planChilds: PlanChilds)
}
