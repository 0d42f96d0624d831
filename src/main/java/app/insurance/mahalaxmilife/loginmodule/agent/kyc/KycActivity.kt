/*
 * Collects a customer's KYC details on one screen and passes them to UnderWritingActivity. A
 * coroutine started in onCreate loads the drop-down data into kycDropDown and the name lists.
 * Clicks on the picker fields arrive in onClick, which opens a list dialog or a date picker and
 * writes the chosen text into the field. A province pick rebuilds the district list, and a
 * district pick rebuilds the local-unit list through currentProvinceIndex. The Next button checks
 * the required fields in a fixed order, maps picked names back to codes, fills kycRequest and
 * starts the next screen; it reads kycDropDown, so the load must have finished first.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.kyc

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.agent.kyc.KycDropDownCoroutine
import app.insurance.mahalaxmilife.R
import app.insurance.plan.model.KycDropDown
import app.insurance.plan.model.KycRequest
import app.insurance.plan.model.StaticDetail
import app.kyc.viewmodel.KycViewModel
import java.io.IOException
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_kyc.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The activity is itself the click listener for every picker field, and onClick tells them apart
 * by view identity.
 */
class KycActivity : AppCompatActivity(),
    View.OnClickListener {

    /**
     * Calling the factory's create directly builds an instance outside the activity's
     * ViewModelStore, so it is not kept across recreation; lazy makes only one per activity
     * object, on first access.
     */
    internal val kycViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(KycViewModel::class.java)
    }

    /**
     * Read only through getKycDropDown; reading it before it is assigned throws
     * UninitializedPropertyAccessException, which is what happens if Next is pressed before the
     * load completes.
     */
    internal lateinit var kycDropDown: KycDropDown
    /**
     * Assigned in onCreate before any other callback can run, so onDestroy can always cancel it.
     */
    private lateinit var job: Job

    /**
     * Each list holds display names in the order shown in its dialog, so a dialog's `which` index
     * is also an index into the list; for provinces that index is used on kycDropDown.provinces,
     * so both must keep the same order.
     */
    internal var branches = ArrayList<String>()
    internal var provinces = ArrayList<String>()
    /**
     * Rebuilt from the picked province each time one is chosen, and also offered as the choices
     * for issued place.
     */
    internal var districts = ArrayList<String>()
    /**
     * Rebuilt from the picked district each time one is chosen; empty until a district is picked.
     */
    internal var localUnits = ArrayList<String>()
    internal var salutations = ArrayList<String>()
    internal var proofDocs = ArrayList<String>()
    internal var professions = ArrayList<String>()
    internal var maritalStatuses = ArrayList<String>()
    internal var nationalities = ArrayList<String>()
    internal var genders = ArrayList<String>()
    internal var qualifications = ArrayList<String>()
    internal var religions = ArrayList<String>()

    /**
     * One request object is reused; each successful Next press overwrites its fields before
     * sending it again.
     */
    private val kycRequest = KycRequest()

    /**
     * Index of the last province picked in the dialog; the district dialog needs it to reach that
     * province's local units, and it stays 0 until a province is chosen.
     */
    private var currentProvinceIndex: Int = 0

    companion object{
        /**
         * Returns each detail's value in input order, so position i names list[i]; an empty input
         * gives an empty list, and any null value throws NullPointerException through !!.
         */
        internal fun extractNames(
            activity: KycActivity,
            list: List<StaticDetail>
        ): ArrayList<String> {

            return list.map { it.value!! } as ArrayList<String>
        }
    }

    /**
     * Linear scan that returns the id of the first entry whose value equals name exactly,
     * case-sensitive; for entries (id "3", value "Teacher") the name "Teacher" gives "3", and a
     * name that matches nothing, such as an untouched picker, gives "".
     */
    private fun findCodeByName(name: String, list: List<StaticDetail>): String? {
        list.forEach {
            if (it.value.equals(name)) {
                return it.id
            }
        }
        return ""
    }

    private fun getKycDropDown(): KycDropDown = kycDropDown

    /**
     * Calendar months are zero-based in set and in the listener's callback, which is why callers
     * add 1 to month when formatting.
     */
    fun showDatePicker(context: Context, listener: DatePickerDialog.OnDateSetListener) {
        val calendar = Calendar.getInstance().apply {
            set(1988, 0, 1) // Set to Jan 1, 1988
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(context, R.style.datepicker, listener, year, month, day)

        // The upper limit is computed when the dialog opens as now minus one day, so today and
        // later dates cannot be chosen.
        datePicker.datePicker.maxDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }.timeInMillis

        datePicker.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc)
        // The !! throws if the theme gives this activity no action bar; the up arrow it enables is
        // handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The load runs in a coroutine on the main thread apart from the click setup below, and
        // onDestroy cancels it. Until it completes, every picker list is empty and opening a dialog
        // shows no items. Branches and provinces are appended into the existing lists, while the
        // other lists are replaced. A failed connection leaves them empty.
        job = GlobalScope.launch(Dispatchers.Main) {
            // loads the drop-down data and fills the selection lists
            try {
                KycDropDownCoroutine(this@KycActivity).fetch()
            } catch (e: IOException) {
                // Only IOException is caught, and it is printed to standard output; any other
                // exception escapes the coroutine.
                println(e)
            }
        }

        // These fields are routed to onClick, which fills them from dialogs instead of typing.
        et_branch.setOnClickListener(this)
        et_province.setOnClickListener(this)
        et_district.setOnClickListener(this)
        et_local_unit.setOnClickListener(this)
        et_issued_place.setOnClickListener(this)
        et_dob.setOnClickListener(this)
        et_issued_date.setOnClickListener(this)

        et_salutation.setOnClickListener(this)
        et_profession.setOnClickListener(this)
        et_age_proof_doc.setOnClickListener(this)
        et_marital_status.setOnClickListener(this)
        et_nationality.setOnClickListener(this)
        et_gender.setOnClickListener(this)
        et_qualification.setOnClickListener(this)
        et_religion.setOnClickListener(this)

        // Required fields are checked in this order and the first empty one gets an error, which
        // blocks the submit; each branch also clears the error of the field checked just before
        // it, so filling in last name and pressing again clears its error while the next empty
        // field gets one. Fields not checked here, such as middle name, branch and the coded
        // pickers, may stay empty.
        bt_kyc_next.setOnClickListener {
                    if (et_first_name.text.isEmpty()) {
                        et_first_name.error = "Firstname Empty"
                    }else if (et_last_name.text.isEmpty()) {
                        et_first_name.error = null
                        et_last_name.error = "Lastname Empty"
                    } else if (et_dob.text.isEmpty()) {
                        et_last_name.error = null
                        et_dob.error = "Empty"
                    } else if (et_father_name.text.isEmpty()) {
                        et_dob.error = null
                        et_father_name.error = "Empty"
                    }  else if (et_mobile_no.text.isEmpty()) {
                        et_father_name.error = null
                        et_mobile_no.error = "Empty"
                    } else if (et_province.text.isEmpty()) {
                        et_mobile_no.error = null
                        et_province.error = "Province Empty"

                    } else if (et_district.text.isEmpty()) {
                        et_province.error = null
                        et_district.error = "District Empty"

                    } else if (et_local_unit.text.isEmpty()) {
                        et_district.error = null
                        et_local_unit.error = "Local Unit Empty"
                    }  else if (et_doc_no.text.isEmpty()) {
                        et_local_unit.error = null
                        et_doc_no.error = "Empty"
                    } else if (et_issued_place.text.isEmpty()) {
                        et_doc_no.error = null
                        et_issued_place.error = "Issued Place Empty"
                    } else if (et_issued_date.text.isEmpty()) {
                        et_issued_place.error = null
                        et_issued_date.error = "Empty"
                    } else if (et_ward_no.text.isEmpty()) {
                        et_issued_date.error = null
                        et_ward_no.error = "Empty"

                    }  else if (et_mother_name.text.isEmpty()) {
                        et_ward_no.error = null
                        et_mother_name.error = "Empty"
                    } else if (et_grandfather_name.text.isEmpty()) {
                        et_mother_name.error = null
                        et_grandfather_name.error = "Empty"
                    } else if (et_grandfather_name.text.isEmpty()) {
                        et_grandfather_name.error = null
                        et_grandfather_name.error = "Empty"
                    } else {
                        // All text values are trimmed before they are stored in the request.
                        kycRequest.firstName = et_first_name.text.toString().trim()
                        kycRequest.middleName = et_middle_name.text.toString().trim()
                        kycRequest.lastName = et_last_name.text.toString().trim()
                        kycRequest.dob = et_dob.text.toString().trim()
                        kycRequest.fatherName = et_father_name.text.toString().trim()
                        kycRequest.mobileNo = et_mobile_no.text.toString().trim()

                        kycRequest.wardNo = et_ward_no.text.toString().trim()
                        kycRequest.docNo = et_doc_no.text.toString().trim()
                        kycRequest.issuedDate = et_issued_date.text.toString().trim()


//branch
                        val branchName = et_branch.text.toString().trim()
                        // The branch is matched by exact name; no match stores an empty code. The
                        // !! throws if the loaded data has no branch list.
                        val branch = getKycDropDown().branches!!.find { it.branchName.equals(branchName) }
                        kycRequest.branchCode = if (branch != null) branch.branchId else ""

//salutation

                        val salutationName = et_salutation.text.toString().trim()
                        // Coded pickers store the id that findCodeByName finds for the shown name,
                        // not the name itself.
                        kycRequest.salutation = findCodeByName(salutationName, getKycDropDown().salutations!!)

                        // Unlike the coded pickers, province, district, issued place and local
                        // unit are sent as their display names.
                        kycRequest.province = et_province.text.toString().trim()
                        kycRequest.district = et_district.text.toString().trim()
                        kycRequest.issuedPlace = et_issued_place.text.toString().trim()
                        kycRequest.localUnit = et_local_unit.text.toString().trim()
//age proof doc
                        val ageProofDoc = et_age_proof_doc.text.toString().trim()
                        kycRequest.ageProofDoc = findCodeByName(ageProofDoc, getKycDropDown().ageDocProofs!!)

//profession
                        val profession = et_profession.text.toString().trim()
                        kycRequest.profession = findCodeByName(profession, getKycDropDown().professions!!)

//Nationality
                        val nationality = et_nationality.text.toString().trim()
                        kycRequest.nationality = findCodeByName(nationality, getKycDropDown().nationalities!!)
                        //marital status
                        val maritalStatus = et_marital_status.text.toString().trim()
                        kycRequest.maritalStatus = findCodeByName(maritalStatus, getKycDropDown().maritalStatus!!)
//Gender
                        val gender = et_gender.text.toString().trim()
                        kycRequest.gender = findCodeByName(gender, getKycDropDown().sexes!!)
//qualification

                        val qualification = et_qualification.text.toString().trim()
                        kycRequest.qualification = findCodeByName(qualification, getKycDropDown().qualifications!!)
//religion
                        val religion = et_religion.text.toString().trim()
                        kycRequest.religion = findCodeByName(religion, getKycDropDown().religions!!)

                        kycRequest.motherName = et_mother_name.text.toString().trim()
                        kycRequest.grandfatherName = et_grandfather_name.text.toString().trim()

                        kycRequest.sonName = et_son_name.text.toString().trim()

                        kycRequest.daughterName = et_daughter_name.text.toString().trim()

                        kycRequest.daughterInLawName = et_daughter_in_law_name.text.toString().trim()

                        kycRequest.fatherInLawName = et_father_in_law_name.text.toString().trim()


                        // The request travels in the intent.
                        val underWritingIntent =
                            Intent(applicationContext, UnderWritingActivity::class.java)

                        // The receiving screen reads these keys; "m" carries the marital status
                        // display name, while kycRequest.maritalStatus holds its code.
                        underWritingIntent.putExtra("KYC", getKycDropDown())
                        underWritingIntent.putExtra("KYCREQUEST", kycRequest)
                        underWritingIntent.putExtra("m", maritalStatus)

                        startActivity(underWritingIntent)
                        return@setOnClickListener
                    }
        }
    }

