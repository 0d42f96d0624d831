/*
 * Splash screen that makes sure the product-rate and rider-rate Room databases exist as
 * process-wide singletons. It then starts rate seeding in the background while the splash delay
 * logic runs on the main thread. The instances live in the classes' companions, so later screens
 * reuse whatever this activity built.
 */
package app.insurance.mahalaxmilife

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.insurance.mahalaxmilife.calculator.database.ProductDatabase
import app.insurance.mahalaxmilife.calculator.database.RiderDatabase
import app.resources.ids.RateSeederCoroutine
import app.resources.ids.SplashDelayCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    lateinit var productDatabase: ProductDatabase
    lateinit var riderDatabase: RiderDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Builds only when no instance exists yet, so recreating the activity does not open a
        // second database. The application context keeps the database from holding on to this
        // activity.
        if (ProductDatabase.instance == null) {
            ProductDatabase.instance = (
                Room.databaseBuilder(
                    this@SplashActivity.applicationContext,
                    ProductDatabase::class.java, "productrate-db"
                ).build()
            )
        }

        productDatabase = ProductDatabase.instance!!

        if (RiderDatabase.instance == null) {
            RiderDatabase.instance = (
                Room.databaseBuilder(
                    this@SplashActivity.applicationContext,
                    RiderDatabase::class.java, "ridersrate-db"
                ).build()
            )
        }

        riderDatabase = RiderDatabase.instance!!

        // Seeding runs as a deferred job that is handed, still pending, to SplashDelayCoroutine on
        // the main thread.
        GlobalScope.launch {
            val productDbWorker = GlobalScope.async {
                RateSeederCoroutine(this@SplashActivity)
            }
            withContext(Dispatchers.Main) {
                SplashDelayCoroutine(this@SplashActivity, productDbWorker)
            }
        }
    }
}
