/*
 * Writes a date chosen in a DatePickerDialog back into DuePaymentAgentActivity as year-month-day.
 * Mode 0 sets fromDateValue and its label, mode 1 sets toDateValue and its label, and any other
 * mode throws.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.duepayment

import android.app.DatePickerDialog
import android.widget.DatePicker

/**
 * The mode is fixed when the listener is built, so each listener serves one field.
 */
class DatePickerListener(private val mode: Int, private val activity: DuePaymentAgentActivity) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        when(mode){
            0->{
                // Month arrives zero-based, so 1 is added: year 2019, month 1, day 20 gives
                // "2019-02-20".
                activity.fromDateValue = "%d-%02d-%02d".format(year, month + 1, day)
                activity.fromDate.text = "From:\n${activity.fromDateValue}"
            }
            1->{
                activity.toDateValue = "%d-%02d-%02d".format(year, month + 1, day)
                activity.toDate.text = "To:\n${activity.toDateValue}"
            }
            else->{
                throw KotlinNullPointerException()
            }
        }
    }
}
