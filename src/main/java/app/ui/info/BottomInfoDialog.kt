/*
 * Shows a bottom sheet menu with four entries (change password, logout, profile and FAQ) and sends
 * each tap to an action. onCreateView inflates the layout. onViewCreated then binds one
 * InfoClickListener per entry, each carrying a fixed numeric code, and the listener switches on
 * that code. Three branches cast the hosting activity to UserDashboardActivity, so the sheet
 * expects that activity as its host, and any other host makes the cast throw.
 */
package app.ui.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.login.FaqActivity
import app.insurance.mahalaxmilife.loginmodule.login.change_password.ChangePasswordActivity
import app.insurance.mahalaxmilife.loginmodule.user.UserDashboardActivity
import app.insurance.mahalaxmilife.loginmodule.user.user_info.UserInfoActivity

import android.content.Intent

class BottomInfoDialog : BottomSheetDialogFragment() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The codes 0 to 3 used here must match the branches in InfoClickListener.onClick.
        view.findViewById<TextView>(R.id.bottom_password).setOnClickListener(InfoClickListener(0,this))
        view.findViewById<TextView>(R.id.bottom_logout).setOnClickListener(InfoClickListener(1,this))
        view.findViewById<TextView>(R.id.bottom_profile).setOnClickListener(InfoClickListener(2,this))
        view.findViewById<TextView>(R.id.bottom_faq).setOnClickListener(InfoClickListener(3,this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same style that getTheme returns; activity!! throws if the fragment is not
        // attached when the dialog is built.
        return BottomSheetDialog(activity!!,R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return inflater.inflate(R.layout.bottom_sheet_info, container, false)
    }

    /**
     * Keeps the fragment rather than the activity, so the activity is looked up only when the
     * click happens.
     */
    class InfoClickListener(val id:Int,val dialogFragment: BottomInfoDialog): View.OnClickListener {
        override fun onClick(v: View?) {
            when (id) {
                0 -> {
                    (dialogFragment.activity as UserDashboardActivity).startActivity(
                        Intent(
                            (dialogFragment.activity as UserDashboardActivity),
                            ChangePasswordActivity::class.java
                        )
                    )
                    // This is the only branch that dismisses the sheet explicitly.
                    dialogFragment.dialog?.dismiss()
                }
                // Logout is handed over entirely to the activity's showLogoutDialog.
                1 -> {
                    (dialogFragment.activity as UserDashboardActivity).showLogoutDialog()
                }
                2 -> {
                    (dialogFragment.activity as UserDashboardActivity).startActivity(
                        Intent(
                            (dialogFragment.activity as UserDashboardActivity),
                            UserInfoActivity::class.java
                        )
                    )
                }
                // Starts the activity from the fragment and uses activity!! only as the Intent
                // context, so this branch needs no UserDashboardActivity cast. An id outside 0 to
                // 3 does nothing.
                3 -> dialogFragment.startActivity(Intent(dialogFragment.activity!!,FaqActivity::class.java))
            }

        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
