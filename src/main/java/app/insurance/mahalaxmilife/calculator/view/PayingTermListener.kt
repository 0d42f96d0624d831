package app.insurance.mahalaxmilife.calculator.view

import android.content.DialogInterface

/**
 * Sets the paying term text from the picked item. [type] tells which list was offered: 1 for
 * "1 or the whole policy term", 0 for plan 103's steps of five.
 */
class PayingTermListener(
    private val type: Int,
    private val activity: CalculatorActivity,
    private val items: Array<CharSequence>
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        activity.payingTermTextView.text = items[which]
    }
}
