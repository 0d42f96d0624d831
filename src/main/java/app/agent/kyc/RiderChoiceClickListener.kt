/*
 * Copies the tapped item into textField and prints activity.payingTerms at the same index, so
 * items and payingTerms are expected to line up.
 */
package app.agent.kyc

import android.content.DialogInterface
import android.widget.EditText
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.RidersActivity

class RiderChoiceClickListener(private val activity: RidersActivity, private val textField: EditText, private val items: Array<CharSequence>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        textField.setText(items[which].toString())
        println(activity.payingTerms[which])
    }
}
