/*
 * Handles a term choice. It writes the choice into textField, rebuilds activity.payingTerms for
 * that term and clears payingTermField so no stale paying term stays selected.
 */
package app.agent.kyc

import android.content.DialogInterface
import android.widget.EditText
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.RidersActivity

class RiderFilterClickListener(private val activity: RidersActivity,
                               private val textField: EditText,
                               private val items: Array<CharSequence>,
                               private val payingTermField: EditText)
    : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        textField.setText(items[which].toString())

        activity.payingTerms.clear() //clear all the previous paying terms
        activity.plan.termList!![which].payingTerm!!.forEach {
            // Keeps only paying terms that do not exceed the policy term. For example, with policy
            // term 10, the options 5, 10 and 15 leave 5 and 10.
            if (it.toInt()<=activity.kycRequest.policyTerm!!.toInt())
                activity.payingTerms.add(it)
        }
        payingTermField.setText("")
    }
}
