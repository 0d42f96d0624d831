/*
 * Home screen that turns four cards into navigation: calculator, insurance plans, branch list and
 * login each start their own activity through an explicit intent. It relies on AppPrefs.pref being
 * assigned by MyApplication before any card is tapped.
 */
package app.insurance.mahalaxmilife

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.network.AppPrefs
import app.insurance.mahalaxmilife.branch.BranchActivity
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity
import app.insurance.mahalaxmilife.insurance_plan.InsurancePlanActivity
import app.insurance.mahalaxmilife.loginmodule.login.LoginModuleActivity
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Must come after setContentView, because the toolbar view exists only once the layout is
        // inflated.
        setSupportActionBar(toolbar)

        card_calculator.setOnClickListener {
            startActivity(Intent(this@MainActivity, CalculatorActivity::class.java))
        }
        card_products.setOnClickListener {
            startActivity(Intent(this@MainActivity, InsurancePlanActivity::class.java))
        }
        card_branch.setOnClickListener {
            startActivity(Intent(this@MainActivity, BranchActivity::class.java))
        }
        card_login.setOnClickListener {
            // Reads the stored isAgentLogin flag, which counts as false when it was never written;
            // both outcomes open LoginModuleActivity.
            val isAgentLogin = AppPrefs.pref.getBoolean("isAgentLogin", false)
            if (isAgentLogin)
                startActivity(Intent(this@MainActivity, LoginModuleActivity::class.java))
            else
                startActivity(Intent(this@MainActivity, LoginModuleActivity::class.java))
        }
    }
}
