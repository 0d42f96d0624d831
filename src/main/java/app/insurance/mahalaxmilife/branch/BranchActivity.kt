/*
 * Shows the branch list fetched from the backup API when the device reports an active connection;
 * with no connection the screen stays empty. The request runs in a background coroutine, and
 * showBranches hands the result to BranchListRunnable on the UI thread.
 */
package app.insurance.mahalaxmilife.branch

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.network.ApiFactory
import app.insurance.mahalaxmilife.R
import app.branch.model.Branch
import app.branch.list.BranchListRunnable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class BranchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_branch)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        if (netInfo != null && netInfo.isConnected) {
            // GlobalScope.async runs on a background dispatcher, which is why the result must be
            // posted back through runOnUiThread rather than touching views here.
            GlobalScope.async {
                val request = ApiFactory.createBackupApi().getBranchList()
                val response = request.await()
                if (response.isSuccessful) {
                    val data = response.body()!!
                    showBranches(this@BranchActivity, data)
                } else {
                    // A failed HTTP status only prints the error body to standard output, and the
                    // user sees nothing.
                    val errorResponse = response.errorBody()!!.string()
                    println(errorResponse)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item!!.itemId
        // The up arrow acts like the back button and returns to the previous screen.
        if (id == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun showBranches(activity: BranchActivity, data: List<Branch>) {
            val branchListRunnable = BranchListRunnable(activity, data)
            activity.runOnUiThread(branchListRunnable)
        }
    }
}
