/*
 * Shows the payment history screen by inflating its layout when the activity is created; it loads
 * no data and keeps no state.
 */
package app.insurance.mahalaxmilife.loginmodule.user.payment_history

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.insurance.mahalaxmilife.R

class PaymentHistoryActivity : AppCompatActivity(){
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_history)
    }
}
