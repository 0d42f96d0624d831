/*
 * Collects the inputs for an insurance premium quote and starts the premium calculation. The
 * inputs are the plan, the insured's age or birth date (an AD date, a picked age or Nepali date
 * spinners), the proposer's birth date for plan 105, the policy term, the paying term, the sum
 * assured and the riders. onCreate binds the views, builds or reuses the shared Room databases,
 * and loads the plan and discount lists from JSON raw resources. Picking a plan in onItemClick
 * sets the default term, the sum-assured hint, the paying term and the rider checkboxes, and every
 * other field refuses clicks until a plan exists. The calculate button checks the sum assured and
 * the proposer-age rule, stores policyTerm and sumAssured, then launches calculate() on a
 * GlobalScope coroutine.
 */
package app.insurance.mahalaxmilife.calculator.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.insurance.mahalaxmilife.R
import app.resources.ids.ViewIds
import app.spinner.adapter.ItemClickListener
import app.spinner.adapter.ItemListAdapter
import app.insurance.mahalaxmilife.calculator.database.ProductDatabase
import app.insurance.mahalaxmilife.calculator.database.RiderDatabase
import app.discount.model.DiscountOverload
import app.insurance.mahalaxmilife.calculator.model.CalculationParams
import app.insurance.mahalaxmilife.calculator.model.PlanChilds
import app.calculator.rates.BirthDateListener
import app.calculator.rates.BirthDialogClickListener
import app.calculator.rates.calculate
import app.calculator.rates.ProposerBirthDateListener
import app.calculator.rates.ProposerBirthDialogClickListener
import app.calculator.rates.ProposerAgeListener
import app.calculator.dialogs.AgePickerDialog
import app.calculator.dialogs.NepaliDateConverter
import app.calculator.dialogs.DateDialogHelper
import app.calculator.dialogs.DismissDialogListener
import app.calculator.dialogs.PolicyTermListener
import app.calculator.dialogs.UncheckFirstCheckBoxListener
import app.calculator.dialogs.UncheckSecondCheckBoxListener
import app.utils.Utils
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Scanner

class CalculatorActivity : AppCompatActivity(), View.OnClickListener, ItemClickListener, NumberPicker.OnValueChangeListener, RadioGroup.OnCheckedChangeListener {

    lateinit var dobTextView: TextView
    lateinit var proposerDobTextView: TextView
    lateinit var dobGroup: RadioGroup
    lateinit var selectedPlanTextView: TextView
    lateinit var policyTermTextView: TextView
    lateinit var sumAssuredTextView: TextView
    lateinit var payingTermLayout: RelativeLayout
    lateinit var payingTermTextView: TextView
    lateinit var checkBoxLayout: LinearLayout
    lateinit var riderLayout: LinearLayout
    val nepaliDateConverter = NepaliDateConverter()
    /**
     * Created each time the plan list is opened in onClick and dismissed in onItemClick; it stays
     * null until the first opening.
     */
    var planDialog: AlertDialog? = null
    /**
     * Starts as an empty PlanChilds whose planID onClick treats as "no plan chosen yet".
     */
    var selectedPlan: PlanChilds = PlanChilds()
    /**
     * Holds every rider checkbox of the current plan, in the plan's rider order; the calculate
     * branch reads which ones are ticked.
     */
    var checkBoxList: ArrayList<CheckBox> = ArrayList()
    /**
     * Holds the same checkboxes, but only for plans that get a ticking rule in onItemClick; it is
     * empty for other plans.
     */
    var checkBoxes: ArrayList<CheckBox> = ArrayList()
    /**
     * Rebuilt from checkBoxList on each calculate click, so riders unticked since the last click
     * drop out.
     */
    var selectedRiders: ArrayList<String> = ArrayList()
    /**
     * Set only by onValueChange from the insured's age picker; for plan 105 it drives the policy
     * term range.
     */
    var pickedAge = 0
    /**
     * Read by the plan 105 rider rule in the calculate branch.
     */
    var proposerAge = 0
    /**
     * policyTerm and sumAssured are copied from the text fields just before the calculation
     * coroutine starts.
     */
    var policyTerm = 0
    var sumAssured = 0.0
    var riderPremium = 0.0

