/*
 * Lets an agent pick a from/to date range and submit it to AgentSummaryDataLoader, which is handed
 * the activity itself along with both date strings. The activity is its own click listener for the
 * two date labels and the submit button. It is also the OnSummaryClickListener that opens
 * AgentPoliciesActivity with the chosen policy and the same range. fromDateString and toDateString
 * are the shared state: the pickers write them, the labels show them, and both the loader and the
 * forwarded intent read them. onStop cancels the running load.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.business_report

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.insurance.agent.policy.adapter.OnSummaryClickListener
import app.insurance.agent.policy.loader.AgentSummaryDataLoader
import app.agent.summary.Policy
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class AgentBusinessSummaryActivity : AppCompatActivity(), View.OnClickListener, OnSummaryClickListener {
    /**
     * Built lazily on first access by calling the factory's create directly, so a fresh instance
     * is made per activity instance rather than kept across recreation; internal, so other module
     * code holding the activity can reach it.
     */
    internal val viewModel: AgentViewModel by lazy {
        return@lazy ViewModelProvider.AndroidViewModelFactory(application).create(AgentViewModel::class.java)
    }
    private lateinit var fromDate: TextView
    private lateinit var toDate: TextView
    internal lateinit var progressDialog: ProgressDialog

    /**
     * Both strings use yyyy-MM-dd and are what gets shown and submitted if the user never opens a
     * picker.
     */
    private var fromDateString = "2019-01-01"
    private var toDateString = "2019-02-20"

    /**
     * Null until the first submit; each submit overwrites it, so onStop cancels only the latest
     * job.
     */
    private var job: Job? = null

    /**
     * Passes the tapped policy together with the current range, as it stands at tap time, to the
     * policies screen.
     */
    override fun onSummaryClick(policyResponse: Policy) {
        val intent = Intent(this, AgentPoliciesActivity::class.java)
        intent.putExtra("policy", policyResponse)
        intent.putExtra("fromDateString", fromDateString)
        intent.putExtra("toDateString", toDateString)
        startActivity(intent)
    }

    override fun onClick(view: View) {
        // Views are matched by equality against the stored labels; the submit branch looks its
        // button up again on every click.
        when (view) {
            fromDate -> {

                val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    fromDateString = "%d-%02d-%02d".format(year, month + 1, day)
                    fromDate.text = "From:\n${fromDateString}"
                }
                // The picker opens on 1 January 1980 (Calendar month 0) regardless of the current
                // pick, and maxDate blocks any day after now.
                val endCal = Calendar.getInstance()
                endCal.set(1980, 0, 1)
                val endYear = endCal.get(Calendar.YEAR)
                val endMonth = endCal.get(Calendar.MONTH)
                val endDay = endCal.get(Calendar.DAY_OF_MONTH)

                val dialog = DatePickerDialog(this, R.style.datepicker, listener, endYear, endMonth, endDay)
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()

            }

            // Same as the from branch but writes toDateString; the two picks are independent and
            // nothing here orders them.
            toDate -> {
                val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    toDateString = "%d-%02d-%02d".format(year, month + 1, day)
                    toDate.text = "To:\n${toDateString}"
                }
                val endCal = Calendar.getInstance()
                endCal.set(1980, 0, 1)
                val endYear = endCal.get(Calendar.YEAR)
                val endMonth = endCal.get(Calendar.MONTH)
                val endDay = endCal.get(Calendar.DAY_OF_MONTH)

                val dialog = DatePickerDialog(this, R.style.datepicker, listener, endYear, endMonth, endDay)
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }

            findViewById<Button>(R.id.btn_submit) -> {
                // The dialog is non-cancelable from onCreate; within this method only the catch
                // below dismisses it, and progressDialog is internal so the loader, which receives
                // the activity, can reach it.
                progressDialog.show()
                // The loader receives the range as it stands at submit time; later picks do not
                // affect a running load.
                // A failed connection dismisses the dialog.
                job = GlobalScope.launch {
                    try {
                        AgentSummaryDataLoader(this@AgentBusinessSummaryActivity,fromDateString,toDateString).load()
                    } catch (e: IOException) {
                        println(e)
                        progressDialog.dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_business_summary)
        // The double-bang throws if the theme provides no action bar, so this screen needs one.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        fromDate = findViewById(R.id.tv_from)
        toDate = findViewById(R.id.tv_to)

        // Labels show the default range before any pick.
        fromDate.text = "From:\n${fromDateString}"
        toDate.text = "To:\n${toDateString}"


        fromDate.setOnClickListener(this)
        toDate.setOnClickListener(this)
        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)

        // Created here but only shown on submit.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading")
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow behaves like Back; other items fall through to super, and handled items
            // return true.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }


    override fun onStop() {
        super.onStop()
        // Cancellation is cooperative, so load() stops only where it reaches a cancellation check.
        job?.cancel()
    }
}
