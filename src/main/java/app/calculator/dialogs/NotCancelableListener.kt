/*
 * On click, this marks the held builder as not cancelable. That affects only dialogs the builder
 * creates afterwards.
 */
package app.calculator.dialogs

import android.app.AlertDialog
import android.content.DialogInterface

class NotCancelableListener(private val builder: AlertDialog.Builder) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        builder.setCancelable(false)
    }
}
