/*
 * On a dialog button click, rebuilds the activity's rider selections from the given checkboxes'
 * labels and shows them in the rider field.
 */
package app.agent.kyc

import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.UnderWritingActivity
import app.resources.ids.ViewIds

class RiderSelectionListener(
    private val activity: UnderWritingActivity,
    private val boxes: ArrayList<CheckBox>
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.findViewById<EditText>(ViewIds.et_rider).setText("")
        activity.riderSelections.clear()
        for (box in boxes) activity.riderSelections.add(box.text.toString())
        // contentToString gives bracketed, comma-separated text, so labels A and B show as [A, B]
        // and no boxes show as [].
        activity.findViewById<EditText>(ViewIds.et_rider)
            .setText(activity.riderSelections.toTypedArray().contentToString())
    }
}
