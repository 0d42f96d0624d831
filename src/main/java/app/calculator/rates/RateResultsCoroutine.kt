/*
 * Computes a premium quote for the activity's selected plan. It looks up the base rate, lowers it
 * by matching sum-assured discounts, totals the rider premiums, and then writes the yearly or
 * per-mode premiums into the activity's calcResponse. Every input and output lives on the
 * CalculatorActivity, which each step reads and changes in place. The discount and rider steps run
 * in separate GlobalScope.async blocks, but each one is awaited before the next starts, so they
 * run in sequence. If no base rate row is found, run returns without touching calcResponse.
 */
package app.calculator.rates

import app.model.RiderRate
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class RateResultsCoroutine(private val activity: CalculatorActivity) {
    /**
     * Some plans read their terms from text views, so that text must parse as an Int, or toInt
     * throws NumberFormatException.
     */
    suspend fun run(scope: CoroutineScope) {
        // These plans are rated by paying term as well
        val plan = if (activity.selectedPlan.planID == 103 || activity.selectedPlan.planID == 551 || activity.selectedPlan.planID == 201 || activity.selectedPlan.planID == 202 || activity.selectedPlan.planID == 301 || activity.selectedPlan.planID == 502) {
            // For the six plan IDs listed above, the rate lookup adds the paying term as a fourth
            // key.
            activity.productDatabase.productDao().findProductRate(activity.selectedPlan.planID.toString(), activity.pickedAge, activity.policyTerm, activity.payingTermTextView.text.toString().toInt())
        } else {
            activity.productDatabase.productDao().findProductRate(activity.selectedPlan.planID.toString(), activity.pickedAge, activity.policyTerm)
        } ?: return
        // Runs only when the sum assured is above 50000. Each discount row for this plan whose
        // valueType ends in "SA", whose inclusive min–max range holds the sum assured, and whose
        // type ends in "D" subtracts its percent from plan.rate. Matching rows stack: a rate of 40
        // with rows of 2 and 3 becomes 35.
        val discountDeferred: Deferred<Unit> = GlobalScope.async {
            //// add discount for sum assured ///
            if (activity.sumAssured > 50000) {
                activity.discountOverloads.forEach {
                    if (it.planId!!.toInt() == activity.selectedPlan.planID) {
                        //// add simple discount
                        if (it.valueType.endsWith("SA") && it.minAmount!!.toDouble() <= activity.sumAssured && it.maxAmount!!.toDouble() >= activity.sumAssured) {
                            if (it.type.endsWith("D")) {
                                println("discount " + it.percent)
                                plan.rate = plan.rate!! - it.percent
                            }
                        }
                    }
                }
            }
        }
        discountDeferred.await()
        // For each selected rider, the lookup keys depend on the plan ID, and a missing rider rate
        // is skipped.
        val riderDeferred: Deferred<Unit> = GlobalScope.async {
            if (activity.selectedRiders.size > 0) {
                for (i in activity.selectedRiders.indices) {
                    val riderRate: RiderRate? = run {
                        when (activity.selectedPlan.planID) {
                            551 -> return@run activity.riderDatabase.riderDao().findRiders(activity.selectedPlan.planID!!, activity.pickedAge, activity.policyTerm, activity.selectedRiders[i])
                            // Plan 105 passes the paying term where the other plans pass the
                            // age.
                            105 -> return@run activity.riderDatabase.riderDao().findRiders(activity.selectedPlan.planID!!, activity.payingTermTextView.text.toString().toInt(), activity.policyTerm, activity.selectedRiders[i])
                            // This branch also overwrites activity.policyTerm from
                            // policyTermTextView before the query, so every later read of
                            // policyTerm sees the text field's value.
                            103, 201, 202, 301, 502 -> {
                                activity.policyTerm = activity.policyTermTextView.text.toString().toInt()
                                val payingTerm = activity.payingTermTextView.text.toString().toInt()
                                return@run activity.riderDatabase.riderDao().findRiders(activity.selectedPlan.planID!!, activity.pickedAge, activity.policyTerm, payingTerm, activity.selectedRiders[i])
                            }
                            else -> return@run activity.riderDatabase.riderDao().findRidersByAgeAndTerm(activity.selectedPlan.planID!!, activity.pickedAge, activity.policyTerm, activity.selectedRiders[i])
                        }
                    }
                    // Each rider adds min(sumAssured, cap) × premiumRate / 1000 to
                    // activity.riderPremium. The cap is 5,000,000 for rider "CI" and 10,000,000
                    // for the others. For example, 6,000,000 with a CI rate of 2 adds 10,000.
                    // riderPremium is not reset here, so it builds on whatever value it held
                    // before run.
                    if (riderRate != null) {
                        val previous = activity.riderPremium
                        val maxRiderCover: Double = if (riderRate.riderId!! == "CI") 5000000.0 else 10000000.0
                        var sumAssured = activity.sumAssured
                        if (activity.sumAssured > maxRiderCover) {
                            sumAssured = maxRiderCover
                        }
                        val riderAmount = sumAssured * riderRate.premiumRate
                        activity.riderPremium = riderAmount / 1000 + previous
                        println("rider amount " + activity.riderPremium)
                    }
                }
            }
        }
        riderDeferred.await()
        val sumAssured = activity.sumAssured
        // Uses the rate after the sum-assured discounts, e.g. 500000 × 35 / 1000 = 17500.
        val basic = sumAssured * plan.rate!! / 1000
        print("BASIC $basic")
        // Every discount row for this plan whose payMode matches a frequency code sets that mode's
        // premium, and return@forEach only moves on to the next row. Yearly adds the undiscounted
        // rider premium to the discounted basic, while the other modes discount the rider premium
        // too and divide both parts by 2, 4 or 12. If several rows share a mode, the last one
        // wins.
        if (activity.selectedPlan.planID != 551 && activity.selectedPlan.planID != 501) {
            activity.discountOverloads.forEach {
                if (it.planId!!.toInt() == activity.selectedPlan.planID) {
                    val yearly = CalculatorActivity.Frequency.YEARLY.code
                    val halfyearly = CalculatorActivity.Frequency.HALFYEARLY.code
                    val quarterly = CalculatorActivity.Frequency.QUARTERLY.code
                    val monthly = CalculatorActivity.Frequency.MONTHLY.code
                    if (it.payMode == yearly) {
                        //// add discount for yearly
                        println(it.planId)
                        println(it.payMode)
                        val basicYearly = activity.applyDiscount(basic, it)
                        println(basicYearly)
                        activity.calcResponse.premium = basicYearly + activity.riderPremium
                        return@forEach
                    }
                    if (it.payMode == halfyearly) {
                        //// add discount for half yearly
                        val basicHalfYearly = activity.applyDiscount(basic, it) / 2
                        val riderDis = activity.applyDiscount(activity.riderPremium, it) / 2
                        activity.calcResponse.halfYearlyPremium = basicHalfYearly + riderDis
                        return@forEach
                    }
                    if (it.payMode == quarterly) {
                        //// add discount for quarterly
                        val basicquart = activity.applyDiscount(basic, it) / 4
                        val riderDis = activity.applyDiscount(activity.riderPremium, it) / 4
                        activity.calcResponse.quarterlyPremium = basicquart + riderDis
                        return@forEach
                    }
                    if (it.payMode == monthly) {
                        //// add discount for monthly
                        val basicmonth = activity.applyDiscount(basic, it) / 12
                        val riderDis = activity.applyDiscount(activity.riderPremium, it) / 12
                        activity.calcResponse.monthlyPremium = basicmonth + riderDis
                        return@forEach
                    }
                }
            }
        } else {
            // Plans 551 and 501 get only the yearly premium, with no pay-mode discount applied.
            activity.calcResponse.premium = basic + activity.riderPremium
        }
    }

}
