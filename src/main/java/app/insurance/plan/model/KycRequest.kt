package app.insurance.plan.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The policy proposal built up across the KYC, underwriting, riders, medical and documents screens
 * (passed between them as the "KYCREQUEST" extra) and posted to BulkRegistration. Every field
 * starts null and is filled by the screen that owns it.
 */
@Parcelize
class KycRequest(
    // KYC form (KycActivity): coded pickers hold ids, province/district/places hold names
    @SerializedName("firstName") @Expose var firstName: String? = null,
    @SerializedName("middleName") @Expose var middleName: String? = null,
    @SerializedName("lastName") @Expose var lastName: String? = null,
    @SerializedName("dob") @Expose var dob: String? = null,
    @SerializedName("fatherName") @Expose var fatherName: String? = null,
    @SerializedName("mobileNo") @Expose var mobileNo: String? = null,
    @SerializedName("wardNo") @Expose var wardNo: String? = null,
    @SerializedName("docNo") @Expose var docNo: String? = null,
    @SerializedName("issuedDate") @Expose var issuedDate: String? = null,
    @SerializedName("branchCode") @Expose var branchCode: String? = null,
    @SerializedName("salutation") @Expose var salutation: String? = null,
    @SerializedName("province") @Expose var province: String? = null,
    @SerializedName("district") @Expose var district: String? = null,
    @SerializedName("issuedPlace") @Expose var issuedPlace: String? = null,
    @SerializedName("localUnit") @Expose var localUnit: String? = null,
    @SerializedName("ageProofDoc") @Expose var ageProofDoc: String? = null,
    @SerializedName("profession") @Expose var profession: String? = null,
    @SerializedName("nationality") @Expose var nationality: String? = null,
    @SerializedName("maritalStatus") @Expose var maritalStatus: String? = null,
    @SerializedName("gender") @Expose var gender: String? = null,
    @SerializedName("qualification") @Expose var qualification: String? = null,
    @SerializedName("religion") @Expose var religion: String? = null,
    @SerializedName("motherName") @Expose var motherName: String? = null,
    @SerializedName("grandfatherName") @Expose var grandfatherName: String? = null,
    @SerializedName("sonName") @Expose var sonName: String? = null,
    @SerializedName("daughterName") @Expose var daughterName: String? = null,
    @SerializedName("daughterInLawName") @Expose var daughterInLawName: String? = null,
    @SerializedName("fatherInLawName") @Expose var fatherInLawName: String? = null,
    // Underwriting (UnderWritingActivity); maxSumAssured caps the rider sum assured
    @SerializedName("planChildId") @Expose var planChildId: String? = null,
    @SerializedName("policyTerm") @Expose var policyTerm: String? = null,
    @SerializedName("payingTerm") @Expose var payingTerm: String? = null,
    @SerializedName("sumAssured") @Expose var sumAssured: String? = null,
    @SerializedName("maxSumAssured") @Expose var maxSumAssured: String? = null,
    @SerializedName("payMode") @Expose var payMode: String? = null,
    @SerializedName("spouseName") @Expose var spouseName: String? = null,
    @SerializedName("spouseAddress") @Expose var spouseAddress: String? = null,
    @SerializedName("spouseDob") @Expose var spouseDob: String? = null,
    @SerializedName("spouseProfession") @Expose var spouseProfession: String? = null,
    @SerializedName("nomineeName") @Expose var nomineeName: String? = null,
    @SerializedName("nomineeFatherName") @Expose var nomineeFatherName: String? = null,
    @SerializedName("nomineeRelation") @Expose var nomineeRelation: String? = null,
    @SerializedName("nomineeAddress") @Expose var nomineeAddress: String? = null,
    @SerializedName("nomineePhone") @Expose var nomineePhone: String? = null,
    @SerializedName("incomeAmount") @Expose var incomeAmount: String? = null,
    @SerializedName("incomeMode") @Expose var incomeMode: String? = null,
    @SerializedName("officeName") @Expose var officeName: String? = null,
    @SerializedName("height") @Expose var height: String? = null,
    @SerializedName("weight") @Expose var weight: String? = null,
    @SerializedName("smoke") @Expose var smoke: String? = null,
    @SerializedName("drugs") @Expose var drugs: String? = null,
    @SerializedName("drink") @Expose var drink: String? = null,
    // Riders (RidersActivity): the chosen riders as a JSON array of RiderDetail
    @SerializedName("ridersJson") @Expose var ridersJson: String? = null,
    // Medical (MedicalActivity), left null when the screen is skipped
    @SerializedName("medicalTestDate") @Expose var medicalTestDate: String? = null,
    @SerializedName("systolic1") @Expose var systolic1: String? = null,
    @SerializedName("diastolic1") @Expose var diastolic1: String? = null,
    @SerializedName("chestAtInspiration") @Expose var chestAtInspiration: String? = null,
    @SerializedName("chestAtExpiration") @Expose var chestAtExpiration: String? = null,
    @SerializedName("abdominalGirth") @Expose var abdominalGirth: String? = null,
    @SerializedName("sugarTestReport") @Expose var sugarTestReport: String? = null,
    @SerializedName("sugarTestDate") @Expose var sugarTestDate: String? = null,
    @SerializedName("xrayTestReport") @Expose var xrayTestReport: String? = null,
    @SerializedName("xrayTestDate") @Expose var xrayTestDate: String? = null,
    @SerializedName("ecgReport") @Expose var ecgReport: String? = null,
    @SerializedName("ecgDate") @Expose var ecgDate: String? = null,
    // Documents (DocumentsActivity): the five photos, then the titled extra images
    @SerializedName("documents") @Expose var documents: List<Documents>? = null
) : Parcelable
