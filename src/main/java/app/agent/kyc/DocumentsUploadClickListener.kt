/*
 * Click handler that opens the camera through launchCamera, passing the activity's
 * multipleImageRequestCode.
 */
package app.agent.kyc

import android.view.View
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.DocumentsActivity

class DocumentsUploadClickListener(private val activity: DocumentsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.launchCamera(activity.multipleImageRequestCode)
    }
}
