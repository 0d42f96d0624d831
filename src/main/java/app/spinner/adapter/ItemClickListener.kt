package app.spinner.adapter

import app.insurance.mahalaxmilife.calculator.model.Plan

/**
 * Receives the Plan whose row was tapped in ItemListAdapter.
 */
interface ItemClickListener {
    fun onItemClick(plan: Plan)
}
