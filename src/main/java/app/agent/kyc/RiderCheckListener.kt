/*
 * Keeps a checkbox's place in the shared selection list and its paired layout's visibility in step
 * with the checked state.
 */
package app.agent.kyc

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout

class RiderCheckListener(
    private val selectedBoxes: ArrayList<CheckBox>,
    private val checkBox: CheckBox,
    private val layout: LinearLayout
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            selectedBoxes.add(checkBox)
            layout.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden layout takes no space.
            layout.visibility = View.GONE
            selectedBoxes.remove(checkBox)
        }
    }


}
