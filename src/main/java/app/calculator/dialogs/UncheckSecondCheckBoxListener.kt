/*
 * When the watched box becomes checked, this clears the box at index 1, so the list needs at least
 * two boxes. Unchecking changes nothing.
 */
package app.calculator.dialogs

import android.widget.CheckBox
import android.widget.CompoundButton

class UncheckSecondCheckBoxListener(private val checkBoxes: ArrayList<CheckBox>) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when {
            isChecked -> {
                checkBoxes[1].isChecked = false
            }
        }
    }
}
