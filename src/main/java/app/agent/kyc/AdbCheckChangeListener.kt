/*
 * Shows layoutRef while checkBoxRef is checked and hides it when unchecked. Checking a box whose
 * label contains "ADB" also unchecks every other ADB-labelled box in activity.riderCheckBoxes,
 * leaving it the only checked ADB box. Checking a box without "ADB" in its label unchecks no other
 * boxes.
 */
package app.agent.kyc

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.RidersActivity

class AdbCheckChangeListener(private val activity: RidersActivity, private val layoutRef: LinearLayout, private val checkBoxRef: CheckBox) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            layoutRef.visibility = View.VISIBLE
            activity.riderCheckBoxes.forEach {
                if (checkBoxRef.text.toString().contains("ADB") && it != checkBoxRef && it.text.contains("ADB")) {
                    it.isChecked = false
                }
            }
        } else {
            layoutRef.visibility = View.GONE
        }
    }
}