    lateinit var planChildList: List<PlanChilds>
    lateinit var discountOverloads: List<DiscountOverload>
    lateinit var productDatabase: ProductDatabase
    lateinit var riderDatabase: RiderDatabase
    /**
     * Replaced with a fresh CalculationParams on every calculate click, even when validation later
     * fails.
     */
    lateinit var calcResponse: CalculationParams


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        dobTextView = findViewById(ViewIds.dateCalendar)
        proposerDobTextView = findViewById(ViewIds.proposerdateCalendar)
        dobGroup = findViewById(ViewIds.radio_dobGroup)
        selectedPlanTextView = findViewById(ViewIds.tv_insurance_plan)
        policyTermTextView = findViewById(ViewIds.tv_policy_term)
        sumAssuredTextView = findViewById<EditText>(ViewIds.sum_assure)
        payingTermLayout = findViewById(ViewIds.paying_term_layout)
        payingTermTextView = findViewById(ViewIds.tv_paying_term)
        checkBoxLayout = findViewById(ViewIds.checkbox_layout)
        riderLayout = findViewById(ViewIds.rider_layout)

        dobTextView.setOnClickListener(this)
        proposerDobTextView.setOnClickListener(this)
        selectedPlanTextView.setOnClickListener(this)
        policyTermTextView.setOnClickListener(this)
        payingTermTextView.setOnClickListener(this)
        findViewById<Button>(ViewIds.btn_calculate).setOnClickListener(this)
        dobGroup.setOnCheckedChangeListener(this)
        // The Room databases live in each database class's static instance field, so they are
        // built once and every later activity reuses them.
        if (ProductDatabase.instance == null) {
            ProductDatabase.instance = Room.databaseBuilder(
                applicationContext,
                ProductDatabase::class.java, "productrate-db"
            ).build()
        }
        productDatabase = ProductDatabase.instance!!
        if (RiderDatabase.instance == null) {
            RiderDatabase.instance = Room.databaseBuilder(
                applicationContext,
                RiderDatabase::class.java, "ridersrate-db"
            ).build()
        }
        riderDatabase = RiderDatabase.instance!!

        val planStream = resources.openRawResource(R.raw.planchilds)
        // The "\A" delimiter makes Scanner return the whole stream as one token; use closes the
        // scanner and its stream. An empty resource gives "", which Gson turns into null, so the
        // raw file must hold a JSON array for the spread below.
        val planJson: String = Scanner(planStream).useDelimiter("\\A").use {
            if (it.hasNext()) it.next() else ""
        }

        val plans = Gson().fromJson(planJson, Array<PlanChilds>::class.java)

        // Arrays.asList wraps the parsed array as a fixed-size list, which serves as the data
        // source of the plan list adapter.
        this.planChildList = Arrays.asList(*plans)

        val discountStream = resources.openRawResource(R.raw.discountoverload)
        // Reads the discount and loading table the same way as the plan list, with the same need
        // for a JSON array in the raw file.
        val discountJson: String = Scanner(discountStream).useDelimiter("\\A").use {
            if (it.hasNext()) it.next() else ""
        }

