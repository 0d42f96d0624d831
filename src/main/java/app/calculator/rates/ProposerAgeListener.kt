/*
 * Copies a NumberPicker's value into proposerDobTextView as plain digits and into proposerAge, so
 * the age is picked directly.
 */
package app.calculator.rates

import android.widget.NumberPicker
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity

class ProposerAgeListener(private val activity: CalculatorActivity) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {

        activity.proposerDobTextView.setText(picker!!.value.toString())

        activity.proposerAge = picker.value
    }


}
