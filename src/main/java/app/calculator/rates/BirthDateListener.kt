/*
 * Writes a date picked in a DatePickerDialog into dobTextView and stores the age computed from it
 * in the activity's pickedAge.
 */
package app.calculator.rates

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.calculator.dialogs.DateDialogHelper
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity

class BirthDateListener(private val activity: CalculatorActivity) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        // DatePicker months are zero-based, so March arrives as 2. A pick of 2000, 2, 5 shows as
        // 2000-3-5, with no zero padding.
        activity.dobTextView.setText(year.toString() + "-" + (month + 1) + "-" + dayOfMonth)

        //calculate the age
        activity.pickedAge = DateDialogHelper.calculateAge(year, month + 1, dayOfMonth)
        println("Age : "+activity.pickedAge)

    }
}
