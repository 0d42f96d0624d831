/*
 * Main screen for a signed-in policyholder. It reads a UserInfo from the launching Intent's USER
 * extra, shows the name, and sends taps on the cards, the floating button and the bottom bar
 * through a single onClick. Because the activity is the listener for all of them, onClick tells
 * the sources apart by comparing the tapped view with findViewById results. Back is replaced by a
 * logout confirmation that clears the stored preferences, starts MainActivity and finishes the
 * task's activities.
 */
package app.insurance.mahalaxmilife.loginmodule.user

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.network.AppPrefs
import app.resources.ids.ViewIds
import app.login.model.UserInfo
import app.ui.info.BottomInfoDialog
import app.insurance.mahalaxmilife.MainActivity
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.user.payment_history.PaymentHistoryActivity
import app.insurance.mahalaxmilife.loginmodule.user.policies.PoliciesActivity
import app.insurance.mahalaxmilife.loginmodule.user.user_info.UserInfoActivity
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton

class UserDashboardActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_dashboard)
        userInfo = intent.getParcelableExtra("USER")
        val tvName = findViewById<TextView>(ViewIds.tv_name)
        // Example: firstName "A" and lastName "B" display as "A B".
        tvName.text = "${userInfo.firstName} ${userInfo.lastName}"
        findViewById<CardView>(ViewIds.card_policies).setOnClickListener(this)
        findViewById<CardView>(ViewIds.card_user_duepayment).setOnClickListener(this)
        findViewById<CardView>(ViewIds.card_payment_history).setOnClickListener(this)
        findViewById<CardView>(ViewIds.card_payment_history).setOnClickListener(this)
        findViewById<FloatingActionButton>(ViewIds.fab).setOnClickListener(this)
        findViewById<BottomAppBar>(ViewIds.bar).setOnClickListener(this)
    }

    /**
     * Only dismisses the dialog, so the user stays on the dashboard.
     */
    class LogoutCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    internal fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Logout?")
        builder.setMessage("Do you want to logout?")
        builder.setNegativeButton("No", LogoutCancelListener())
        // commit writes the cleared preferences synchronously, so they are saved before
        // MainActivity is started.
        builder.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
            AppPrefs.prefsEditor!!.clear().commit()
            val goLogin = Intent(applicationContext, MainActivity::class.java)
            startActivity(goLogin)
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so Back from MainActivity does not come back here.
            finishAffinity()
        }
        builder.show()
    }

    /**
     * Back never leaves the screen directly; the user must confirm the logout.
     */
    override fun onBackPressed() {
        showLogoutDialog()
    }



    /**
     * Each branch compares the tapped view by identity with a fresh findViewById lookup. The first
     * match runs, and a view that matches none does nothing. The policies card and the due-payment
     * card both open PoliciesActivity.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<CardView>(ViewIds.card_policies) -> {
                val intent = Intent(this, PoliciesActivity::class.java)
                startActivity(intent)
            }
            findViewById<CardView>(ViewIds.card_user_duepayment) -> {
                val intent = Intent(this, PoliciesActivity::class.java)
                startActivity(intent)
            }
            findViewById<CardView>(ViewIds.card_payment_history) -> {
                val intent = Intent(this, PaymentHistoryActivity::class.java)
                startActivity(intent)
            }
            findViewById<FloatingActionButton>(ViewIds.fab) -> {
                val intent = Intent(this, UserInfoActivity::class.java)
                startActivity(intent)
            }
            findViewById<BottomAppBar>(ViewIds.bar) -> {
                // The dialog is created by class name with no arguments and shown with that same
                // name as its fragment tag.
                val bottomDialog = Fragment.instantiate(this, BottomInfoDialog::class.java.name, null) as DialogFragment
                bottomDialog.show(supportFragmentManager, BottomInfoDialog::class.java.name)
            }
        }
    }
}
