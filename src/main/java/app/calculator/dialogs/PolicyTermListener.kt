package app.calculator.dialogs

import android.content.DialogInterface
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity

class PolicyTermListener(
    private val activity: CalculatorActivity,
    private val terms: Array<CharSequence>
) : DialogInterface.OnClickListener {
    /**
     * which indexes terms, so the array must list items in the order the dialog showed them.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        activity.policyTermTextView.text = terms[which]
        // This runs after the text is set, so the callback sees the new term.
        activity.updatePayingTerm()
    }
}
