/*
 * Callback that receives the Policy of a tapped summary list row.
 */
package app.insurance.agent.policy.adapter

import app.agent.summary.Policy

interface OnSummaryClickListener{
    fun onSummaryClick(policy: Policy)
}
