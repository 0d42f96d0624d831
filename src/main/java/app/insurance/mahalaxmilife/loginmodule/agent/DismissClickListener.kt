/*
 * Dialog button listener that only dismisses the dialog, ignoring a null one.
 */
package app.insurance.mahalaxmilife.loginmodule.agent

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