//dropdown
   override fun onClick(view: View?) {
        // Views other than those handled below are ignored.
        if (view == et_branch) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Branches")
            // The dialog uses a copy taken when it opens, so later changes to the list do not
            // alter an open dialog.
            val branchesSelection = branches.toTypedArray<CharSequence>()
            alertDialog.setItems(branchesSelection){ _, which ->
                et_branch.setText(branchesSelection[which].toString())
                val value = branches[which]
                println(value)

            }
            alertDialog.create().show()

        } else if (view == et_province) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Province")
            val provinceSelection = provinces.toTypedArray<CharSequence>()
            alertDialog.setItems(provinceSelection) { _, which ->
                et_province.setText(provinceSelection[which].toString())
                // districts of the selected province
                districts.clear()
                // The picked index is used directly on the loaded province list; picking the third
                // name (which = 2) loads the districts of provinces[2] and replaces the previous
                // district names.
                getKycDropDown().provinces!![which].districts!!.forEach {
                    districts.add(it.districtName!!)

                }
                // The district text is cleared so a district of the new province has to be picked,
                // and the index is kept for the district dialog's local-unit lookup.
                et_district.setText("")
                currentProvinceIndex = which
                val value = getKycDropDown().provinces!![which]
                println(value)
            }
            alertDialog.create().show()

        } else if (view == et_district) {
            // The guard checks the province text, not the district list.
            if(et_province.text.toString().isEmpty()){
                Toast
                    .makeText(applicationContext,"Please select Province first",Toast.LENGTH_SHORT)
                    .show()

                return
            }
            val alertDialog = AlertDialog.Builder(this).setTitle("Districts")
            val districtsSelection = districts.toTypedArray<CharSequence>()
            alertDialog.setItems(districtsSelection) { _, which ->
                et_district.setText(districtsSelection[which])

                // local units of the selected district in the selected province
                localUnits.clear()
                // The district list was built from this same province in order, so which also
                // indexes its districts; with province 1 and district 0 this reads
                // provinces[1].districts[0].localUnits.
                getKycDropDown().provinces!![currentProvinceIndex].districts!![which].localUnits!!.forEach {
                    localUnits.add(it.localUnitName!!)
                }
                // Clearing the local unit forces a new pick that belongs to the chosen district.
                et_local_unit.setText("")
                val value = districts[which]
                println(value)

            }
            alertDialog.create().show()

        } else if (view == et_local_unit) {
            // The guard checks the district text; without a picked district the local-unit list
            // has nothing to offer.
            if(et_district.text.toString().isEmpty()){
                Toast
                    .makeText(applicationContext,"Please select District first",Toast.LENGTH_SHORT)
                    .show()

                return
            }

            // local units selection dialog
            val alertDialog = AlertDialog.Builder(this).setTitle("Local Units")
            val localUnitsSelection = localUnits.toTypedArray<CharSequence>()
            alertDialog.setItems(localUnitsSelection) { _, which ->
                et_local_unit.setText(localUnitsSelection[which].toString())
                val value = localUnits[which]
                println(value)

            }
            alertDialog.create().show()

        } else if (view == et_issued_place) {
            if(et_province.text.toString().isEmpty()){
                Toast
                    .makeText(applicationContext,"Please select Province first",Toast.LENGTH_SHORT)
                    .show()
                return
            }
            val alertDialog = AlertDialog.Builder(this).setTitle("Issued Place")
            // Issued place offers the districts of the currently picked province, which is why the
            // guard above requires a province.
            val issuedPlaceSelection = districts.toTypedArray<CharSequence>()
            alertDialog.setItems(issuedPlaceSelection) { _, which ->
                et_issued_place.setText(issuedPlaceSelection[which])

            }
            alertDialog.create().show()

        } else if (view == et_dob) {
            // The date is written without zero padding, so 5 March 1990 becomes "1990-3-5".
            showDatePicker(this) { _, year, month, day ->

                et_dob.setText("$year-${month+1}-$day")
            }
        } else if (view == et_issued_date) {
            // Uses the same picker and limits as date of birth, so the issued date must also be
            // before today.
            showDatePicker(this) { _, year, month, day ->

                et_issued_date.setText("$year-${month+1}-$day")
            }

        } else if (view == et_salutation) {
            // The remaining pickers only copy the chosen name into their field; the code lookup
            // happens when Next is pressed.
            val alertDialog = AlertDialog.Builder(this).setTitle("Salutions")
            val salutionSelection = salutations.toTypedArray<CharSequence>()
            alertDialog.setItems(salutionSelection) { _, which ->
                et_salutation.setText(salutionSelection[which].toString())

            }
            alertDialog.create().show()

        } else if (view == et_religion) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Religions")
            val religionSelection = religions.toTypedArray<CharSequence>()
            alertDialog.setItems(religionSelection) { _, which ->
                et_religion.setText(religionSelection[which].toString())
            }
            alertDialog.create().show()

        } else if (view == et_marital_status) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Marital Status")
            val maritalStatusSelection = maritalStatuses.toTypedArray<CharSequence>()
            alertDialog.setItems(maritalStatusSelection) { _, which ->
                et_marital_status.setText(maritalStatusSelection[which].toString())

            }
            alertDialog.create().show()

        } else if (view == et_profession) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Professions")
            val professionSelection = professions.toTypedArray<CharSequence>()
            alertDialog.setItems(professionSelection) { _, which ->
                et_profession.setText(professionSelection[which].toString())
            }
            alertDialog.create().show()

        } else if (view == et_age_proof_doc) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Professions")
            val docSelection = proofDocs.toTypedArray<CharSequence>()
            alertDialog.setItems(docSelection) { _, which ->
                et_age_proof_doc.setText(docSelection[which].toString())
            }
            alertDialog.create().show()

        } else if (view == et_nationality) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Nationality")
            val nationalitySelection = nationalities.toTypedArray<CharSequence>()
            alertDialog.setItems(nationalitySelection) { _, which ->
                et_nationality.setText(nationalitySelection[which].toString())
            }
            alertDialog.create().show()

        } else if (view == et_gender) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Gender")
            val genderSelection = genders.toTypedArray<CharSequence>()
            alertDialog.setItems(genderSelection) { _, which ->
                et_gender.setText(genderSelection[which].toString())
            }
            alertDialog.create().show()

        } else if (view == et_qualification) {
            val alertDialog = AlertDialog.Builder(this).setTitle("Qualifications")
            val qualificationSelection = qualifications.toTypedArray<CharSequence>()
            alertDialog.setItems(qualificationSelection) { _, which ->
                et_qualification.setText(qualificationSelection[which].toString())
            }
            alertDialog.create().show()

        }

    }

    /**
     * Cancels the drop-down load if it is still running when the screen goes away; cancelling a
     * finished job has no effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * The home item is the up arrow enabled in onCreate and behaves like back; other items go to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
