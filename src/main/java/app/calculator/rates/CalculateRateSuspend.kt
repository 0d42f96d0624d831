/*
 * Waits for a background calculation to finish. It then copies age, riders, sum assured, terms and
 * plan from the activity into calcResponse and opens CalculatorResultActivity with it as the
 * "calculation" extra. calculate runs it on the main dispatcher, where views are read and the
 * activity is started.
 */
package app.calculator.rates

import android.content.Intent
import android.text.TextUtils
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity
import app.insurance.mahalaxmilife.calculator.view.CalculatorResultActivity
import kotlinx.coroutines.Deferred

suspend fun calculateRate(calculatorActivity: CalculatorActivity,
                          calculationResultsObj: Deferred<*>){

    // The awaited value is not used. If the calculation failed, await rethrows and nothing below
    // runs.
    calculationResultsObj.await()

    calculatorActivity.calcResponse.age = calculatorActivity.pickedAge
    // Riders are joined with commas, so [A, B] becomes "A,B" and an empty selection gives an empty
    // string.
    calculatorActivity.calcResponse.riders = TextUtils.join(",",calculatorActivity.selectedRiders)
    calculatorActivity.calcResponse.sumAssured = calculatorActivity.sumAssured.toString()
    // Both term texts must hold plain integers, or toInt throws.
    calculatorActivity.calcResponse.coverTerm = calculatorActivity.policyTermTextView.text.toString().toInt()
    calculatorActivity.calcResponse.payingTerm = calculatorActivity.payingTermTextView.text.toString().toInt()
    // Either !! throws if the selected plan has no id or name.
    calculatorActivity.calcResponse.planId = calculatorActivity.selectedPlan.planID!!
    calculatorActivity.calcResponse.planName = calculatorActivity.selectedPlan.planName!!

    val intent = Intent(calculatorActivity, CalculatorResultActivity::class.java)
    intent.putExtra("calculation", calculatorActivity.calcResponse)
    calculatorActivity.startActivity(intent)

}
