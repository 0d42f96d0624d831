/*
 * Displays one Policy taken from the "policy" parcelable extra through data binding. It hides the
 * commission section when the caller sets the boolean "USER" extra. The Up arrow acts as Back.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.business_report

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.insurance.mahalaxmilife.R
import app.insurance.ui.binding.ActivityPolicyDetailBinding
import app.agent.summary.Policy

class PolicyDetailActivity : AppCompatActivity() {
    private lateinit var policyDetailBinding: ActivityPolicyDetailBinding
    private lateinit var policyResponse: Policy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policyDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_policy_detail)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without a "policy" extra the value is null and the cast to non-null Policy throws, so
        // every caller must supply it.
        policyResponse = intent.getParcelableExtra<Parcelable>("policy") as Policy
        policyDetailBinding.setItem(policyResponse)

        // The extra defaults to false, so commission stays visible unless the caller explicitly
        // passes USER as true.
        if (intent.getBooleanExtra("USER", false)) {
            findViewById<LinearLayout>(R.id.layout_commission).visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
