/*
 * Button handler that only closes the clicked dialog, skipping a null one.
 */
package app.agent.kyc

import android.content.DialogInterface

class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
