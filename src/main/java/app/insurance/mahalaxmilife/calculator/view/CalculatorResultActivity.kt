/*
 * Shows a premium result that arrives as a CalculationParams under the "calculation" intent extra.
 * It fills in the premium for each pay mode rounded to a whole number, along with age, plan, terms
 * and sum assured. Some plan ids add a paying term row, and a one-year paying term or plan 551
 * replaces the pay modes with a single premium. The rider section hides when the riders text is
 * too short, and the up button goes back.
 */
package app.insurance.mahalaxmilife.calculator.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.calculator.model.CalculationParams
import kotlinx.android.synthetic.main.activity_calculator_result.*
import java.text.DecimalFormat

class CalculatorResultActivity : AppCompatActivity() {


    lateinit var calculationResponse: CalculationParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator_result)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The extra must be present, because `!!` throws if the launching screen did not put a
        // CalculationParams under "calculation".
        calculationResponse = intent.getParcelableExtra<CalculationParams>("calculation")!!


        // Math.round rounds half up, so a premium of 1234.5 shows as "1235" with no separators.
        yearly_val.setText(Math.round(calculationResponse.premium).toString())
        half_val.setText(Math.round(calculationResponse.halfYearlyPremium).toString())
        quarter_val.setText(Math.round(calculationResponse.quarterlyPremium).toString())
        month_val.setText(Math.round(calculationResponse.monthlyPremium).toString())
        age.setText(calculationResponse.age.toString())
        tv_plan.setText(calculationResponse.planName)
        tv_policy_term.text = "Policy Term : ${calculationResponse.coverTerm} years"
        // The sum assured is converted through Double to Int, which drops any fraction, and the
        // pattern groups digits by thousands, so 500000 shows as "Sum Assured: 500,000".
        tv_sum_assured.text = "Sum Assured: ${
            DecimalFormat("#,###,###,###")
                .format(calculationResponse.sumAssured.toDouble().toInt())
        }"


        // These plans show a separate paying term
        if (calculationResponse.planId == 103 ||
            calculationResponse.planId == 151 ||
            calculationResponse.planId == 201 ||
            calculationResponse.planId == 202 ||
            calculationResponse.planId == 301 ||
            calculationResponse.planId == 502
        ) {
            tv_paying_term.visibility = View.VISIBLE
            tv_paying_term.text = "Paying Term : ${calculationResponse.payingTerm} years"

            // A paying term of one year is shown as a single premium
            if (calculationResponse.payingTerm == 1) {
                paymode_layout.visibility = View.GONE
                yearlyText.text = "Single Premium"
            }
        }



        tv_riders_benefits.text = calculationResponse.riders

        // A blank or one-character riders string hides the whole rider section.
        if (calculationResponse.riders.length < 2) {
            result_rider_layout.visibility = View.GONE
        }

        // Plan 551 is shown as a single premium only
        if (calculationResponse.planId==551)
        {
            paymode_layout.visibility = View.GONE
            yearlyText.text = "Single Premium"
        }


    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home id is the action bar up arrow enabled in onCreate, and `item!!` throws if a
        // null item arrives.
        if (item!!.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item)
    }


}
