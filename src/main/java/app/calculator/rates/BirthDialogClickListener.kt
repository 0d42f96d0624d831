/*
 * When the dialog button is clicked, this reads year, month and day from three spinners, shows
 * them in dobTextView and sets pickedAge from the converted date. The which argument is ignored,
 * so any button this listener is attached to triggers the same update.
 */
package app.calculator.rates

import android.content.DialogInterface
import android.widget.Spinner
import app.calculator.dialogs.DateDialogHelper
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity

class BirthDialogClickListener(private val activity: CalculatorActivity, private val spinnerYear: Spinner, private val spinnerMonth: Spinner, private val spinnerDays: Spinner) 
    : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // Each selected item is read as text and parsed, so spinner items must be numeric text or
        // toInt throws. These ints feed only the converter calls below, not the displayed text.
        val selectedYear = spinnerYear.selectedItem.toString().toInt()
        val selectedMonth = spinnerMonth.selectedItem.toString().toInt()
        val selectedDay = spinnerDays.selectedItem.toString().toInt()
        
        // The text shows the raw picks. The age uses nepaliDateConverter's converted year, month and
        // day, and each conversion takes all three picks.
        activity.dobTextView.setText(spinnerYear.selectedItem.toString() + " - " + spinnerMonth.selectedItem.toString() + " - " + spinnerDays.selectedItem.toString())

        //calculate the age
        activity.pickedAge = DateDialogHelper.calculateAge((activity.nepaliDateConverter.convertYear(selectedYear, selectedMonth, selectedDay)),
                activity.nepaliDateConverter.convertMonth(selectedYear, selectedMonth, selectedDay),
                activity.nepaliDateConverter.convertDay(selectedYear, selectedMonth, selectedDay))
        println("Age : "+activity.pickedAge)
    }
}
