/*
 * Collects KYC photos for a policy and submits them. Each of five fixed slots launches the camera
 * with its own request code, and onActivityResult shows the returned thumbnail and stores it as a
 * Base64 PNG string in the matching field. Extra titled images go through showAlertImageDialog
 * into extraImages. On submit all five fields must be filled; then they and the extras become
 * kycRequest.documents, the agent code is added as branchCode, and the LiveData from
 * KycViewModel.submitPolicy is observed by kycObserver, which either opens the dashboard or shows
 * an error.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.kyc

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.agent.kyc.DialogDismissListener
import app.agent.kyc.DocumentsUploadClickListener
import app.agent.kyc.ImageAddDialogListener
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity
import app.insurance.plan.model.ApiResponse
import app.insurance.plan.model.Documents
import app.insurance.plan.model.KycDropDown
import app.insurance.plan.model.KycRequest
import app.kyc.viewmodel.KycViewModel
import app.network.AppPrefs
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class DocumentsActivity : AppCompatActivity() {

    /**
     * Request codes tie each camera launch to the slot its result fills in onActivityResult, so
     * they must stay distinct; cameraRequestCode is also the permission request code.
     */
    val cameraRequestCode = 100
    val citizenshipRequestCode = 101
    val kycImage2RequestCode = 103
    val citizenshipBackRequestCode = 104
    val proposalRequestCode = 102
    /**
     * No launch in this file uses this code; a result with it adds to bitmapList and shows in
     * alertImageView, which only showAlertImageDialog sets.
     */
    val multipleImageRequestCode = 105

    /**
     * Filled from the KYCREQUEST extra in onCreate; submit sets documents and branchCode on it
     * before sending.
     */
    lateinit var kycRequest: KycRequest

    /**
     * Each slot holds a Base64 PNG string once a photo is taken; the submit check treats fewer
     * than 5 characters as not chosen, so every slot starts out as not chosen.
     */
    var kycImage: String = ""
    var kycImage2: String = ""
    var citizenshipImage: String = ""
    var citizenshipBackImage: String = ""
    var proposalImage: String = ""

    val kycViewModel: KycViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(this.application).create(KycViewModel::class.java)
    }

    lateinit var progressDialog: ProgressDialog

    val bitmapList = ArrayList<Bitmap>()
    /**
     * Documents added here are appended after the five fixed documents on submit.
     */
    val extraImages = ArrayList<Documents>()

    /**
     * A responseCode containing "100" counts as success: the dialog is dismissed, the dashboard
     * opens and finishAffinity closes this activity and those below it with the same affinity. Any
     * other code shows responseDescription, and a null response shows a generic server error; both
     * go through showError, which also dismisses the dialog.
     */
    val kycObserver = Observer<ApiResponse?> {
        it?.let {
            println(it.toString())
            if (it.responseCode!!.contains("100")) {
                progressDialog.dismiss()
                Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
                startActivity(Intent(this, AgentDashboardActivity::class.java))
                finishAffinity()
            } else {
                showError(this, it.responseDescription!!)
            }
        } ?: run {
            showError(this, "Server Error\n Please try again after a while")
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Made here but shown only on submit; it cannot be cancelled, and kycObserver dismisses it
        // on each outcome.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Submitting Your Policy")
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(false)

        // Both extras are needed, because a missing one makes the non-null cast throw.
        val tempKycData = intent.getParcelableExtra("KYC") as KycDropDown
        kycRequest = intent.getParcelableExtra("KYCREQUEST") as KycRequest

        multipleImagesLayout = findViewById(R.id.multiple_images_layout)

        findViewById<RelativeLayout>(R.id.kycImage_layout).setOnClickListener {
            // Ask for storage and camera access before launching the camera
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    launchCamera(cameraRequestCode)
                } else {
                    // onRequestPermissionsResult matches cameraRequestCode to relaunch the camera
                    // for the first KYC slot. Only this slot asks for permissions.
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), cameraRequestCode)
                }
            } else {
                launchCamera(cameraRequestCode)
            }
        }

        findViewById<RelativeLayout>(R.id.kycImage_layout2).setOnClickListener {
            launchCamera(kycImage2RequestCode)
        }

        findViewById<RelativeLayout>(R.id.citizenshipImage_layout).setOnClickListener {
            launchCamera(citizenshipRequestCode)
        }

        findViewById<RelativeLayout>(R.id.citizenshipImage_back_layout).setOnClickListener {
            launchCamera(citizenshipBackRequestCode)
        }

        findViewById<RelativeLayout>(R.id.proposalImage_layout).setOnClickListener {
            launchCamera(proposalRequestCode)
        }

        findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fab).setOnClickListener {
            showAlertImageDialog(this)
        }

        findViewById<Button>(R.id.bt_kyc_submit).setOnClickListener {
            // The else-if chain reports only the first empty slot, in the order KYC, KYC 2,
            // citizenship front, citizenship back, proposal; for example, with only proposalImage
            // empty the fifth toast shows and nothing is sent.
            var proceed = true
            if (kycImage.length < 5) {
                Toast.makeText(this, "Please choose KYC image", Toast.LENGTH_LONG).show()
                proceed = false
            } else if (kycImage2.length < 5) {
                Toast.makeText(this, "Please choose KYC image2", Toast.LENGTH_LONG).show()
                proceed = false
            } else if (citizenshipImage.length < 5) {
                Toast.makeText(this, "Please choose Citizenship Front image", Toast.LENGTH_LONG).show()
                proceed = false
            } else if (citizenshipBackImage.length < 5) {
                Toast.makeText(this, "Please choose Citizenship Back image", Toast.LENGTH_LONG).show()
                proceed = false
            } else if (proposalImage.length < 5) {
                Toast.makeText(this, "Please choose Proposal image", Toast.LENGTH_LONG).show()
                proceed = false
            }

            if (proceed) {
                // Fixed documents go first in a set order, then extras in the order they were
                // added; this replaces any documents the request already held.
                kycRequest.documents = ArrayList<Documents>().apply {
                    add(createImageItem("KYC", kycImage))
                    add(createImageItem("Kyc Back", kycImage2))
                    add(createImageItem("Citizen Front", citizenshipImage))
                    add(createImageItem("Citizen Back", citizenshipBackImage))
                    add(createImageItem("Proposal", proposalImage))
                    addAll(extraImages)
                }
                // Null when no agent_code is stored.
                kycRequest.branchCode = AppPrefs.pref.getString("agent_code", null)

                // Shown before the call so the dialog covers the request until kycObserver
                // dismisses it.
                progressDialog.show()
                kycViewModel.submitPolicy(kycRequest)
                        .observe(this@DocumentsActivity, kycObserver)
            }
        }

    }

    lateinit var multipleImagesLayout: LinearLayout

    lateinit var alertImageView: ImageView

    /**
     * Every document is tagged png, matching the PNG that encodeBitmap produces.
     */
    fun createImageItem(title: String, base64: String): Documents {
        return Documents().apply {
            docName = title
            base64File = base64
            extension = "png"
            docType = "png"
        }
    }

    fun encodeBitmap(bit: Bitmap): String {
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored; NO_WRAP keeps the Base64 output on
        // one line.
        bit.compress(Bitmap.CompressFormat.PNG, 100, bos)
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
    }

    // Returns the camera thumbnail and saves a PNG copy of it to the app's private storage
    fun extractBitmap(data: Intent): Bitmap {
        val extras = data.extras
        // Throws if the result has no extras or no "data" bitmap.
        val bit = extras!!.get("data") as Bitmap
        val bos = ByteArrayOutputStream()
        bit.compress(Bitmap.CompressFormat.PNG, 100, bos)
        // The file is named by the current time in milliseconds; write errors are only printed,
        // and the bitmap is still returned.
        val file = File(filesDir, System.currentTimeMillis().toString() + ".png")
        try {
            file.createNewFile()
            val fos = FileOutputStream(file)
            fos.use { it.write(bos.toByteArray()) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bit
    }

    fun launchCamera(requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no output Uri, the camera returns a small bitmap in the "data" extra, which
        // extractBitmap reads.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, null as Uri?)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled capture, match no branch and leave the
        // slot as it was.
        when {
            requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK -> {
                // extractBitmap runs twice per result, once for the preview and once for the
                // encoded string, and each run writes its own file.
                findViewById<ImageView>(R.id.iv_kyc_image).setImageBitmap(extractBitmap(data!!))
                kycImage = encodeBitmap(extractBitmap(data))
            }

            requestCode == kycImage2RequestCode && resultCode == Activity.RESULT_OK -> {
                findViewById<ImageView>(R.id.iv_kyc_image2).setImageBitmap(extractBitmap(data!!))
                kycImage2 = encodeBitmap(extractBitmap(data))
            }

            requestCode == citizenshipRequestCode && resultCode == Activity.RESULT_OK -> {
                findViewById<ImageView>(R.id.iv_citizenship_image).setImageBitmap(extractBitmap(data!!))
                citizenshipImage = encodeBitmap(extractBitmap(data))
            }

            requestCode == citizenshipBackRequestCode && resultCode == Activity.RESULT_OK -> {
                findViewById<ImageView>(R.id.iv_citizenship_back_image).setImageBitmap(extractBitmap(data!!))
                citizenshipBackImage = encodeBitmap(extractBitmap(data))
            }

            requestCode == proposalRequestCode && resultCode == Activity.RESULT_OK -> {
                findViewById<ImageView>(R.id.iv_proposal_image).setImageBitmap(extractBitmap(data!!))
                proposalImage = encodeBitmap(extractBitmap(data))
            }

            requestCode == multipleImageRequestCode && resultCode == Activity.RESULT_OK -> {
                bitmapList.add(extractBitmap(data!!))
                alertImageView.setImageBitmap(extractBitmap(data))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Indexes 0 and 2 follow the requested order, write storage then camera; the read storage
        // result is not checked.
        if (requestCode == cameraRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            launchCamera(requestCode)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow enabled in onCreate acts as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun showAlertImageDialog(documentsActivity: DocumentsActivity) {
            val view = LayoutInflater.from(documentsActivity).inflate(R.layout.layout_alert_image_title, null)
            val titleRef = view.findViewById<EditText>(R.id.ed_title)
            documentsActivity.alertImageView = view.findViewById(R.id.iv_image)
            view.findViewById<RelativeLayout>(R.id.image_layout).setOnClickListener(DocumentsUploadClickListener(documentsActivity))
            val alertBuilder = AlertDialog.Builder(documentsActivity)
            alertBuilder.setTitle("Please add title for the image")
            alertBuilder.setCancelable(false)
            alertBuilder.setView(view)
            alertBuilder.setPositiveButton("Add", ImageAddDialogListener(documentsActivity, titleRef))
            alertBuilder.setNegativeButton("Cancel", DialogDismissListener())
            alertBuilder.create().show()
        }

        @JvmStatic
        fun showError(documentsActivity: DocumentsActivity, responseDescription: String) {
            // Dismisses the progress dialog before the toast, so it relies on onCreate having set
            // progressDialog.
            documentsActivity.progressDialog.dismiss()
            Toast.makeText(documentsActivity, responseDescription, Toast.LENGTH_SHORT).show()
        }
    }
}
