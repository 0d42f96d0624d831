/*
 * Reads two raw JSON resources, parses them with Gson and inserts the lists through the splash
 * activity's DAOs, products before riders. It reads, parses and inserts in a blocking way on
 * whatever thread calls it.
 */
package app.resources.ids

import app.discount.model.ProductRateDao
import app.discount.model.RiderRateDao
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.SplashActivity
import app.model.PolicyPlan
import app.model.RiderRate
import com.google.gson.Gson

fun RateSeederCoroutine(activity: SplashActivity) {
    val context = activity.applicationContext

    // Seed product rates
    val productJson = context.resources.openRawResource(R.raw.planrate)
        .bufferedReader().use { it.readText() }
    // Parsing into an array class and then calling toList gives Gson a concrete element type.
    val productRates = Gson().fromJson(productJson, Array<PolicyPlan>::class.java).toList()
    val productDao: ProductRateDao = activity.productDatabase.productDao()

    productDao.insertProductRates(productRates)

    // Seed rider rates
    val riderJson = context.resources.openRawResource(R.raw.riderrate)
        .bufferedReader().use { it.readText() }
    val riderRates = Gson().fromJson(riderJson, Array<RiderRate>::class.java).toList()
    val riderDao: RiderRateDao = activity.riderDatabase.riderDao()

    riderDao.insertRiderPremiums(riderRates)
}
