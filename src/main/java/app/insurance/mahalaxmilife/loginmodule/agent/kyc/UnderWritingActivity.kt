/*
 * Collects the underwriting part of a KYC request and passes it on to the riders screen. The
 * collected details are plan, terms, sum assured, pay mode, spouse, nominee, income and health
 * answers. onCreate reads the dropdown data and the partly filled request from the launching
 * intent, then starts GetPlansCoroutine in the background. It also points every picker field at
 * onClick, which opens one list dialog per field. The pickers depend on one another in order:
 * picking a plan sets selectedPlan and rebuilds the policy terms and pay modes, and picking a
 * policy term then fills the paying terms. The Next button validates the fields in a fixed order,
 * writes them into kycRequest and starts RidersActivity with the request, the dropdown data and
 * the selected plan.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.kyc

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.agent.kyc.DismissDialogListener
import app.agent.kyc.GetPlansCoroutine
import app.agent.kyc.RiderCheckListener
import app.agent.kyc.RiderSelectionListener
import app.insurance.mahalaxmilife.R
import app.insurance.plan.model.KycDropDown
import app.insurance.plan.model.KycRequest
import app.insurance.plan.model.PlanChild
import app.insurance.plan.model.StaticDetail
import app.kyc.viewmodel.KycViewModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class UnderWritingActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Titles shown by the plan picker; position i must describe the same plan as planChild[i],
     * because the picker takes selectedPlan from planChild by the tapped index.
     */
    val plans = arrayListOf<String>()
    /**
     * Names offered in the rider dialog, one inflated checkbox row per entry, in list order.
     */
    val riders = arrayListOf<String>()
    /**
     * Main terms of selectedPlan, rebuilt on each plan pick in termList order, so a tapped
     * position also indexes selectedPlan.termList.
     */
    val policyTerms: ArrayList<String> = arrayListOf<String>()
    /**
     * Paying terms of the chosen policy term; cleared when a new plan is picked and replaced on
     * each policy term pick.
     */
    val payingTerms: ArrayList<String> = arrayListOf<String>()
    /**
     * Display names of kycDropDown.relations in the same order; the chosen name is turned back
     * into its id by findCodeByName when Next is pressed.
     */
    var relations = arrayListOf<String>()
    /**
     * Display names of kycDropDown.incomeModes, converted back to an id on Next in the same way as
     * relations.
     */
    var incomeModes = arrayListOf<String>()
    /**
     * Replaced by a fresh list on each plan pick, holding only the pay modes whose planId equals
     * the chosen plan's id; empty until a plan is picked.
     */
    var payModes = arrayListOf<String>()
    // choices shared by the smoke, drink and drugs pickers
    val yesNoOptions = arrayOf("Occasionly", "No", "Regular")
    val riderSelections = arrayListOf<String>()
    /**
     * Set only by the plan picker; validation reads it only after the plan field is non-empty, and
     * the term picker reads its termList.
     */
    lateinit var selectedPlan: PlanChild

    /**
     * Plan objects in the same order as plans; on Next it is also searched by title to find
     * planChildId.
     */
    lateinit var planChild: List<PlanChild>
    /**
     * Read from the "KYC" extra in onCreate and forwarded unchanged to RidersActivity.
     */
    lateinit var kycDropDown: KycDropDown
    /**
     * Read from the "KYCREQUEST" extra in onCreate, filled in place by the Next button and then
     * forwarded.
     */
    lateinit var kycRequest: KycRequest

    /**
     * Built on first access, not at construction, through the AndroidViewModelFactory for this
     * application.
     */
    val kycViewModel: KycViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(KycViewModel::class.java)
    }

    /**
     * The Up arrow enabled in onCreate behaves like the back button; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies each detail's value in list order, so positions in the result match the source list;
     * every value must be non-null or the !! throws.
     */
    private fun List<StaticDetail>.toNameList():ArrayList<String>{
        val list = arrayListOf<String>()
        this@toNameList.forEach {
            list.add(it.value!!)
        }
        return list
    }

    /**
     * Returns the id of the first entry whose value equals name exactly, case included. If nothing
     * matches, the result is an empty string rather than null. Names picked from relations or
     * incomeModes come from the same details, so they find a match.
     */
    private fun findCodeByName(name:String,staticDetails: List<StaticDetail>):String?{
        staticDetails.forEach {
            if(it.value.equals(name)){
                return it.id
            }
        }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_under_writing)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Both extras are required; a missing one makes the !! throw before any view is set up.
        kycDropDown = intent.getParcelableExtra("KYC")!!
        kycRequest = intent.getParcelableExtra("KYCREQUEST")!!
        println("kyc incomeModes ${kycDropDown.incomeModes}")

        // The spouse section is shown only when the "m" extra equals "Married", ignoring case; a
        // missing extra leaves it as the layout defines it.
        if(intent.getStringExtra("m").equals("Married",true)){
            findViewById<LinearLayout>(R.id.layout_spouse_detail).visibility=View.VISIBLE
        }

        // A failed connection leaves the plan list empty.
        GlobalScope.launch {
            try {
                // Runs on GlobalScope's default dispatcher, off the main thread, and receives this
                // activity and the coroutine scope; only an IOException is caught here.
                GetPlansCoroutine(this@UnderWritingActivity).invoke(this)
            } catch (e: IOException) {
                println(e)
            }
        }

        // All picker fields share the activity as click listener, and onClick tells them apart by
        // comparing the clicked view with each field.
        findViewById<EditText>(R.id.et_plan).setOnClickListener(this)
        findViewById<EditText>(R.id.et_rider).setOnClickListener(this)
        findViewById<EditText>(R.id.et_policy_term).setOnClickListener(this)
        findViewById<EditText>(R.id.et_paying_term).setOnClickListener(this)
        findViewById<EditText>(R.id.et_do_drink).setOnClickListener(this)
        findViewById<EditText>(R.id.et_do_drugs).setOnClickListener(this)
        findViewById<EditText>(R.id.et_do_smoke).setOnClickListener(this)
        findViewById<EditText>(R.id.et_nominee_relation).setOnClickListener(this)
        findViewById<EditText>(R.id.et_income_mode).setOnClickListener(this)
        findViewById<EditText>(R.id.et_paymode).setOnClickListener(this)
        findViewById<EditText>(R.id.et_spouse_dob).setOnClickListener(this)

        // The first relation is shown as the default choice, so the relations list needs at least
        // one entry.
        relations =kycDropDown.relations!!.toNameList()
        findViewById<EditText>(R.id.et_nominee_relation).setText(relations[0])

        // The first income mode is shown as the default choice, so the income modes list needs at
        // least one entry.
        incomeModes = kycDropDown.incomeModes!!.toNameList()
        findViewById<EditText>(R.id.et_income_mode).setText(incomeModes[0])


        // Moves on only when every required field passes validate; otherwise the first failing
        // field shows its error and nothing is sent.
        findViewById<Button>(R.id.bt_kyc_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Checks fields in a fixed order and stops at the first failure. It sets that
                // field's error and clears the error of the field checked before it, and it
                // returns true only when every check passes.
                fun validate(): Boolean {

                    if (findViewById<EditText>(R.id.et_plan).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_plan).error = "Choose plan"
                    } else if (findViewById<EditText>(R.id.et_policy_term).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_plan).error = null
                        findViewById<EditText>(R.id.et_policy_term).error = "Choose Policy Term"
                    } else if (findViewById<EditText>(R.id.et_paying_term).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_policy_term).error = null
                        findViewById<EditText>(R.id.et_paying_term).error = "Choose Paying Term"
                    } else if (findViewById<EditText>(R.id.et_sum_assured).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_paying_term).error = null
                        findViewById<EditText>(R.id.et_sum_assured).error = "Sum Assured Empty"
                    } else if (selectedPlan.minSumAssured!!.toDouble() > findViewById<EditText>(R.id.et_sum_assured).text.toString()
                            .toDouble()
                    ) {
                        findViewById<EditText>(R.id.et_paying_term).error = null
                        findViewById<EditText>(R.id.et_sum_assured).error =
                            "Sum Assured should be more than ${selectedPlan.minSumAssured}"
                    } else if (selectedPlan.maxSumAssured!!.toDouble() < findViewById<EditText>(R.id.et_sum_assured).text.toString()
                            .toDouble()
                    ) {
                        findViewById<EditText>(R.id.et_paying_term).error = null
                        findViewById<EditText>(R.id.et_sum_assured).error =
                            "Sum Assured should be less than ${selectedPlan.maxSumAssured}"
                    } else if (findViewById<EditText>(R.id.et_sum_assured).text.toString().toDouble() % 1000 != 0.0) {
                        findViewById<EditText>(R.id.et_paying_term).error = null
                        findViewById<EditText>(R.id.et_sum_assured).error =
                            "Sum Assured should be multiple of 1000"
                    } else if (findViewById<EditText>(R.id.et_paymode).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_sum_assured).error = null
                        findViewById<EditText>(R.id.et_paymode).error = "Choose Paymode"
                    } else if (findViewById<EditText>(R.id.et_nominee_name).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_paymode).error = null
                        findViewById<EditText>(R.id.et_nominee_name).error = "Enter Nominee Name"
                    } else if (findViewById<EditText>(R.id.et_nominee_father_name).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_nominee_name).error = null
                        findViewById<EditText>(R.id.et_nominee_father_name).error =
                            "Enter Nominee's FatherName"
                    } else if (findViewById<EditText>(R.id.et_nominee_address).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_nominee_father_name).error = null
                        findViewById<EditText>(R.id.et_nominee_address).error =
                            "Enter Nominee's Address"
                    } else if (findViewById<EditText>(R.id.et_nominee_phone_number).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_nominee_address).error = null
                        findViewById<EditText>(R.id.et_nominee_phone_number).error =
                            "Enter Nominee's Phone"
                    } else if (findViewById<EditText>(R.id.et_income_amount).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_nominee_phone_number).error = null
                        findViewById<EditText>(R.id.et_income_amount).error =
                            "Enter Income Amount"
                    } else if (findViewById<EditText>(R.id.et_office_name).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_income_amount).error = null
                        findViewById<EditText>(R.id.et_office_name).error = "Enter Office Name"
                    } else if (findViewById<EditText>(R.id.et_height).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_office_name).error = null
                        findViewById<EditText>(R.id.et_height).error = "Enter Height"
                    } else if (findViewById<EditText>(R.id.et_weight).text.isEmpty()) {
                        findViewById<EditText>(R.id.et_height).error = null
                        findViewById<EditText>(R.id.et_weight).error = "Enter Weight"
                    } else {
                        return true
                    }
                    return false
                }

                if (validate()) {
                    kycRequest.apply {

                        // The plan is found again by its title matching the trimmed field text;
                        // with no match planChildId becomes an empty string.
                        planChildId= planChild.firstOrNull{
                            it.title.equals(findViewById<EditText>(R.id.et_plan).text.toString().trim())
                        }?.id ?: ""
                        policyTerm = findViewById<EditText>(R.id.et_policy_term).text.toString().trim()
                        payingTerm = findViewById<EditText>(R.id.et_paying_term).text.toString().trim()
                        sumAssured = findViewById<EditText>(R.id.et_sum_assured).text.toString().trim()
                        // The riders screen caps each rider's sum assured at the main sum assured.
                        maxSumAssured = sumAssured
                        // The pay mode is sent as its first character in upper case, so a mode
                        // named "Monthly" becomes "M"; validation has already made sure the field
                        // is not empty.
                        payMode =  findViewById<EditText>(R.id.et_paymode).text.toString().trim().substring(0,1).uppercase(Locale.getDefault())
                        spouseName = findViewById<EditText>(R.id.et_spouse_name).text.toString().trim()
                        spouseAddress = findViewById<EditText>(R.id.et_spouse_address).text.toString().trim()
                        spouseDob = findViewById<EditText>(R.id.et_spouse_dob).text.toString().trim()
                        spouseProfession = findViewById<EditText>(R.id.et_spouse_profession).text.toString().trim()
                        nomineeName =  findViewById<EditText>(R.id.et_nominee_name).text.toString().trim()
                        nomineeFatherName = findViewById<EditText>(R.id.et_nominee_father_name).text.toString().trim()
                        // The relation and income mode are sent as ids looked up by display name,
                        // not as the shown text.
                        nomineeRelation = findCodeByName(findViewById<EditText>(R.id.et_nominee_relation).text.toString().trim(),kycDropDown.relations!!)
                        nomineeAddress = findViewById<EditText>(R.id.et_nominee_address).text.toString().trim()
                        nomineePhone = findViewById<EditText>(R.id.et_nominee_phone_number).text.toString().trim()
                        incomeAmount = findViewById<EditText>(R.id.et_income_amount).text.toString().trim()
                        incomeMode = findCodeByName(findViewById<EditText>(R.id.et_income_mode).text.toString().trim(),kycDropDown.incomeModes!!)
                        officeName = findViewById<EditText>(R.id.et_office_name).text.toString().trim()
                        height = findViewById<EditText>(R.id.et_height).text.toString().trim()
                        weight = findViewById<EditText>(R.id.et_weight).text.toString().trim()
                        // The health answers are sent as first letters, so "Occasionly", "No" and
                        // "Regular" become "O", "N" and "R"; onCreate defaults all three to "No",
                        // so none is empty.
                        smoke = findViewById<EditText>(R.id.et_do_smoke).text.toString().trim().substring(0,1).uppercase(Locale.getDefault())
                        drugs = findViewById<EditText>(R.id.et_do_drugs).text.toString().trim().substring(0,1).uppercase(Locale.getDefault())
                        drink = findViewById<EditText>(R.id.et_do_drink).text.toString().trim().substring(0,1).uppercase(Locale.getDefault())
                    }

                    // This activity is not finished, so going back from the riders screen returns
                    // here with the fields still filled.
                    val intent = Intent(applicationContext, RidersActivity::class.java)
                    intent.putExtra("KYC",kycDropDown)
                    intent.putExtra("KYCREQUEST",kycRequest)
                    intent.putExtra("SELECTEDPLAN",selectedPlan)
                    startActivity(intent)
                }
            }

        })

        //set spinner value by default: "No"
        findViewById<EditText>(R.id.et_do_smoke).setText(yesNoOptions[1])
        findViewById<EditText>(R.id.et_do_drugs).setText(yesNoOptions[1])
        findViewById<EditText>(R.id.et_do_drink).setText(yesNoOptions[1])

    }


    /**
     * Each branch opens a dialog for the tapped field; list dialogs write the tapped entry back
     * into that field.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<EditText>(R.id.et_plan)) {
            // The array is copied from plans when the dialog opens, so plans loaded later show up
            // only the next time the dialog opens.
            val plansArray = plans.toTypedArray<CharSequence>()
            val builder = AlertDialog.Builder(this).setTitle("Plans")
            builder.setItems(plansArray) { dialog, which ->
                findViewById<EditText>(R.id.et_plan).setText(plansArray[which])
                // Terms and pay modes depend on the plan, so a new plan clears the shown policy
                // term, paying term and pay mode before its own lists are rebuilt.
                findViewById<EditText>(R.id.et_policy_term).setText("")
                findViewById<EditText>(R.id.et_paying_term).setText("")
                findViewById<EditText>(R.id.et_paymode).setText("")
                // The same index picks the plan object, which relies on plans and planChild
                // sharing one order.
                selectedPlan = planChild[which]
                println(plans[which])
                policyTerms.clear()
                payingTerms.clear()
               // policyTerms follows termList order, which the policy term picker relies on when
               // it indexes termList with the tapped position.
               for(term in selectedPlan.termList!!){
                   policyTerms.add(term.mainTerm!!)
               }
                val planPayModes:ArrayList<String> = arrayListOf()
                // Keeps only the dropdown pay modes belonging to the chosen plan; for example,
                // with modes for plans 1, 1 and 2, picking plan 1 leaves two.
                for(mode in kycDropDown.payModes!!){
                    if(mode.planId!! == selectedPlan.id) {
                        planPayModes.add(mode.payMode!!)
                        println("Paymode ${mode.payMode}")
                    }
                }
                payModes = planPayModes
            }
            builder.create().show()
        } else if (v == findViewById<EditText>(R.id.et_rider)) {
            // Filled through RiderCheckListener as boxes change, and the same list is given to
            // RiderSelectionListener when Done is pressed.
            val selectedBoxes = arrayListOf<CheckBox>()
            // Inflated without a parent because the dialog becomes its parent through setView.
            val layout = LayoutInflater.from(this).inflate(R.layout.layout_alert_rider, null)
            val builder = AlertDialog.Builder(this).setTitle("Riders")
            val checkboxLayout = layout.findViewById<LinearLayout>(R.id.checkbox_layout)
            // One custom row per rider name, each with its own checkbox listener that also
            // receives the row's layout.
            for (rider in riders) {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.layout_checkbox_custom_rider, null)
                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                val parent = view.findViewById<LinearLayout>(R.id.layout)
                checkBox.text = rider
                checkBox.setOnCheckedChangeListener(RiderCheckListener(selectedBoxes,checkBox,parent))


                checkboxLayout.addView(view)
            }

            builder.setView(layout)

            // Cancel only hands the dialog to DismissDialogListener; the checked boxes are not
            // passed on.
            builder.setNegativeButton("Cancel", DismissDialogListener())
            builder.setPositiveButton("Done", RiderSelectionListener(this,selectedBoxes))
            builder.create().show()
        } else if (v == findViewById<EditText>(R.id.et_policy_term)) {
            // Empty until a plan is picked, in which case the dialog shows no entries.
            val policyTermArray = policyTerms.toTypedArray<CharSequence>()

            val builder = AlertDialog.Builder(this).setTitle("Terms")
            builder.setItems(policyTermArray) { dialog, which ->
                findViewById<EditText>(R.id.et_policy_term).setText(policyTermArray[which])
                println(policyTerms[which])
                payingTerms.clear()
                // The tapped position indexes termList directly, so the paying terms shown next
                // belong to the chosen main term.
                payingTerms.addAll(selectedPlan.termList!![which].payingTerm!!)
            }
            builder.create().show()
        } else if (v == findViewById<EditText>(R.id.et_paying_term)) {
            // Empty until a policy term is picked, because only that picker fills payingTerms.
            val payingTermArray = payingTerms.toTypedArray<CharSequence>()

            val builder = AlertDialog.Builder(this).setTitle("Paying Terms")
            builder.setItems(payingTermArray) { dialog, which ->
                findViewById<EditText>(R.id.et_paying_term).setText(payingTermArray[which])
                println(payingTerms[which])
            }
            builder.create().show()
        } else if (v == findViewById<EditText>(R.id.et_paymode)) {
            // Shows only the current plan's pay modes, rebuilt on each plan pick.
            val paymodeTermArray = payModes.toTypedArray<CharSequence>()

            val builder = AlertDialog.Builder(this).setTitle("PayModes")
            builder.setItems(paymodeTermArray) { dialog, which ->
                findViewById<EditText>(R.id.et_paymode).setText(payModes[which])
                println(payModes[which])
            }
            builder.create().show()
        }
        else if(v==findViewById<EditText>(R.id.et_spouse_dob)){

            // Opens a date picker and writes the chosen date as year-month-day text.
            val dateSetListener =
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePicker,
                        year: Int,
                        monthOfYear: Int,
                        dayOfMonth: Int
                    ) {
                        // DatePicker months count from 0, hence the +1; the parts are not
                        // zero-padded, so 5 January 1980 becomes "1980-1-5".
                        val dob = "$year-${monthOfYear.plus(1)}-$dayOfMonth"
                        findViewById<EditText>(R.id.et_spouse_dob).setText(dob)
                    }
                }
            val cal = Calendar.getInstance()
            // The picker opens on 1 January 1980, with month 0 being January in Calendar.
            cal.set(1980, 0, 1)
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.datepicker,
                dateSetListener,
                year, month, day
            )
            // The latest selectable day is today, so a future date of birth cannot be picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        else if (v == findViewById<EditText>(R.id.et_nominee_relation)) {
            // Writes the display name; the Next button converts it to the relation's id.
            val relationsArray = relations.toTypedArray<CharSequence>()

            val builder = AlertDialog.Builder(this).setTitle("Relations")
            builder.setItems(relationsArray) { dialog, which ->
                findViewById<EditText>(R.id.et_nominee_relation).setText(relationsArray[which])
            }
            builder.create().show()
        } else if (v == findViewById<EditText>(R.id.et_income_mode)) {
            // Writes the display name; the Next button converts it to the income mode's id.
            val incomeModesArray = incomeModes.toTypedArray<CharSequence>()

            val builder = AlertDialog.Builder(this).setTitle("Income Modes")
            builder.setItems(incomeModesArray) { dialog, which ->
                findViewById<EditText>(R.id.et_income_mode).setText(incomeModesArray[which])
            }
            builder.create().show()
        } else if (v == findViewById<EditText>(R.id.et_do_smoke)) {


            // The smoke, drink and drugs pickers all offer yesNoOptions, and only the first letter
            // of the choice is sent on.
            val builder = AlertDialog.Builder(this).setTitle("Do you smoke?")
            builder.setItems(yesNoOptions) { dialog, which ->
                findViewById<EditText>(R.id.et_do_smoke).setText(yesNoOptions[which])
            }
            builder.create().show()
        } else if (v == findViewById<EditText>(R.id.et_do_drink)) {

            val builder = AlertDialog.Builder(this).setTitle("Do you Drink?")
            builder.setItems(yesNoOptions) { dialog, which ->
                findViewById<EditText>(R.id.et_do_drink).setText(yesNoOptions[which])
            }
            builder.create().show()
        } else if (v == findViewById<EditText>(R.id.et_do_drugs)) {

            val builder = AlertDialog.Builder(this).setTitle("Do you do drugs?")
            builder.setItems(yesNoOptions) { dialog, which ->
                findViewById<EditText>(R.id.et_do_drugs).setText(yesNoOptions[which])
            }
            builder.create().show()
        }
    }


}
