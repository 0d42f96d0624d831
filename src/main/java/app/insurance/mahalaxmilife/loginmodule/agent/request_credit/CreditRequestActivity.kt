/*
 * Collects an agent's credit request and sends it in the background. The request holds a credit
 * mode picked from a list, an amount, an optional bank and account number, and a camera photo. On
 * creation the activity starts a bank fetch, and the companion helpers let background code post
 * runnables back to the UI thread. A captured photo is shown and kept as Base64 PNG text in
 * imageBase64, which the Request button reads together with the form fields. The bank picker reads
 * bankNames and banks by the same index, so both lists must be filled in the same order before it
 * is used.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.request_credit

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.network.AppPrefs
import app.insurance.mahalaxmilife.R
import app.agent.summary.BankInfo
import app.agent.summary.MainResponse
import app.model.credit.CreditRequest
import app.creditrequest.task.BankListRunnable
import app.creditrequest.task.CreditBanksCoroutine
import app.creditrequest.task.CreditRequestCoroutine
import app.creditrequest.task.CreditResultRunnable
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel

import com.google.android.material.textfield.TextInputEditText

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Handles taps on the credit type and bank name fields through onClick, which matches the tapped
 * view by identity against views looked up on each tap.
 */
class CreditRequestActivity : AppCompatActivity(), View.OnClickListener {
    override fun onClick(v: View?) {
        if (v === findViewById<View>(R.id.et_credit_type)) {
            val builder = AlertDialog.Builder(this).setTitle("Branches")
            builder.setItems(creditTypes,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // which is an index into creditTypes, so picking index 1 writes FROMBANK
                        // and shows the bank form, while index 0 writes FROMCOMMISSION and hides
                        // it.
                        findViewById<TextInputEditText>(R.id.et_credit_type).setText(creditTypes.get(which))
                        // The second option (FROMBANK) needs the bank details form
                        if (which == 1) {
                            findViewById<LinearLayout>(R.id.bank_layout).setVisibility(View.VISIBLE)
                        } else findViewById<LinearLayout>(R.id.bank_layout).setVisibility(View.GONE)
                    }
                }
            )
            val alert = builder.create()
            alert.show()
        } else if (v === findViewById<View>(R.id.et_bank_name)) {
            // Copies bankNames when the dialog opens, and the chosen index is also used on banks,
            // so bankNames[i] must describe banks[i].
            val items = bankNames.toTypedArray<CharSequence?>()
            val builder = AlertDialog.Builder(this).setTitle("Branches")
            builder.setItems(items,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        findViewById<TextInputEditText>(R.id.et_bank_name).setText(items[which].toString())
                        // For example, picking the third name fills the account number from
                        // banks[2].
                        findViewById<TextInputEditText>(R.id.et_bank_acno).setText(banks.get(which).accountNo)
                    }
                }
            )
            val alert = builder.create()
            alert.show()
        }else if (v === findViewById<View>(R.id.bankImage_layout)) {
            // Runtime permissions exist only from API 23 (M), so older devices open the camera at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cameraPermission = ContextCompat.checkSelfPermission(this,android.Manifest.permission.CAMERA)
                // Requires both the system write-settings grant and the camera grant; otherwise
                // asks for storage and camera permissions, and the answer arrives in
                // onRequestPermissionsResult.
                if (Settings.System.canWrite(this) && cameraPermission== PackageManager.PERMISSION_GRANTED) {
                    startImageCapture(requestCode)
                } else {
                    requestPermissions(arrayOf<String>(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA
                        ),requestCode)
                }
            }
            else{
                startImageCapture(requestCode)
            }
        }
    }

    /**
     * Built on first access by calling the factory's create directly, which makes a new instance
     * instead of reading one held by a ViewModelStore.
     */
    val agentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(AgentViewModel::class.java)
    }
    private var creditTypes = arrayOf("FROMCOMMISSION", "FROMBANK")
    /**
     * The same code tags both the camera intent and the permission request, and both callbacks
     * compare against it.
     */
    private val requestCode = 100
    /**
     * Stays empty until a photo is captured and is sent as it is.
     */
    private var imageBase64 = ""
    var bankNames = ArrayList<String?>()
    lateinit var banks: List<BankInfo>
    lateinit var progressDialog: ProgressDialog

    companion object {
        /**
         * Lets background work reach the main thread, where CreditResultRunnable does the UI work
         * with the response.
         */
        fun showVerifyResult(activity: CreditRequestActivity, response: MainResponse) {
            activity.runOnUiThread (
                CreditResultRunnable(
                    activity,
                    response
                )
            )
        }

        fun showBankList(activity: CreditRequestActivity, list: List<BankInfo>) {
            activity.runOnUiThread (
                BankListRunnable(
                    activity,
                    list
                )
            )
        }
    }

    // Returns the captured photo and also stores a PNG copy on external storage
    private fun saveCapturedBitmap(data: Intent): Bitmap {
        val extras = data.getExtras()
        // A capture started without an output Uri returns a thumbnail under the "data" extra, and
        // !! throws if the result has no extras.
        val photo = extras!!["data"] as Bitmap
        val stream = ByteArrayOutputStream()
        photo.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // Named by the current time in milliseconds, so each call writes a new file.
        val file = File(
            Environment.getExternalStorageDirectory(),
            System.currentTimeMillis().toString() + ".png"
        )
        // Write failures are only printed, and the photo is returned either way.
        try {
            file.createNewFile()
            val fo = FileOutputStream(file)
            fo.use { it.write(stream.toByteArray()) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return photo

    }

    private fun startImageCapture(requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null EXTRA_OUTPUT makes the camera return the image in the result intent instead of
        // writing it to a file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, null as Parcelable?)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and other request codes are ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val iv = findViewById<ImageView>(R.id.iv_bank_image)
            iv.setImageBitmap(saveCapturedBitmap(data!!))

            val photo = saveCapturedBitmap(data)
            val stream = ByteArrayOutputStream()
            photo.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // PNG is lossless, so the quality value has no effect, and NO_WRAP produces one line
            // of Base64 with no line breaks.
            imageBase64 = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)!!
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Checks indexes 0 and 2, which are write storage and camera in the order they were
        // requested.
        if(requestCode==this.requestCode &&
            grantResults.size>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED&&grantResults[2]==PackageManager.PERMISSION_GRANTED
            ){
            startImageCapture(requestCode)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_request)
        // The !! throws if the theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);

        // Set so that it cannot be cancelled, and it is shown when the request is submitted.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Requesting Credit")
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(false)

        // Runs outside the activity's lifecycle, and only an IOException is caught and printed.
        GlobalScope.launch {
            try {
                CreditBanksCoroutine(this@CreditRequestActivity).fetch()
            } catch (e: IOException) {
                println(e)
            }
        }

        findViewById<TextInputEditText>(R.id.et_credit_type).setOnClickListener(this)
        findViewById<TextInputEditText>(R.id.et_bank_name).setOnClickListener(this)
        // Tapping the photo area opens the camera straight away.
        findViewById<RelativeLayout>(R.id.bankImage_layout).setOnClickListener{
            startImageCapture(requestCode)
        }

        // Reads every field when the button is tapped, so values entered later are not picked up.
        findViewById<Button>(R.id.btn_request).setOnClickListener {
            progressDialog.show()
            val creditRequest = CreditRequest()
            with(creditRequest) {
                // Null when no agent code has been stored.
                agentCode = AppPrefs.pref.getString("agent_code", null)
                // Each !! throws if the field's text is null, and trim removes surrounding spaces.
                creditAmount = findViewById<TextInputEditText>(R.id.et_amount).text!!.trim().toString()
                creditMode = findViewById<TextInputEditText>(R.id.et_credit_type).text!!.trim().toString()
                bankName = findViewById<TextInputEditText>(R.id.et_bank_name).text!!.trim().toString()
                bankAcNo = findViewById<TextInputEditText>(R.id.et_bank_acno).text!!.trim().toString()
                base64File = imageBase64
                extension = "png"
                // Joins the three parts with single spaces, so a first name "Ram", an empty middle
                // name and a last name "Shah" give "Ram  Shah" with two spaces.
                user = AppPrefs.session!!.firstName + " " + AppPrefs.session!!.middleName + " " + AppPrefs.session!!.lastName
            }
            // Only an IOException is handled here, by printing it and closing the progress dialog.
            GlobalScope.launch {
                try {
                    CreditRequestCoroutine(this@CreditRequestActivity, creditRequest).send()
                } catch (e: IOException) {
                    println(e)
                    progressDialog.dismiss()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {

            // The up arrow enabled in onCreate behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
