/*
 * Starts the rate calculation in GlobalScope. It then hands the pending result to calculateRate on
 * the main dispatcher, which waits for it before showing results.
 */
package app.calculator.rates

import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CalculatorActivity.calculate(){

    val calculationObj = GlobalScope.async(block = { RateResultsCoroutine(this@calculate).run(this) })
    withContext(Dispatchers.Main){
        calculateRate(this@calculate,calculationObj)
    }

}
