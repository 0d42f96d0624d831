/*
 * Holds two helpers for date input. One turns a birth date into an age in whole years. The other
 * shows a dialog around a caller's view and fills three spinners from string arrays.
 */
package app.calculator.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import app.insurance.mahalaxmilife.R
import app.spinner.adapter.SpinnerArrayAdapter
import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period

object DateDialogHelper {
    /**
     * month is 1-based, as Joda's DateTime expects. The period from that midnight to now in UTC
     * gives whole years and leftover months. For example, 29 years and 7 months yields 30, while
     * 29 years and 5 months yields 29.
     */
    fun calculateAge(year: Int, month: Int, day: Int): Int {
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar[year, month - 1] = day
        val birthday = DateTime(year, month, day, 0, 0, 0, 0)
        System.out.printf(
            "Your date is: " + now.get(Calendar.DATE)
                    + " years and " + now.get(Calendar.MONTH)
                    + " months"
        )
        val period = Period(
            birthday,
            DateTime(DateTimeZone.UTC)
        )
        val years = period.years
        // The age counts one year more once six or more months of the current year have passed
        return if (period.months >= 6)
            years + 1
        else
            years
    }

    /**
     * The listener handles only the Set Date button, so reading the chosen spinner values is up to
     * it.
     */
    fun setupDateDialog(
        context: Context, view: View, nepyear: Spinner,
        nepmonth: Spinner, nepdays: Spinner, listener: DialogInterface.OnClickListener
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setPositiveButton(
            "Set Date", listener
        )
        builder.create()
        builder.create().show()

        // The spinners get their adapters after the dialog is shown. Each takes its own string
        // array, and all use the same item layout and the platform's dropdown layout.
        val year = context.resources.getStringArray(R.array.nepyear)
        val yearAdapter =
            SpinnerArrayAdapter(context, R.layout.layout_spinner_item, year)

        val month = context.resources.getStringArray(R.array.nepmonth)
        val monthAdapter =
            SpinnerArrayAdapter(context, R.layout.layout_spinner_item, month)

        val day = context.resources.getStringArray(R.array.nepdays)
        val dayAdapter =
            SpinnerArrayAdapter(context, R.layout.layout_spinner_item, day)

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        nepyear.adapter = yearAdapter
        nepmonth.adapter = monthAdapter
        nepdays.adapter = dayAdapter
    }
}
