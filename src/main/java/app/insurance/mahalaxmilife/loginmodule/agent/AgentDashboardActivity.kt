/*
 * Agent home screen: it takes the logged-in agent from AppPrefs.session, shows the agent's name,
 * and routes taps on the dashboard cards and the FAB to the matching feature screens. A summary
 * fetch runs once per creation and a credit fetch runs on every resume, both in GlobalScope
 * coroutines. The companion helpers let background work hand CreditLimitUpdater and
 * SummaryCountUpdater runnables to the UI thread and open the info bottom sheet. Back press and
 * the logout dialog share one path: prefs are cleared, MainActivity is started and the whole task
 * affinity is finished.
 */
package app.insurance.mahalaxmilife.loginmodule.agent

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.MainActivity
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.agent.agent_info.AgentInfoActivity
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.AgentPoliciesActivity
import app.insurance.mahalaxmilife.loginmodule.agent.downline.DownlinePolicyActivity
import app.insurance.mahalaxmilife.loginmodule.agent.hierarchy.AgentHierarchyActivity
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.KycActivity
import app.insurance.mahalaxmilife.loginmodule.agent.online_policy.GarveVanActivity
import app.insurance.mahalaxmilife.loginmodule.agent.request_credit.CreditRequestActivity
import app.agent.summary.AgentSummary
import app.agent.summary.BankInfo
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel
import app.agent.dashboard.bottomsheet.InfoBottomSheet
import app.agent.dashboard.AgentCreditCoroutine
import app.agent.dashboard.AgentSummaryCoroutine
import app.agent.dashboard.CreditLimitUpdater
import app.agent.dashboard.DashboardClickListener
import app.agent.dashboard.SummaryCountUpdater
import app.login.model.AgentModel
import app.network.AppPrefs
import kotlinx.android.synthetic.main.activity_agent_dashboard.*
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AgentDashboardActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * The factory's create is called directly rather than through a ViewModelProvider store, so
     * the lazy holder yields one instance per activity object and that instance is not retained
     * across configuration changes.
     */
    private val agentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(this.application).create(AgentViewModel::class.java)
    }

    /**
     * Filled in onCreate from AppPrefs.session; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verifyAgentResponse: AgentModel

    companion object {
        @JvmStatic
        fun showDialogFragment(activity: AgentDashboardActivity) {
            // InfoBottomSheet is instantiated reflectively with no arguments, and its class name
            // doubles as the fragment-manager tag.
            val dialogFragment = Fragment.instantiate(
                activity,
                InfoBottomSheet::class.java.name, null
            ) as DialogFragment
            dialogFragment.show(
                activity.supportFragmentManager,
                InfoBottomSheet::class.java.name
            )
        }

        @JvmStatic
        fun postAgentUpdate(activity: AgentDashboardActivity, credit: BankInfo) {
            // runOnUiThread runs the updater at once when called on the main thread, otherwise it
            // queues it on the main looper.
            activity.runOnUiThread(CreditLimitUpdater(activity, credit))
        }

        @JvmStatic
        fun postAgentStatus(activity: AgentDashboardActivity, summary: AgentSummary) {
            activity.runOnUiThread(SummaryCountUpdater(activity, summary))
        }
    }

    fun showLogoutConfirmation() {
        AlertDialog.Builder(this).apply {
            this.setTitle("Logout?")
            this.setMessage("Do you want to logout?")
            this.setNegativeButton("No", DismissClickListener())
            this.setPositiveButton("Yes",
                { dialog, _ ->
                    AppPrefs.pref.edit().clear().commit()
                    startActivity(Intent(applicationContext, MainActivity::class.java))
                    // finishAffinity closes this activity and those below it with the same
                    // affinity, so back from MainActivity cannot return to the dashboard.
                    finishAffinity()
                })
        }.create().show()
    }

    fun openAgentInfo() {
        val intent = Intent(this, AgentInfoActivity::class.java)
        // AgentInfoActivity reads this extra with getParcelableExtra under the same "agent" key,
        // so both sides must keep that key in step.
        intent.putExtra("agent", verifyAgentResponse)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // Back never leaves the dashboard directly; it always asks whether to log out.
        showLogoutConfirmation()
    }

    override fun onClick(view: View?) {
        // Each branch compares the clicked view with a synthetic view reference; a view matching
        // none of them is ignored.
        when (view) {

            card_business_report -> {
                startActivity(Intent(this, AgentPoliciesActivity::class.java))
            }

            card_commission_report -> {
                startActivity(Intent(this, AgentPoliciesActivity::class.java))
            }

            card_pending_policies -> {
                startActivity(Intent(this, DownlinePolicyActivity::class.java))
            }

            card_policy_registration -> {
                startActivity(Intent(this, KycActivity::class.java))
            }

            card_online_policies -> {
                startActivity(Intent(this, GarveVanActivity::class.java))
            }

            card_hierarchy_report -> {
                startActivity(Intent(this, AgentHierarchyActivity::class.java))
            }

            card_request_credit -> {
                startActivity(Intent(this, CreditRequestActivity::class.java))
            }

            fab -> openAgentInfo()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_dashboard)
        // The non-null assertion throws if no session is stored, so this screen can only open once
        // an agent is logged in.
        verifyAgentResponse = AppPrefs.session!!

        fab.setOnClickListener(this)
        card_business_report.setOnClickListener(this)
        card_pending_policies.setOnClickListener(this)
        card_commission_report.setOnClickListener(this)
        card_hierarchy_report.setOnClickListener(this)
        card_policy_registration.setOnClickListener(this)
        card_online_policies.setOnClickListener(this)
        card_request_credit.setOnClickListener(this)

        bar.setNavigationOnClickListener(DashboardClickListener(this))

        // Name parts are joined first, middle, last with single spaces.
        tv_name.text = "${verifyAgentResponse.firstName} ${verifyAgentResponse.middleName} ${verifyAgentResponse.lastName}"

        // Only IOException is caught and printed; any other exception thrown by the summary call
        // is not handled here.
        GlobalScope.launch {
            try {
                AgentSummaryCoroutine(this@AgentDashboardActivity)()
            } catch (e: IOException) {
                println(e)
            }
        }
        println("agent ${AppPrefs.session!!.firstName}")
    }

    override fun onResume() {
        super.onResume()
        // Credit is refreshed on every resume, including the return from any screen opened by the
        // cards.
        GlobalScope.launch {
            try {
                AgentCreditCoroutine(this@AgentDashboardActivity)()
            } catch (e: IOException) {
                println(e)
            }
        }
    }


}
