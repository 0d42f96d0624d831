package app.calculator.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.NumberPicker.OnValueChangeListener
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The picker's range is fixed from these two values each time the dialog is created. A dialog that
 * Android restores after rotation or process death is made without them or its listener, so it
 * closes, and the field is tapped again.
 */
class AgePickerDialog(
    private var minValue: Int = 0,
    private var maxValue: Int = 0
) : DialogFragment() {
    /**
     * This must be set before OK is pressed, because OK calls it with a non-null assertion.
     */
    var valueChangeListener: OnValueChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (valueChangeListener == null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = NumberPicker(activity)
        picker.minValue = minValue
        picker.maxValue = maxValue

        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Choose Age")
        builder.setMessage("Select an Age :")
        builder.setPositiveButton(
            "OK"
        ) { dialog: DialogInterface?, which: Int ->
            valueChangeListener!!.onValueChange(
                picker, picker.value,
                picker.value
            )
        }
        // Cancel closes the dialog and keeps the earlier value.
        builder.setNegativeButton(
            "CANCEL"
        ) { dialog: DialogInterface?, which: Int ->
            dialog!!.dismiss()
        }
        builder.setView(picker)

        return builder.create()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
