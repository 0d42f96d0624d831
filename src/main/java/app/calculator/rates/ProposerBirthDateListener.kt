/*
 * Date-picker counterpart for the proposer, with the same text format and age calculation as
 * BirthDateListener.
 */
package app.calculator.rates

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.calculator.dialogs.DateDialogHelper
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity

/**
 * Sets proposerAge and the proposer date text from a picked date.
 */
class ProposerBirthDateListener(private val activity: CalculatorActivity) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Month is zero-based from DatePicker, hence +1 for both the text and calculateAge. A pick
        // of 1990, 0, 15 shows as 1990-1-15.
        activity.proposerDobTextView
                .setText(year.toString() + "-" + (month + 1) + "-" + dayOfMonth)

        //calculate the age
        activity.proposerAge = DateDialogHelper.
                calculateAge(year, month + 1, dayOfMonth)
        println("Age : "+activity.proposerAge)

    }
}
