/*
 * Shows the selected plan's riders as rows, each with a checkbox and three inputs, lets the agent
 * tick riders and pick terms from dialogs, then checks the ticked rows and passes the KYC request
 * on to MedicalActivity with the chosen riders as JSON. onCreate reads three parcelable extras and
 * fills the summary labels. It then builds one row per rider, appending to four parallel lists so
 * that index i means the same rider in each. The Next button and the term pickers read those lists
 * by index, so the rows are built before any listener is attached.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.kyc

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.agent.kyc.AdbCheckChangeListener
import app.agent.kyc.RiderChoiceClickListener
import app.agent.kyc.RiderFilterClickListener
import app.insurance.mahalaxmilife.R

import app.insurance.plan.model.KycDropDown
import app.insurance.plan.model.KycRequest
import app.insurance.plan.model.PlanChild
import app.insurance.plan.model.RiderDetail

import com.google.gson.Gson

class RidersActivity: AppCompatActivity() {
    /**
     * Created on first use by findViewCached; maps a view id to the view found for it.
     */
    var viewCache: HashMap<Int, View?>? = null
    lateinit var plan: PlanChild
    lateinit var kycData: KycDropDown
    lateinit var kycRequest: KycRequest


    /**
     * Parallel lists, one entry per rider in riderList order; validation and RiderDetail building
     * pair them by the same index.
     */
    var riderCheckBoxes = ArrayList<CheckBox>()
    var riderSumAssuredFields = ArrayList<EditText>()
    var policyTermFields = ArrayList<EditText>()
    var payingTermFields = ArrayList<EditText>()
    /**
     * Filled once in onCreate from termList and offered in every rider's policy term dialog.
     */
    val policyTerms = ArrayList<String>()
    val payingTerms = ArrayList<String>()
    /**
     * Rebuilt on each successful Next tap.
     */
    val selectedRiders = ArrayList<RiderDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riders)
        // The keys must match the extras put by the starting activity; the lateinit fields below
        // are read throughout onCreate and its listeners.
        plan = intent.getParcelableExtra("SELECTEDPLAN")
        kycData = intent.getParcelableExtra("KYC")
        kycRequest = intent.getParcelableExtra("KYCREQUEST")
        val gson = Gson()
        Log.d("plan", gson.toJson(plan))
        val tvMinSA = findViewCached(R.id.tv_minsa)!! as TextView
        tvMinSA.text = "Min SumAssured: ${plan.minSumAssured}"

        val tvMaxSA = findViewCached(R.id.tv_maxsa)!! as TextView
        tvMaxSA.text = "Max SumAssured: ${kycRequest.maxSumAssured}"

        val tvPolicyTerm = findViewCached(R.id.tv_policyterm)!! as TextView
        tvPolicyTerm.text = "Policy Term: ${kycRequest.policyTerm}"

        val tvPayingTerm = findViewCached(R.id.tv_payingterm)!! as TextView
        tvPayingTerm.text = "Paying Term: ${kycRequest.payingTerm}"
        // riderList!! throws if the plan has no rider list; the checkbox text is the riderid,
        // which later becomes the first field of RiderDetail.
        plan.riderList!!.forEach {rider ->
            val ll = LayoutInflater.from(this).inflate(R.layout.layout_checkbox_custom_rider, null)
            val checkBox = ll.findViewById<CheckBox>(R.id.checkbox)
            riderCheckBoxes.add(checkBox)
            val mainLay = ll.findViewById<LinearLayout>(R.id.layout)
            val riderSA = ll.findViewById<EditText>(R.id.et_rider_sa)
            val riderPT = ll.findViewById<EditText>(R.id.et_policy_term)
            val riderPPT = ll.findViewById<EditText>(R.id.et_paying_term)
            riderSumAssuredFields.add(riderSA)
            policyTermFields.add(riderPT)
            payingTermFields.add(riderPPT)
            checkBox.text = rider.riderid
            checkBox.setOnCheckedChangeListener(AdbCheckChangeListener(this, mainLay, checkBox))
            // Goes through the cache, so findViewById for the container runs only on the first
            // rider.
            val rl = findViewCached(R.id.rider_layout)!! as LinearLayout
            rl.addView(ll)
        }

        policyTerms.clear()
        // Keeps only terms not longer than the main policy term, e.g. policyTerm "20" with terms
        // 10, 15, 25 gives 10 and 15; toInt throws if either value is not a whole number.
        plan.termList!!.forEach { termItem ->
            if(termItem.mainTerm!!.toInt() <= kycRequest.policyTerm!!.toInt()) policyTerms.add(termItem.mainTerm!!)
        }


        val btnNext = findViewCached(R.id.bt_kyc_next)!! as Button
        btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                //Validation
                val riderCheckLen = riderCheckBoxes.size
                var proceedFlag = true
                // A failing ticked row breaks the loop, so only the first bad row gets its error
                // and toast, and later rows stay unchecked until the next tap.
                for (i in 0 until riderCheckLen) {
                    if (riderCheckBoxes[i].isChecked) {
                        var saCheck = true
                        val rsa = riderSumAssuredFields[i]
                        // Checks run in order: empty, below minimum, above maximum, then multiple
                        // of 1000; e.g. min 50000 and max 200000 let 125500 pass both bounds, but
                        // 125500 % 1000 = 500 sets the multiple error.
                        if (rsa.text.length < 1) {
                            saCheck = false
                            rsa.error = "Sum Assured Empty"
                        } else if (plan.minSumAssured!!.toDouble() > rsa.text.toString().toDouble()) {
                            saCheck = false
                            rsa.error = "Sum Assured should be more than ${plan.minSumAssured}"
                        } else if (kycRequest.maxSumAssured!!.toDouble() < rsa.text.toString().toDouble()) {
                            saCheck = false
                            rsa.error = "Sum Assured should be less than ${kycRequest.maxSumAssured}"
                        } else {
                            saCheck = rsa.text.toString().toDouble() % 1000.00 == 0.00
                            if(!saCheck) rsa.error = "Sum Assured should be multiple of 1000"
                        }
                        if (!saCheck) {
                            Toast.makeText(this@RidersActivity, "Check Rider SA", Toast.LENGTH_SHORT).show()
                            proceedFlag = false
                            break
                        }
                    }
                    // Reached for a ticked row only when its sum assured passed, since a failure
                    // breaks first; a missing paying term clears the policy term error, and
                    // success clears only the paying term error.
                    if (riderCheckBoxes[i].isChecked) {
                        val ptCheck: Boolean
                        val rpt = policyTermFields[i]
                        val rpplt = payingTermFields[i]
                        if (rpt.text.length < 1) {
                            ptCheck = false
                            rpt.error = "Policy Term Empty"
                        } else if (rpplt.text.length < 1) {
                            rpt.error = null
                            ptCheck = false
                            rpplt.error = "Paying Term Empty"
                        } else {
                            ptCheck = true
                            rpplt.error = null
                        }

                        if (!ptCheck) {
                            Toast.makeText(this@RidersActivity, "Check Terms", Toast.LENGTH_SHORT).show()
                            proceedFlag = false
                            break
                        }
                    }
                }

                // Runs only when every ticked row passed; selectedRiders is cleared first so
                // repeated taps do not add riders twice.
                if(proceedFlag) {
                    //Selected Riders Add to KYC
                    selectedRiders.clear()
                    for (i in 0 until  riderCheckBoxes.size) {
                        if (riderCheckBoxes[i].isChecked) {
                            // Values are trimmed strings in checkbox order; unticked rows are left
                            // out.
                            val riderDetail = RiderDetail(
                                riderCheckBoxes[i].text.toString(),
                                riderSumAssuredFields[i].text.toString().trim(),
                                policyTermFields[i].text.toString().trim(),
                                payingTermFields[i].text.toString().trim()
                            )
                            selectedRiders.add(riderDetail)
                        }
                    }

                    // The request now carries the riders as a JSON array; the plan itself is not
                    // put on the next intent.
                    kycRequest.ridersJson = Gson().toJson(selectedRiders)
                    val nextIntent = Intent(applicationContext, MedicalActivity::class.java)
                    nextIntent.putExtra("KYC", kycData)
                    nextIntent.putExtra("KYCREQUEST", kycRequest)
                    startActivity(nextIntent)
                    // This activity is not finished, so going back returns here with the rows as
                    // the agent left them.
                    Log.d("RIDER", Gson().toJson(this@RidersActivity.selectedRiders))
                }
            }
        })
        // Index i is captured so the dialog works on this row's policy term field and is also
        // handed the same row's paying term field.
        for (i in 0 until  policyTermFields.size) {
            policyTermFields[i].setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val editText = policyTermFields[i]
                    val payingET = payingTermFields[i]
                    // The array is copied on each click, so it reflects policyTerms at that
                    // moment.
                    val allowedPolicyTerms = policyTerms.toTypedArray<CharSequence>()

                    val alertDialog = AlertDialog
                        .Builder(this@RidersActivity)
                        .setTitle("Policy Terms")
                        .setItems(allowedPolicyTerms,
                            RiderFilterClickListener(
                                this@RidersActivity,
                                editText,
                                allowedPolicyTerms,
                                payingET
                            )
                        )
                        .create()
                    alertDialog.show()
                }

            })
        }

        // Each paying term field opens a dialog listing payingTerms; the loop variable gives each
        // listener its own field.
        for (editText in payingTermFields) {
            editText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val allowedPayingTerms = payingTerms.toTypedArray<CharSequence>()

                    val alertDialog = AlertDialog
                        .Builder(this@RidersActivity)
                        .setTitle("Paying Terms")
                        .setItems(allowedPayingTerms,
                            RiderChoiceClickListener(this@RidersActivity, editText, allowedPayingTerms)
                        )
                        .create()
                    alertDialog.show()
                }
            })
        }

    }

    /**
     * Finds each id with findViewById once and reuses the result; a null result is stored but
     * still counts as a miss, so an id not in the layout is searched again on every call.
     */
    fun findViewCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!!.get(viewId)
        if (view == null) {
            view = findViewById(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }
}
