package app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.widget.CheckBox
import android.widget.Toast

/**
 * Small helpers shared by the screens.
 */
object Utils {

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * True when the device has a connected network.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Lets at most [max] of [checkBoxes] be ticked: a tick beyond that is undone and a toast
     * says so.
     */
    fun limit(context: Context, checkBoxes: List<CheckBox>, max: Int) {
        for (checkBox in checkBoxes) {
            checkBox.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked && checkBoxes.count { it.isChecked } > max) {
                    button.isChecked = false
                    showToast(context, "You can select only $max rider(s)")
                }
            }
        }
    }
}
