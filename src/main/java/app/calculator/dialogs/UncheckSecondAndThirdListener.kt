/*
 * When the watched box becomes checked, this clears the boxes at indexes 1 and 2, so the list
 * needs at least three boxes. Unchecking changes nothing.
 */
package app.calculator.dialogs

import android.widget.CheckBox
import android.widget.CompoundButton

class UncheckSecondAndThirdListener(private val checkBoxes: ArrayList<CheckBox>) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when {
            isChecked -> {
                checkBoxes[1].isChecked = false
                checkBoxes[2].isChecked = false
            }
        }
    }
}