        val discounts = Gson().fromJson(discountJson, Array<DiscountOverload>::class.java)
        this.discountOverloads = Arrays.asList(*discounts)

    }

    /**
     * Parses the text as a Double, truncates it to Int, then groups thousands with the default
     * locale's separator. For example "150000.0" gives "150,000". Text that is not a number throws
     * NumberFormatException, and values above Int.MAX_VALUE saturate at that maximum.
     */
    fun formatAmount(amount: String): String {
        val formatter = DecimalFormat("#,###,###,###")
        return formatter.format(amount.toDouble().toInt())
    }

    /**
     * Any overload whose type contains the DISCOUNT code "D" lowers the premium by its percent,
     * and every other type raises it. For example, a premium of 1000 with percent 5 gives 950 as a
     * discount and 1050 as a loading.
     */
    fun applyDiscount(premium: Double, overload: DiscountOverload): Double {
        return if (overload.type.contains(Frequency.DISCOUNT.code)) {
            premium - (premium * overload.percent) / 100.0

        } else {
            premium + (premium * overload.percent) / 100.0

        }
    }


    /**
     * Reads the policy term from its text view, so it must run after that view holds a number;
     * onItemClick writes the plan's minTerm first. Plan 151 defaults to half the term by integer
     * division (15 gives 7), the other listed plans default to 1, and all remaining plans hide the
     * paying term.
     */
    fun updatePayingTerm() {
        when (selectedPlan.planID) {
            151, 103, 201, 202, 301, 502 -> {
                payingTermLayout.visibility = VISIBLE
                if (selectedPlan.planID != 151) {
                    payingTermTextView.text = "1"
                } else {
                    val policyTerm: Int = policyTermTextView.text.toString().toInt()
                    payingTermTextView.text = (policyTerm / 2).toString()
                }
            }

            else -> payingTermLayout.visibility = GONE
        }
    }

    override fun onItemClick(planChilds: PlanChilds) {
        // planDialog is the plan list dialog, so this callback relies on that dialog having been
        // shown first.
        planDialog!!.dismiss()
        selectedPlanTextView.setText(planChilds.planName)
        selectedPlan = planChilds
        policyTermTextView.setText(planChilds.minTerm)
        // The hint shows the plan's allowed range, for example "100,000 - 5,000,000"; both bounds
        // must be present in the plan data.
        sumAssuredTextView.setHint(formatAmount(selectedPlan.minSumAssured!!) + " - " + formatAmount(selectedPlan.maxSumAssured!!))
        updatePayingTerm()
        // Only plan 105 asks for the proposer's date of birth.
        if (selectedPlan.planID != 105) {
            findViewById<LinearLayout>(ViewIds.proposerDobLayout).visibility = GONE
        } else {
            findViewById<LinearLayout>(ViewIds.proposerDobLayout).visibility = VISIBLE
        }
        // The previous plan's rider views and both lists are cleared, so riders never carry over
        // between plans.
        checkBoxLayout.removeAllViews()
        checkBoxList.clear()
        checkBoxes.clear()
        if (planChilds.riderList!!.isNotEmpty()) {

            riderLayout.visibility = VISIBLE
            for (i in planChilds.riderList!!.indices) {
                val rider = planChilds.riderList!![i]
                val checkBoxView: View = LayoutInflater.from(this).inflate(R.layout.layout_checkbox, null)
                checkBoxLayout.addView(checkBoxView)
                val checkBox: CheckBox = checkBoxView.findViewById(R.id.checkbox)
                checkBox.text = rider.riderid
                // After the clears above, inserting at i appends, which keeps checkBoxList aligned
                // with riderList indexes.
                checkBoxList.add(i, checkBox)
                when (selectedPlan.planID) {
                    101, 103, 151, 551, 201, 202, 301, 502 -> checkBoxes.add(checkBox)
                }
            }

            // For plans 101, 151 and 551, listeners are attached to the first two checkboxes, so
            // those plans' data must list at least two riders. Plans 103, 201, 301 and 502 pass
            // their checkboxes to Utils.limit with 1. Plan 202 collects its checkboxes but gets
            // neither rule here.
            when (selectedPlan.planID) {
                101, 151, 551 -> {
                    checkBoxes[0].setOnCheckedChangeListener(UncheckSecondCheckBoxListener(checkBoxes))
                    checkBoxes[1].setOnCheckedChangeListener(UncheckFirstCheckBoxListener(checkBoxes))
                }

                103, 201, 301, 502 -> run {
                    Utils.limit(this, checkBoxes, 1)
                }
            }
        } else {
            riderLayout.visibility = GONE
        }
    }

    /**
     * Serves only the insured's age picker, which onClick opens with this activity as its
     * listener. The age is written as plain digits into the date-of-birth field, and pickedAge is
     * updated with it.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        dobTextView.text = picker!!.value.toString()
        pickedAge = picker.value
    }

    /**
     * Switching between the AD, age and Nepali modes clears both date fields, so a value entered
     * in one mode is not left under another; pickedAge and proposerAge keep their values.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        dobTextView.text = ""
        proposerDobTextView.text = ""
    }

    /**
     * Only DISCOUNT's code is read in this activity, by applyDiscount.
     */
    enum class Frequency private constructor(val code: String) {
        YEARLY("Y"), MONTHLY("M"), QUARTERLY("Q"), HALFYEARLY("H"), DISCOUNT("D")
    }

    override fun onClick(v: View) {
        // Every field but the plan's needs a plan picked first, because the allowed age range, the
        // term rules and the sum assured limits depend on planId.
        if (v !== selectedPlanTextView && selectedPlan.planID == null) {
            Utils.showToast(this, "Choose a plan")
            return
        }
        // The radio group selects the input mode: R.id.ad opens a Gregorian date picker, R.id.age
        // opens a number picker, and any other choice opens the Nepali year, month and day
        // spinners.
        if (v === dobTextView) {
            if (dobGroup.checkedRadioButtonId == R.id.ad) {
                val dateListener = BirthDateListener(this)
                val calendar: Calendar = Calendar.getInstance()
                // Calendar months are zero-based, so the picker opens on 1 January 1980.
                calendar.set(1980, 0, 1)
                val year: Int = calendar.get(Calendar.YEAR)
                val month: Int = calendar.get(Calendar.MONTH)
                val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = DatePickerDialog(
                    this,
                    R.style.datepicker,
                    dateListener,
                    year, month, day
                )
                val datePicker: DatePicker = datePickerDialog.datePicker
                // Capping maxDate at the current time keeps future birth dates out of the picker.
                datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            } else if (dobGroup.checkedRadioButtonId == R.id.age) {
                // The insured's age can be picked from 0 to 60, except for plan 105, where the
                // range is 0 to 17.
                val agePickerDialog: AgePickerDialog = if (selectedPlan.planID != 105) AgePickerDialog(0, 60) else {
                    AgePickerDialog(0, 17)
                }
                agePickerDialog.valueChangeListener = this
                agePickerDialog.show(supportFragmentManager, "Age Picker")

            } else {
                val dialogboxView: View = LayoutInflater.from(this).inflate(R.layout.layout_alert_nepalidate, null)
                val yearSpinner: Spinner = dialogboxView.findViewById(ViewIds.year)
                val monthSpinner: Spinner = dialogboxView.findViewById(ViewIds.month)
                val daySpinner: Spinner = dialogboxView.findViewById(ViewIds.day)
                val listener = BirthDialogClickListener(this, yearSpinner, monthSpinner, daySpinner)
                DateDialogHelper.setupDateDialog(
                    this,
                    dialogboxView,
                    yearSpinner, monthSpinner, daySpinner, listener
                )
            }
        } else if (v === proposerDobTextView) {
            if (dobGroup.checkedRadioButtonId == R.id.ad) {
                val dateListener = ProposerBirthDateListener(this)
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(1980, 0, 1)
                val year: Int = calendar.get(Calendar.YEAR)
                val month: Int = calendar.get(Calendar.MONTH)
                val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = DatePickerDialog(
                    this,
                    R.style.datepicker,
                    dateListener,
                    year, month, day
                )
                val datePicker: DatePicker = datePickerDialog.datePicker
                datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            } else if (dobGroup.checkedRadioButtonId == R.id.age) {
                val proposerAgeListener = ProposerAgeListener(this)
                // The proposer's age ranges from 20 to 60, and ProposerAgeListener handles the
                // result instead of this activity.
                val agePickerDialog = AgePickerDialog(20, 60)
                agePickerDialog.valueChangeListener = proposerAgeListener
                agePickerDialog.show(supportFragmentManager, "Age Picker")

            } else {
                val dialogboxView: View = LayoutInflater.from(this).inflate(R.layout.layout_alert_nepalidate, null)
                val yearSpinner: Spinner = dialogboxView.findViewById(ViewIds.year)
                val monthSpinner: Spinner = dialogboxView.findViewById(ViewIds.month)
                val daySpinner: Spinner = dialogboxView.findViewById(ViewIds.day)
                val listener = ProposerBirthDialogClickListener(this, yearSpinner, monthSpinner, daySpinner)
                DateDialogHelper.setupDateDialog(
                    this,
                    dialogboxView,
                    yearSpinner, monthSpinner, daySpinner, listener
                )

            }
        } else if (v === selectedPlanTextView) {
            val view: View = LayoutInflater.from(this).inflate(R.layout.layout_alert_productlist, null)
            val recyclerView: androidx.recyclerview.widget.RecyclerView = view.findViewById(ViewIds.recycler)
            // The adapter gets this activity as its ItemClickListener, so tapping a plan calls
            // onItemClick, which dismisses planDialog.
            val itemAdapter = ItemListAdapter(planChildList, this)
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false
            )
            recyclerView.adapter = itemAdapter
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Insurance Product")
            builder.setView(view)
            val dismissListener = DismissDialogListener(this)
            builder.setPositiveButton(
                "Set Plan", dismissListener
            )
            planDialog = builder.create()
            planDialog!!.show()
        } else if (v === policyTermTextView) {

            // Without a network the term dialog is not shown, and the click does nothing.
            if (Utils.isNetworkAvailable(this)) {
                var start: Int
                var last: Int
                val termList: MutableList<CharSequence> = ArrayList()
                start = selectedPlan.minTerm!!.toInt()
                last = selectedPlan.maxTerm!!.toInt()
                if (selectedPlan.planID != 105) {
                    start = selectedPlan.minTerm!!.toInt()
                    last = selectedPlan.maxTerm!!.toInt()
                } else {

                    // Term range for this plan depends on the picked age
                    when (pickedAge) {
                        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                            start = 18 - pickedAge
                            last = 25
                        }

                        11, 12 -> {
                            start = 18 - pickedAge
                            last = 25 - (pickedAge - 10)
                        }

                        13, 14, 15, 16, 17 -> {
                            start = 5
                            last = 25 - (pickedAge - 10)
                        }

                        else -> {
                            start = selectedPlan.minTerm!!.toInt()
                            last = selectedPlan.maxTerm!!.toInt()
                        }


                    }
                }
                // The start of the range becomes the shown term right away, before the user picks
                // anything from the dialog.
                policyTermTextView.setText(start.toString())
                if (start <= last) {
                    // Plan 151 offers only even terms and plan 551 only multiples of 5; for
                    // example, plan 151 with a range of 15 to 30 lists 16, 18 and so on up to 30.
                    // When start is above last, the list stays empty and the dialog shows no
                    // items.
                    for (i in start..last) {
                        when (selectedPlan.planID) {
                            151 -> if (i % 2 == 0) {
                                termList.add(i.toString())
                            }

                            551 -> if (i % 5 == 0) {
                                termList.add(i.toString())
                            }

                            else -> termList.add(i.toString())
                        }
                        if (i == last) {
                            break
                        }
                    }
                }

                val terms = termList.toTypedArray()
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Policy Term")
                val policyTermListener: DialogInterface.OnClickListener =
                    PolicyTermListener(this, terms)
                builder.setItems(terms, policyTermListener)
                val alertDialog: AlertDialog = builder.create()
                alertDialog.show()
            }
        } else if (v === payingTermTextView) {

            // Plan 151 opens no paying-term dialog; its paying term stays as updatePayingTerm set
            // it.
            if (Utils.isNetworkAvailable(this)) {
                if (selectedPlan.planID != 151) {
                    if (selectedPlan.planID != 103) {
                        // Plans other than 103 and 151 offer two choices, 1 or the full policy
                        // term: a term of 20 offers "1" and "20".
                        val payingTerms = ArrayList<CharSequence>()
                        val start: Int = 1
                        val last: Int = policyTermTextView.text.toString().toInt()
                        payingTerms.clear()
                        payingTerms.add(start.toString())
                        payingTerms.add(policyTermTextView.text.toString())
                        val items = payingTerms.toTypedArray()
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Paying Term")
                        val payingTermListener: DialogInterface.OnClickListener =
                            PayingTermListener(1, this, items)
                        builder.setItems(items, payingTermListener)
                        val alertDialog: AlertDialog = builder.create()
                        alertDialog.show()
                    } else {
                        val payingTerms = ArrayList<CharSequence>()
                        val current: Int = policyTermTextView.text.toString().toInt()
                        payingTerms.clear()
                        // Plan 103 offers more 5-year steps as the term grows. A term under 10
                        // offers only 1, a term of 12 offers 1 and 5, a term of 22 offers 1, 5, 10
                        // and 15, and a term of 25 or more also offers 20.
                        if (current < 10) {
                            payingTerms.add(1.toString())
                        } else if (current < 15) {
                            payingTerms.add(1.toString())
                            payingTerms.add(5.toString())
                        } else if (current < 20) {
                            payingTerms.add(1.toString())
                            payingTerms.add(5.toString())
                            payingTerms.add(10.toString())
                        } else if (current < 25) {
                            payingTerms.add(1.toString())
                            payingTerms.add(5.toString())
                            payingTerms.add(10.toString())
                            payingTerms.add(15.toString())
                        } else {
                            payingTerms.add(1.toString())
                            payingTerms.add(5.toString())
                            payingTerms.add(10.toString())
                            payingTerms.add(15.toString())
                            payingTerms.add(20.toString())
                        }
                        val items = payingTerms.toTypedArray()
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Paying Term")
                        val payingTermListener: DialogInterface.OnClickListener =
                            PayingTermListener(0, this, items)
                        builder.setItems(items, payingTermListener)
                        val alertDialog: AlertDialog = builder.create()
                        alertDialog.show()
                    }
                }
            }
        } else if (v === findViewById<Button>(ViewIds.btn_calculate)) {
            calcResponse = CalculationParams()

            if (Utils.isNetworkAvailable(this)) {
                var isFormValid = true
                when {
                    // An empty sum assured counts as 0, below every plan's minimum.
                    (sumAssuredTextView.text.toString().toDoubleOrNull() ?: 0.0) < selectedPlan.minSumAssured.toString().toDouble() -> {
                        isFormValid = false
                        Utils.showToast(
                            this,
                            "Please Select Sum Assured between " + selectedPlan.minSumAssured + " - " + selectedPlan.maxSumAssured + " "
                        )
                    }

                    // A when expression stops at its first true branch, so this and the next check
                    // run only after the minimum check has passed.
                    sumAssuredTextView.text.toString().toDouble() > selectedPlan.maxSumAssured.toString().toDouble() -> {
                        isFormValid = false
                        Utils.showToast(
                            this,
                            "Please Select Sum Assured between " + selectedPlan.minSumAssured + " - " + selectedPlan.maxSumAssured + " "
                        )
                    }

                    // The text must be a whole number here because toInt is used. For example,
                    // 150000 passes, while 155000 shows the divisibility toast.
                    sumAssuredTextView.text.toString().toInt() % 10000 != 0 -> {
                        isFormValid = false
                        Utils.showToast(this, "Please Select Sum Assured that is divisible by 10000")
                    }
                }

                if (isFormValid) {
                    selectedRiders.clear()
                    riderPremium = 0.0

                    for (c in checkBoxList.indices) {
                        val checkBox = checkBoxList[c]
                        if (checkBox.isChecked) {
                            selectedRiders.add(checkBox.text.toString())
                        }
                    }
                    var canCalculate = true
                    // The proposer-age rule applies only to plan 105 when at least one rider is
                    // ticked. The proposer's age (proposerAge) plus the chosen policy term may
                    // equal maxAgeAtMaturity but not exceed it.
                    if (selectedPlan.planID == 105 && selectedRiders.size > 0) {
                        if (proposerAge + policyTermTextView.text.toString().toInt() > selectedPlan.maxAgeAtMaturity!!) {
                            // With maxAgeAtMaturity at 65, a proposer aged 45 with term 20 passes,
                            // and term 21 is rejected.
                            Utils.showToast(this, "Proposer Age + term must be less than or equals to 65")
                            canCalculate = false
                        }
                    }
                    if (canCalculate) {
                        // The selected rider labels are serialized to a JSON array and printed to
                        // standard output.
                        val json = Gson().toJson(selectedRiders)

                        println(json)

                        // These values are stored on the fields before the launch, because the
                        // launched work runs later on a background dispatcher. GlobalScope is not
                        // cancelled when the activity finishes.
                        policyTerm = policyTermTextView.text.toString().toInt()
                        sumAssured = sumAssuredTextView.text.toString().toDouble()


                        // Premium calculation runs on a background coroutine
                        GlobalScope.launch {
                            calculate()
                        }
                    }
                }


            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate acts as back. super is still called, and its result is
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


}
