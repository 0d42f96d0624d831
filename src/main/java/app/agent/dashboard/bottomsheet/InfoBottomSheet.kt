/*
 * Bottom sheet of account actions over the agent dashboard: change password, logout, profile and
 * FAQ. It builds a BottomSheetDialog with its own theme, inflates the info layout and attaches
 * each row's click handler in onViewCreated. Password and FAQ launch activities directly, while
 * logout and profile call methods on the hosting AgentDashboardActivity. Three handlers cast the
 * host to that activity, so any other host fails when they are clicked.
 */
package app.agent.dashboard.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity
import app.insurance.mahalaxmilife.loginmodule.login.FaqActivity
import app.insurance.mahalaxmilife.loginmodule.login.change_password.ChangePasswordActivity
import app.resources.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InfoBottomSheet : BottomSheetDialogFragment() {
    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is detached, and passing theme makes the dialog use
        // the style returned by getTheme.
        return BottomSheetDialog(activity!!, theme)
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val password: TextView = view.findViewById(ViewIds.bottom_password)
        val logout: TextView = view.findViewById(ViewIds.bottom_logout)
        val profile: TextView = view.findViewById(ViewIds.bottom_profile)
        val faq:TextView =view.findViewById(ViewIds.bottom_faq)

        password.setOnClickListener {
            val dashboard = activity as AgentDashboardActivity
            val intent =
                Intent(dashboard, ChangePasswordActivity::class.java)
            intent.putExtra("isAgent", true)
            dashboard.startActivity(intent)
            // Only the password row closes the sheet after acting; logout, profile and FAQ leave
            // it open.
            dialog?.dismiss()
        }

        logout.setOnClickListener {
            (activity as AgentDashboardActivity).showLogoutConfirmation()
        }

        profile.setOnClickListener {
            (activity as AgentDashboardActivity).openAgentInfo()
        }
        faq.setOnClickListener {
            startActivity(Intent(activity!!, FaqActivity::class.java));

        }
    }
}
