package app.calculator.dialogs

import android.content.DialogInterface
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity

class DismissDialogListener(private val activity: CalculatorActivity) : DialogInterface.OnClickListener {
    /**
     * This throws if the activity's plan dialog is null when clicked.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
         activity.planDialog!!.dismiss()
    }
}
