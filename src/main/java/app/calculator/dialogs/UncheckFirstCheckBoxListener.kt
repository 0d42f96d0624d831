/*
 * When the watched box becomes checked, this clears the box at index 0 of the shared list.
 * Unchecking changes nothing.
 */
package app.calculator.dialogs

import android.widget.CheckBox
import android.widget.CompoundButton

class UncheckFirstCheckBoxListener(private val checkBoxes: ArrayList<CheckBox>) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when {
            isChecked -> {
                checkBoxes[0].isChecked = false
            }
        }
    }
}
