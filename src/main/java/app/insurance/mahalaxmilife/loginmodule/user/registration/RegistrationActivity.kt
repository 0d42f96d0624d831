/*
 * Collects a policy number, date of birth, password and confirmation, and validates them in order
 * before submitting. A date picker fills the birth date field. The submit button checks each field
 * in turn, shows a blocking progress dialog, and launches SubmitRegistrationCoroutine with this
 * activity in the background. The outcome comes back through showSubmitResult, which posts a
 * RegistrationCompleteTask to the UI thread. The progress dialog is shared by these steps: it is
 * shown before launch, and this class dismisses it only when an IOException is caught.
 */
package app.insurance.mahalaxmilife.loginmodule.user.registration

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.login.view_model.AuthViewModel
import app.insurance.plan.model.ApiResponse
import app.registration.RegistrationCompleteTask
import app.registration.SubmitRegistrationCoroutine
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RegistrationActivity : AppCompatActivity() {
    /**
     * A new factory is built and its create is called directly, so the AuthViewModel is made on
     * first access and belongs to this activity instance.
     */
    internal val viewModel : AuthViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(AuthViewModel::class.java)
    }
    
    /**
     * Assigned at the start of onCreate, before any click handler or catch block can touch it.
     */
    internal lateinit var progressDialog: ProgressDialog
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Submitting Your Policy")
        progressDialog.setMessage("Please Wait...")
        // The dialog cannot be cancelled, so back does not dismiss it while the submission runs.
        progressDialog.setCancelable(false)
        
        // The !! throws if the theme provides no action bar. The up arrow it enables is handled in
        // onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        
        
        val dobEditText = findViewById<TextInputEditText>(R.id.et_dob)
        dobEditText.setOnClickListener {
            val callback = DatePickerDialog.OnDateSetListener { view, year, zeroBasedMonth, day ->
                val month = zeroBasedMonth+1
                val dateToShow = "$year-$month-$day"
                dobEditText.setText(dateToShow)
            }
            
            val cal = Calendar.getInstance()
            // The picker always opens on 1 January 1980, not on the date already in the field.
            cal.set(1980,0,1)
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            
            val datePickerDialog = DatePickerDialog(this, R.style.datepicker,callback,year, month, day)
            val datePicker =  datePickerDialog.datePicker
            // Capping the date at the current time means no future birth date can be picked.
            datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        
        val button = findViewById<Button>(R.id.btn_submit)
        button.setOnClickListener {
            // Checks stop at the first failing field. Each branch clears the error only on the
            // field checked just before it, so older errors on earlier fields can remain.
            var proceed = false
            
            val cnfPwdField = findViewById<TextInputEditText>(R.id.et_confirm_password)!!
            // Reset on every click because no later branch clears this field's error.
            cnfPwdField.error = null
            
            val policyNoField = findViewById<TextInputEditText>(R.id.et_policyno)!!
            // The !! throws if the text is null. Only emptiness is tested, so an entry of spaces
            // passes.
            if(policyNoField.text!!.isEmpty()) {
                policyNoField.error = "Policy No. Empty"
            }else {
                val dobField = findViewById<TextInputEditText>(R.id.et_dob)!!
                if(dobField.text!!.isEmpty()) {
                    policyNoField.error = null
                    dobField.error = "Date of Birth Empty"
                } else {
                    val pwdField = findViewById<TextInputEditText>(R.id.et_password)!!
                    if(pwdField.text!!.isEmpty()) {
                        dobField.error = null
                        pwdField.error = "Empty"
                    } else {
                        // Both passwords are trimmed before comparing, so "abc " and "abc" match.
                        // The empty check above uses untrimmed text, so a password of only spaces
                        // passes it.
                        val pwdString = pwdField.text.toString().trim()
                        val cnfPwdString = cnfPwdField.text!!.toString()
                        if(pwdString != cnfPwdString.trim()) {
                            pwdField.error = null
                            cnfPwdField.error = "Password not matched"
                        } else {
                            proceed = true
                        }
                    }
                }
            }
            
            if(proceed) {
                progressDialog.show()
                // Submits the registration in the background and reports the result on the UI thread
                GlobalScope.launch {
                    try {
                        SubmitRegistrationCoroutine(this@RegistrationActivity).submit()
                    } catch (e: IOException) {
                        // After the dialog is dismissed, the form keeps its input so the user can
                        // press submit again.
                        println(e)
                        progressDialog.dismiss()
                    }
                }
            }
        }
    }
    
    /**
     * The home item is the up arrow enabled in onCreate. It acts like back, and returning true
     * marks the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    
    companion object {
        /**
         * Can be called from any thread, because the result is wrapped in a
         * RegistrationCompleteTask and run on the UI thread.
         */
        fun showSubmitResult(activity: RegistrationActivity, regResponse: ApiResponse) {
            val task = RegistrationCompleteTask(activity, regResponse)
            activity.runOnUiThread(task)
        }
    
    }
}
