/*
 * Fills KycActivity's choice lists from kycDropDown and preselects the first option of each in its
 * text field. Branches, salutations, age proof documents and provinces are appended to the
 * activity's existing lists. Professions, nationalities, qualifications, marital statuses, genders
 * and religions are replaced by the result of KycActivity.extractNames. It must run after
 * kycDropDown is assigned, and on the UI thread because it sets view text.
 */
package app.agent.kyc

import android.widget.EditText
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.KycActivity
import app.resources.ids.ViewIds
import com.google.android.material.textfield.TextInputEditText

class KycDropDownPopulateRunnable(private val activity: KycActivity) : Runnable {
    override fun run() {
        // Every list and every name read here must be non-null, and every list must be non-empty,
        // for the index-0 lookups to succeed.
        for (branch in activity.kycDropDown.branches!!) {
            activity.branches.add(branch.branchName!!)
        }
        // Index 0 is this response's first branch only if branches was empty before the loop. A
        // second run would append duplicates after the earlier entries.
        activity.findViewById<TextInputEditText>(ViewIds.et_branch).setText(activity.branches[0])

        for (salutation in activity.kycDropDown.salutations!!) {
            activity.salutations.add(salutation.value!!)
        }
        activity.findViewById<TextInputEditText>(ViewIds.et_salutation).setText(activity.salutations[0])

        for (proof in activity.kycDropDown.ageDocProofs!!) {
            activity.proofDocs.add(proof.value!!)
        }
        activity.findViewById<EditText>(ViewIds.et_age_proof_doc).setText(activity.proofDocs[0])

        activity.professions = KycActivity.extractNames(activity, activity.kycDropDown.professions!!)
        activity.findViewById<EditText>(ViewIds.et_profession).setText(activity.professions[0])

        activity.nationalities = KycActivity.extractNames(activity, activity.kycDropDown.nationalities!!)
        activity.findViewById<EditText>(ViewIds.et_nationality).setText(activity.nationalities[0])

        activity.qualifications = KycActivity.extractNames(activity, activity.kycDropDown.qualifications!!)
        activity.findViewById<EditText>(ViewIds.et_qualification).setText(activity.qualifications[0])

        activity.maritalStatuses = KycActivity.extractNames(activity, activity.kycDropDown.maritalStatus!!)
        activity.findViewById<EditText>(ViewIds.et_marital_status).setText(activity.maritalStatuses[0])

        activity.genders = KycActivity.extractNames(activity, activity.kycDropDown.sexes!!)
        activity.findViewById<EditText>(ViewIds.et_gender).setText(activity.genders[0])

        activity.religions = KycActivity.extractNames(activity, activity.kycDropDown.religions!!)
        activity.findViewById<EditText>(ViewIds.et_religion).setText(activity.religions[0])

        // Provinces are collected without preselecting any field.
        for (province in activity.kycDropDown.provinces!!) {
            activity.provinces.add(province.name!!)
        }
    }
}
