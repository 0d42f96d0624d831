/*
 * Fetches the insurance product list from the backup API on a coroutine, but only when an active
 * network connection is reported. After a successful response it stores the products, fills the
 * expandable list on the UI thread and attaches a child click listener. The launched job is kept
 * so that onDestroy can cancel it. A failed connection or an error response is only printed, and
 * without a connection nothing is requested.
 */
package app.insurance.mahalaxmilife.insurance_plan

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.insurance.mahalaxmilife.R
import app.insurance.plan.model2.MainProduct
import app.insurance.plan.model2.ProductResponse
import app.insurance.plan.ui.ProductClickListener
import app.insurance.plan.ui.ProductListUpdater
import app.network.ApiFactory
import kotlinx.android.synthetic.main.activity_insurance_plan.*
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class InsurancePlanActivity : AppCompatActivity() {

    /**
     * This is assigned only after a successful response, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var plans: List<MainProduct>
    /**
     * This stays null when there was no connection, so the cancel in onDestroy does nothing in
     * that case.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_plan)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null active network counts as not connected.
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (isConnected) {

            // GlobalScope is not tied to this activity, so onDestroy cancels the request. A failed
            // connection is only printed, as a failed response is.
            job = GlobalScope.launch() {
                val response: Response<ProductResponse> = try {
                    ApiFactory.createBackupApi().getProductList().await()
                } catch (e: IOException) {
                    println("error " + e.message)
                    return@launch
                }
                if (response.isSuccessful) {
                    // The body and its mainProduct list are asserted non-null, so a successful
                    // response without them throws inside the coroutine.
                    plans = response.body()!!.mainProduct!!
                    println("size ${response.body()!!.mainProduct!!.size}")
                    Log.d("InsurancePlanActivity", response.message())
                    // The list views may only be changed on the UI thread, so the updater is
                    // posted through runOnUiThread instead of running on the coroutine.
                    runOnUiThread(ProductListUpdater(this@InsurancePlanActivity, response.body()!!))
                    simpleExpandableListView.setOnChildClickListener(ProductClickListener(this@InsurancePlanActivity))
                } else {
                    // The error body is read as a whole string just to print it.
                    println("error " + response.errorBody()!!.string())
                }
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item)
    }

}
