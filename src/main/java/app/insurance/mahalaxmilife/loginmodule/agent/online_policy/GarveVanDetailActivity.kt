/*
 * Shows one GarveVanResponse taken from the "policy" extra and offers only the actions its status
 * allows. Forward appears while the application status contains "Pending". Pay appears once the
 * status contains "Forwarded" and the payment status contains "Payable". Each tap runs its work in
 * a GlobalScope coroutine from the companion, and an IOException becomes a message posted to the
 * UI thread through showMessage. The menu's view action opens FullDetailsActivity, and Up goes
 * back like Back.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.online_policy

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.resources.ids.ViewIds
import app.insurance.ui.binding.ActivityOnlinePolicyDetailBinding
import app.agent.policies.PayPolicyCoroutine
import app.agent.policies.PolicyToastRunnable
import app.garvevan.model.GarveVanResponse
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GarveVanDetailActivity : AppCompatActivity() {
    lateinit var garveVanResponse: GarveVanResponse
    private lateinit var binding: ActivityOnlinePolicyDetailBinding
    val viewModel: AgentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(AgentViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_policy_detail)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The non-null assertion throws if the "policy" extra is missing, so the screen is never
        // bound without an item.
        garveVanResponse = intent.getParcelableExtra<GarveVanResponse>("policy")!!
        binding.item = garveVanResponse

        // contains is a substring test, so any status text that includes "Pending" shows Forward.
        // A null applicationStatus throws here. Any button that is not made visible keeps the
        // visibility set in the layout.
        if (garveVanResponse.applicationStatus!!.contains("Pending")){
            val forwardPolicy: Button = findViewById(ViewIds.btn_forward)
            forwardPolicy.visibility = View.VISIBLE
        }
        if (garveVanResponse.applicationStatus!!.contains("Forwarded")){
            // Pay needs both conditions. For example, status "Forwarded" with payment "Paid" fails
            // here, because "Paid" does not contain "Payable", so the Pay button stays as laid
            // out.
            if (garveVanResponse.paymentStatus!!.contains("Payable")){
                val payPolicy: Button = findViewById(ViewIds.btn_pay)
                payPolicy.visibility = View.VISIBLE
            }
        }



        // Both listeners are attached whatever the status. Only the visibility set above decides
        // which button the user can reach.
        binding.forwardButton.setOnClickListener {
            forwardPolicy(this)
        }
        binding.payButton.setOnClickListener {
            payPolicy(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_view -> {
                startActivity(Intent(this@GarveVanDetailActivity, FullDetailsActivity::class.java))
                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun forwardPolicy(activity: GarveVanDetailActivity) {
            GlobalScope.launch {
                try {
                    // The call is fully qualified so that it reaches the package-level
                    // forwardPolicy and not this companion function of the same name, which would
                    // call itself.
                    app.agent.policies.forwardPolicy(activity)
                } catch (e: IOException) {
                    showMessage(activity, e.message.toString())
                }
            }
        }

        fun payPolicy(activity: GarveVanDetailActivity) {
            GlobalScope.launch {
                try {
                    PayPolicyCoroutine(activity).pay()
                } catch (e: IOException) {
                    showMessage(activity, e.message.toString())
                }
            }
        }

        /**
         * Callers run in background coroutines, so the message is posted through
         * PolicyToastRunnable to run on the UI thread.
         */
        fun showMessage(activity: GarveVanDetailActivity, message: String) {
            activity.runOnUiThread(PolicyToastRunnable(activity, message))
        }
    }
}
