package app.calculator.rates

import android.content.DialogInterface
import android.widget.Spinner
import app.calculator.dialogs.DateDialogHelper
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity

/**
 * Spinner version of ProposerBirthDateListener. It writes proposerAge and the proposer date text.
 */
class ProposerBirthDialogClickListener(private val activity: CalculatorActivity, private val spinnerYear: Spinner, private val spinnerMonth: Spinner, private val spinnerDays: Spinner) 
    : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        
        // Each selected item must be numeric text, or toInt throws NumberFormatException.
        val selectedYear = spinnerYear.selectedItem.toString().toInt()
        val selectedMonth = spinnerMonth.selectedItem.toString().toInt()
        val selectedDay = spinnerDays.selectedItem.toString().toInt()
        
        // The text shows the raw picks. The age uses nepaliDateConverter's converted year, month and
        // day, and each conversion takes all three picks.
        activity.proposerDobTextView
                .setText(spinnerYear.selectedItem.toString() + " - " + spinnerMonth.selectedItem.toString() + " - " + spinnerDays.selectedItem.toString())

        //calculate the age
        activity.proposerAge = DateDialogHelper
                .calculateAge(
                        (activity.nepaliDateConverter.convertYear(selectedYear, selectedMonth, selectedDay )),
                        activity.nepaliDateConverter.convertMonth(selectedYear, selectedMonth, selectedDay ),
                        activity.nepaliDateConverter.convertDay(selectedYear, selectedMonth, selectedDay ))
        println("Age : "+activity.proposerAge)

    }
}
