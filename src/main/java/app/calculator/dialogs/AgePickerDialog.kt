package app.calculator.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.NumberPicker.OnValueChangeListener
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The picker's range is fixed from these two values each time the dialog is created.
 */
class AgePickerDialog(
    private var minValue: Int,
    private var maxValue: Int
) : DialogFragment() {
    /**
     * This must be set before either button is pressed, because both buttons call it with a
     * non-null assertion.
     */
    var valueChangeListener: OnValueChangeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = NumberPicker(activity)
        picker.minValue = minValue
        picker.maxValue = maxValue

        val dialog = AlertDialog.Builder(activity!!)
        dialog.setTitle("Choose Age")
        dialog.setMessage("Select an Age :")
        dialog.setPositiveButton(
            "OK"
        ) { dialog: DialogInterface?, which: Int ->
            valueChangeListener!!.onValueChange(
                picker, picker.value,
                picker.value
            )
        }
        // Cancel reports the picker's value the same way OK does.
        dialog.setNegativeButton(
            "CANCEL"
        ) { dialog: DialogInterface?, which: Int ->
            valueChangeListener!!.onValueChange(
                picker, picker.value,
                picker.value
            )
        }
        dialog.setView(picker)

        return dialog.create()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
