/*
 * Lets an agent pick a from-date and a to-date and submit them to fetchDueData. Tapping either
 * date label opens a DatePickerDialog. Its DatePickerListener writes fromDateValue or toDateValue,
 * and the label text, back into this activity, so those fields are state shared by the two
 * classes. Submit shows the progress dialog and launches a coroutine with the current values.
 * onStop cancels that coroutine.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.duepayment

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.insurance.agent.duepayment.fetchDueData
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class DuePaymentAgentActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * internal lets other code in the module reach this lazily created view model.
     */
    internal val agentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(AgentViewModel::class.java)
    }

    lateinit var fromDate: TextView
    lateinit var toDate: TextView
    lateinit var progressDialog: ProgressDialog
    lateinit var job: Job

    /**
     * These defaults are sent if the user submits without picking a date.
     */
    var fromDateValue:String ="2017-04-12"
    var toDateValue:String = "2019-02-20"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_due_payment_agent)

        fromDate = findViewById(R.id.tv_from)
        toDate = findViewById(R.id.tv_to)
        fromDate.text = "From:\n$fromDateValue"
        toDate.text = "To:\n$toDateValue"

        fromDate.setOnClickListener(this)
        toDate.setOnClickListener(this)
        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)

        // The dialog is only built here; the submit branch shows it.
        progressDialog = ProgressDialog(this)
        progressDialog.run {
            setTitle("Loading")
            setMessage("Please Wait...")
            setCancelable(false)
        }
    }

    override fun onClick(v: View?) {
        // The views are matched by equality. The submit branch looks its button up again, which
        // finds the same view set up in onCreate.
        when (v) {
            fromDate -> {
                val datePickerListener =
                    DatePickerListener(0,this)
                val calendar = Calendar.getInstance()
                // Month is zero-based, so the picker opens at 1 January 1980, not at today or at
                // the current value.
                calendar.set(1980, 0, 1)
                val mYear = calendar.get(Calendar.YEAR)
                val mMonth = calendar.get(Calendar.MONTH)
                val mDay = calendar.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog =
                    DatePickerDialog(this, R.style.datepicker, datePickerListener, mYear, mMonth, mDay)
                val datePicker = datePickerDialog.datePicker

                // Capping at the current time keeps future dates out of the picker.
                datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()

            }

            toDate -> {
                val datePickerListener =
                    DatePickerListener(1, this)
                val calendar = Calendar.getInstance()
                calendar.set(1980, 0, 1)
                val mYear = calendar.get(Calendar.YEAR)
                val mMonth = calendar.get(Calendar.MONTH)
                val mDay = calendar.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog =
                    DatePickerDialog(this, R.style.datepicker, datePickerListener, mYear, mMonth, mDay)
                val datePicker = datePickerDialog.datePicker

                datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()

            }

            findViewById<Button>(R.id.btn_submit) ->{
                progressDialog.show()
                // The dates are read when submit is pressed; picks made afterwards do not change
                // this request.
                // A failed connection dismisses the dialog.
                job = GlobalScope.launch {
                    try {
                        // This runs on a GlobalScope background thread, and only IOException is
                        // caught around it.
                        fetchDueData(this@DuePaymentAgentActivity,fromDateValue,toDateValue)
                    } catch (e: IOException) {
                        println(e)
                        progressDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * onStop runs whenever the activity leaves the screen, so moving the app to the background
     * also cancels a running request.
     */
    override fun onStop() {
        super.onStop()
        // The job only exists once the submit button has been pressed
        if (::job.isInitialized) {
            job.cancel()
        }
    }
}
