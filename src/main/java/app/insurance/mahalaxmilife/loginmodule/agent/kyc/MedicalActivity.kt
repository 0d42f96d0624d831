/*
 * Collects medical test readings and dates for a KYC request and passes it to the documents step.
 * The activity gets a KycDropDown and a KycRequest as parcelable extras under "KYC" and
 * "KYCREQUEST". When the next button is pressed, it copies the trimmed text of each medical field
 * into the request, then hands both objects to DocumentsActivity. The skip button forwards them
 * without reading any field. Four date fields open a date picker instead of taking typed input,
 * and the picker writes the chosen date back as year-month-day text.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.kyc

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.insurance.mahalaxmilife.R
import app.insurance.plan.model.KycDropDown
import app.insurance.plan.model.KycRequest
import kotlinx.android.synthetic.main.activity_medical.*
import java.util.Calendar

class MedicalActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        private const val TAG = "Kyc"
    }

    /**
     * This screen never reads the lookup data; it only carries the object on, so the next step
     * receives the same instance.
     */
    lateinit var kycDropDown: KycDropDown
    /**
     * This screen sets only the medical fields of the request before passing it on.
     */
    lateinit var kycRequest: KycRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Both extras are read once here, and openDocuments sends them onward under the same two
        // keys.
        kycDropDown = intent.getParcelableExtra("KYC")
        kycRequest = intent.getParcelableExtra("KYCREQUEST")
        bt_kyc_next.setOnClickListener {

            // Every field is copied even when blank, so an empty box stores an empty string and
            // replaces whatever value the request already held.
            kycRequest.medicalTestDate = et_medical_test_date.text.toString().trim()
            kycRequest.systolic1 = et_systolic_1.text.toString().trim()
            kycRequest.diastolic1 = et_diastolic_1.text.toString().trim()
            kycRequest.chestAtInspiration = et_chest_at_inspiration.text.toString().trim()
            kycRequest.chestAtExpiration = et_chest_at_expiration.text.toString().trim()
            kycRequest.abdominalGirth = et_abdominal_girth.text.toString().trim()
            kycRequest.sugarTestReport = et_sugar_test_repot.text.toString().trim()
            kycRequest.sugarTestDate = et_sugar_test_date.text.toString().trim()
            kycRequest.xrayTestReport = et_xray_test_report.text.toString().trim()
            kycRequest.xrayTestDate = et_xray_test_date.text.toString().trim()
            kycRequest.ecgReport = et_ecg_report.text.toString().trim()
            kycRequest.ecgDate = et_ecg_date.text.toString().trim()

            openDocuments()
        }

        // Skipping leaves the request's medical fields exactly as they arrived.
        btn_skip.setOnClickListener {
            openDocuments()
        }

        // All four date fields share this activity as their listener, and onClick tells them apart
        // by comparing the clicked view.
        et_medical_test_date.setOnClickListener(this)
        et_sugar_test_date.setOnClickListener(this)
        et_xray_test_date.setOnClickListener(this)
        et_ecg_date.setOnClickListener(this)
    }

    /**
     * Nothing calls finish, so this screen stays underneath the documents screen and back returns
     * here.
     */
    private fun openDocuments() {
        val documentsIntent = Intent(applicationContext, DocumentsActivity::class.java)
        documentsIntent.putExtra("KYC", kycDropDown)
        documentsIntent.putExtra("KYCREQUEST", kycRequest)
        startActivity(documentsIntent)

    }

    /**
     * The four branches differ only in which field receives the result. The month from the picker
     * is zero-based, so picking 5 March 2020 gives monthOfYear 2 and the text "2020-3-5", with no
     * zero padding.
     */
    override fun onClick(view: View?) {
        if (view == et_medical_test_date) {
            val calendar: Calendar = Calendar.getInstance()
            // The picker opens at this fixed date rather than today's date.
            calendar.set(
                1980,
                Calendar.JANUARY,
                1
            )// months are indexed from 0, so DECEMBER is index 11
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.datepicker,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    et_medical_test_date.setText("$year-${monthOfYear + 1}-$dayOfMonth")
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Days after the current moment cannot be picked, so a test date can never lie in the
            // future.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        } else if (view == et_sugar_test_date) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(
                1980,
                Calendar.JANUARY,
                1
            )// months are indexed from 0, so DECEMBER is index 11
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.datepicker,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    et_sugar_test_date.setText("$year-${monthOfYear + 1}-$dayOfMonth")
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        } else if (view == et_xray_test_date) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(
                1980,
                Calendar.JANUARY,
                1
            )// months are indexed from 0, so DECEMBER is index 11
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.datepicker,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    et_xray_test_date.setText("$year-${monthOfYear + 1}-$dayOfMonth")
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        } else if (view == et_ecg_date) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(
                1980,
                Calendar.JANUARY,
                1
            )// months are indexed from 0, so DECEMBER is index 11
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.datepicker,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    et_ecg_date.setText("$year-${monthOfYear + 1}-$dayOfMonth")
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
    }

    /**
     * The up arrow enabled in onCreate behaves as a plain back press and returns to the previous
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
