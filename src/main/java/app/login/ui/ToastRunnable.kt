package app.login.ui

import android.widget.Toast

/**
 * Dismisses the progress dialog and shows the message as a long toast.
 */
class ToastRunnable(
    val fragment: LoginFragment,
    val message: String,
) : Runnable {
    /**
     * Must run on the main thread, because it touches the dialog and a toast.
     */
    override fun run() {
        fragment.progressDialog.dismiss()
        // Throws if the fragment has been detached from its activity.
        Toast.makeText(fragment.activity!!, message, Toast.LENGTH_LONG).show()
    }
}
