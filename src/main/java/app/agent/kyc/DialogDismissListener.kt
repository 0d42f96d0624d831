/*
 * Dialog button handler that only closes its own dialog.
 */
package app.agent.kyc

import android.content.DialogInterface

class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
