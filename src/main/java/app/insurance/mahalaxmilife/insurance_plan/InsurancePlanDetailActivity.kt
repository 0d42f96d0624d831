/*
 * Shows the details of one insurance product as an HTML page inside web_view. onCreate runs in a
 * fixed order: it sets the layout, turns on the action bar's up arrow, reads the Product from the
 * launching intent, and registers the activity with the web view. It then compares productId with
 * a chain of id literals and loads the inline HTML page for the first match. The product field and
 * web_view are the only state the methods share. Page callbacks come back through the Listener
 * methods, and only onPageFinished acts by making the view visible; the up arrow is handled in
 * onOptionsItemSelected.
 */
package app.insurance.mahalaxmilife.insurance_plan

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.insurance.mahalaxmilife.R
import app.insurance.plan.model2.Product
import app.insurance.mahalaxmilife.utils.AdvancedWebView
import kotlinx.android.synthetic.main.activity_insurance_plan_detail.*
import java.lang.ref.WeakReference

/**
 * Screen that shows one insurance plan as a self-contained HTML page in web_view. The page is
 * picked by matching product.productId against fixed id strings in onCreate. The activity also
 * acts as the web view's callback target through the AdvancedWebView.Listener interface.
 */
class InsurancePlanDetailActivity : AppCompatActivity(), AdvancedWebView.Listener {

    /**
     * Load errors get no handling here. Only onPageFinished changes web_view in this class, so an
     * error alone leaves the view's visibility as it was.
     */
    override fun onPageError(code: Int, message: String, url: String) {

    }

    /**
     * Called through the listener that onCreate registers on web_view. The page is static HTML, so
     * the url is not used; any finished load reveals the view.
     */
    override fun onPageFinished(url: String) {
        // The view is shown only once loading has completed, so if it starts out hidden the user
        // never sees a half-rendered page. Nothing in this class sets it back to hidden, so later
        // loads leave it visible.
        web_view.visibility = View.VISIBLE
    }

    /**
     * Nothing happens when a load starts. Revealing the view waits for onPageFinished.
     */
    override fun onPageStarted(url: String, bitmap: Bitmap) {
    }

    override fun onDownloadRequested(url: String, fileName: String, mimeType: String, length: Long, disposition: String, agent: String) {
        TODO("not implemented")
    }

    override fun onExternalPageRequest(url: String) {
        TODO("not implemented")
    }

    var product: Product? = null
    /**
     * Sets up the screen once per creation. Its steps must run in this order: layout, action bar,
     * intent extra, web view wiring, then the page load that depends on productId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The AppCompat superclass must be initialised before the layout or the action bar is
        // used.
        super.onCreate(savedInstanceState)
        // Must come before any use of web_view. The synthetic web_view property looks the view up
        // in the content view, so touching it before this call fails with a NullPointerException.
        setContentView(R.layout.activity_insurance_plan_detail)
        // The !! throws if the activity's theme provides no action bar. The up arrow enabled here
        // sends android.R.id.home to onOptionsItemSelected, which turns it into a back press.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        // The launching intent must carry a Parcelable Product under the key "product". If it is
        // missing, getParcelableExtra returns null and the !! on the next line throws before any
        // web view setup happens.
        product = intent.getParcelableExtra("product")
        // Writes the id to standard output, which Android routes to logcat. This is the first
        // dereference of product, so a missing extra fails here.
        println("PRODUCT ${product!!.productId}")
        // register this activity as the web view's host and page listener
        web_view.activity = WeakReference(this)
        // From now on, page events from web_view arrive at the Listener methods of this activity,
        // including onPageFinished, which makes the view visible.
        web_view.listener = this
        // Set before any page is loaded so the web view has its file-picker request code for the
        // whole life of the page.
        web_view.requestCodeFilePicker = 51426
        // Picks the page by comparing productId with ten id literals: 101, 103, 104, 151, 551,
        // 201, 202, 301, 501 and 105. equals needs an exact match, so for example "101" matches
        // but "0101" or " 101" does not. The ids are all different, so the order of the branches
        // does not change the result. There is no final else: an unmatched id loads nothing, and
        // because onPageFinished is the only place that shows the view, the screen stays as the
        // layout left it.
        if (product!!.productId.equals("101")) {
            // Page for id 101. It sets the stylesheet that is copied into every branch. The *
            // reset with border-box makes widths include padding, so .layout's 800px max-width
            // minus 30px padding on each side leaves at most 740px for text. body has a vertical
            // gradient from #10ab8d to #025656. body::before lays a 5% black overlay over the
            // polygon that runs from the left edge at 66% height up to the top-right corner. Each
            // top-level li is a white card with a 2px top border. Its ::before tints the
            // lower-right triangle with rgba(16,171,141,0.1), which is #10ab8d at 10%. Nested
            // lists drop the card look.
            web_view.loadHtml("<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Evergreen Endowment</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Evergreen Endowment Plan <span>(Evergreen Sabadhik Beema Yojana)</span></h1>\n" +
                    "\t\t<p>Evergreen Endowment Insurance Plan combines both the risk coverage and saving element at reasonable premium. This plan, upon payment of level premiums for the policy term, is designed to pay back a lump sum amount of sum assured and bonus declared and vested in the policy after completion of the policy term (i.e. upon maturity) or upon death of the insured person. </p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name and type of insurance</h3>\n" +
                    "\t\t\t\t<p>Evergreen Endowment Plan/Participating Endowment</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>18 years to 65 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>5 years to 30 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Maturity Age</h3>\n" +
                    "\t\t\t\t<p>70 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Yearly, Half-Yearly, Quarterly and Monthly</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs.50,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 5,00,00,000, (in intervals of 10,000)</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Benefits under this policy:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Full sum assured and accrued bonus is payable upon death of insured provided that the policy is in force till that date. </li>\n" +
                    "\t\t\t\t\t<li>Full sum assured and accrued bonus is payable on maturity if the policy remains in force and the insured survives till maturity date.</li>\n" +
                    "\t\t\t\t\t<li>The policy will gain paid-up value or surrender value upon payment of premiums for 2 full years. The paid-up calculation is done as per the approved method prescribed by Beema Samiti. Loan of up to 90 % of the surrender value can be availed.</li>\n" +
                    "\t\t\t\t\t<li>Supplementary benefits: ADB and PTD (Accidental Death Benefit and Permanent Total Disability Benefit) is available for full policy term, equal to sum assured but not more than Rs. 1,00,00,000 upon payment of additional premium.</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("103")) {
            // Page for id 103. It uses the same stylesheet as the 101 page. The h1 has no span
            // subtitle, so no second smaller line shows under the title. The cards list entry age,
            // policy term, maturity age, payment modes and sum assured limits, followed by a
            // benefits card whose nested ul shows left-aligned square bullets instead of cards.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Saral Jeevan Beema</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Saral Jeevan Beema Yojana</h1>\n" +
                    "\t\t<p>. </p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name and type of insurance</h3>\n" +
                    "\t\t\t\t<p>Saral Jeevan Beema Yojana</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>18 years to 65 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>Single, 5 years, 10 years, 15 years  or 20 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Maturity Age</h3>\n" +
                    "\t\t\t\t<p>70 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Single, Yearly, Half-Yearly, Quarterly and Monthly</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs.50,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 25,00,00,000 and thereafter in intervals of 10,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Benefits under this policy:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Single Premium-: Accidental Death Benefit(ADB) and Permanent Total Disability Benefit (PTD) </li>\n" +
                    "\t\t\t\t\t<li>Full sum assured and accrued bonus is payable on maturity if the policy remains in force and the insured survives till maturity date.</li>\n" +
                    "\t\t\t\t\t<li>Regular Premium:-Accidental Death Benefit(ADB),Permanent Total Disability Benefit (PTD)  and  Premium Waiver Benefit (PWB).</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("104")) {
            // Page for id 104. The stylesheet matches the 101 page, and the title element keeps
            // the 101 text while the h1 names a different plan. The last card is a grace period
            // with two nested bullets, 30 days for yearly, half-yearly and quarterly modes and 15
            // days for monthly, instead of a benefits list. Curly quotes in the intro paragraph
            // are written as literal characters.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Evergreen Endowment</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Jeevan Herchah Beema </h1>\n" +
                    "\t\t<p>Every parent wish to provide good education to their child and ensure that they have bright future. In order to fulfill that wish, a lump sum amount of money is needed that can be used for their higher education or for their marriage or other social rituals. Thus, continuous saving and fair return on that saving is required. In addition, financial security as well as regular income is essential to fund the education of the child in case of unfortunate death or disability of parents. Considering all these needs, Evergreen Assurance has brought “Jeevan Herchah Beema.” This insurance plan ensures sustained saving, fair returns on savings, financial security and thus make sure that parents’ wish of good education and bright future for their children is ensured. </p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name and type of insurance</h3>\n" +
                    "\t\t\t\t<p>Jeevan Herchah Beema</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>18 years to 60 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>5 years to 25 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Maturity Age</h3>\n" +
                    "\t\t\t\t<p>65 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Yearly, Half-Yearly, Quarterly and Monthly</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs.50,000, and thereafter in intervals of 10,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 5,00,00,000 on the basis of income source</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Grace period:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>30 days in case of yearly, half-yearly and quarterly modes of payment. </li>\n" +
                    "\t\t\t\t\t<li>15 days in case of monthly mode premium payment..</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("151")) {
            // Page for id 151. This is the one stylesheet here that differs: it adds a .layout h2
            // rule (18px, 40px top margin) for the BENEFITS heading, gives nested lists a 10px top
            // margin instead of 0, and adds 10px below each nested item. The death benefit card
            // shows its year bands as alternating nested bullets: up to year 5 gives 100% of sum
            // assured, years 6 to 10 give 150%, and year 11 onwards gives 200%. The eligibility
            // card uses b tags for its labels.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Evergreen Endowment</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h2 {\n" +
                    "\t\t\tfont-size: 18px;\n" +
                    "\t\t\tmargin-top: 40px;\n" +
                    "\t\t\tmargin-bottom: 10px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 10px;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t\tmargin-bottom: 10px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Double Endowment Plan <span>(Guaranteed Return Endowment Plan)</span></h1>\n" +
                    "\t\t<p>The plan is a non-participating guaranteed return limited payment endowment assurance plan. The policy holders receives guaranteed sum of double the sum assured amount at the maturity of the policy.  </p>\n" +
                    "\n" +
                    "\t\t<h2>BENEFITS</h2>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Death Benefit</h3>\n" +
                    "\t\t\t\t<p>In the event of unfortunate death of the life assured during the policy term, the Sum assured as per following or 110% of paid premium (excluding health, occupation extra & rider premium) which ever the higher will be paid to the nominee / beneficiary provided policy is in enforced.</p>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Up to 5th Year</li>\n" +
                    "\t\t\t\t\t<li>100% of Sum Assured</li>\n" +
                    "\t\t\t\t\t<li>6th Year to 10th Year</li>\n" +
                    "\t\t\t\t\t<li>150% of Sum Assured</li>\n" +
                    "\t\t\t\t\t<li>11th Year onwards</li>\n" +
                    "\t\t\t\t\t<li>200% of Sum Assured</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t\t<p>The policy will terminate on payment of the death benefit and nothing will be payable thereafter.</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Paid-up Value:</h3>\n" +
                    "\t\t\t\t<p>Policy shall acquire the Paid-up value after paying at-least 2 years full premium. If the premium if discontinued after policy acquires Paid-up value, such paid-up value shall be paid on policy maturity date or death whichever occurs earlier.</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Surrender Value:</h3>\n" +
                    "\t\t\t\t<p>Policy can be surrendered any time after the policy acquiring Paid-up Value as per Beema Samiti guidelines.</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Supplementary benefits:</h3>\n" +
                    "\t\t\t\t<p>ADB and PTD (Accidental Death Benefit and Permanent Total Disability Benefit) is available for full policy term, equal to sum assured but not more than Rs. 1,00,00,000 upon payment of additional premium.</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>ELIGIBILITY CRITERIA:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li><b>Minimum Age at Entry:</b> 18 years (Nearest Birthday)</li>\n" +
                    "\t\t\t\t\t<li><b>Maximum Age at Entry:</b> \t55 years (Nearest Birthday)</li>\n" +
                    "\t\t\t\t\t<li><b>Policy Term:</b> Minimum 10 Years and Maximum 30 Year in the interval of 2 years</li>\n" +
                    "\t\t\t\t\t<li><b>Premium Paying Term:</b> Half (i.e. 50%) of the policy term </li>\n" +
                    "\t\t\t\t\t<li><b>Premium Payment Term:</b> Yearly, Half-Yearly, Quarterly and Monthly</li>\n" +
                    "\t\t\t\t\t<li><b>Minimum Sum Assured:</b> Rs.50,000</li>\n" +
                    "\t\t\t\t\t<li><b>Maximum Sum Assured:</b> Rs. 5,00,00,000, (in intervals of 10,000)</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("551")) {
            // Page for id 551. The stylesheet matches the 101 page. Its h1 puts the plan name in
            // quotes and adds a span subtitle, which the .layout h1 span rule shows on its own
            // 14px line. The card list ends with two nested-list cards, one for benefits and one
            // for supplementary benefits.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Evergreen Endowment</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Evergreen Assurance “Lagani Firta Myadi Beema” <span>(Term Plan with Return of Premium)</span></h1>\n" +
                    "\t\t<p>Evergreen Assurance Lagani Firta Myadi Beema is designed to provide insurance coverage at least premium. The beauty of this plan is the return of premium upon completion of policy term even though this is a term plan.  </p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name and type of insurance</h3>\n" +
                    "\t\t\t\t<p>Lagani Firta Myadi Beema / Non-participating term plan </p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>18 years to 65 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>5 years to 30 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Maturity Age</h3>\n" +
                    "\t\t\t\t<p>70 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Single</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 1,00,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 5,00,00,000, (in intervals of 10,000)</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Benefits under this policy:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Full sum assured is payable to the nominee/beneficiary upon death of insured. </li>\n" +
                    "\t\t\t\t\t<li>The basic premium (excluding the Full sum assured is payable to the nominee/beneficiary upon death of insured . </li>\n" +
                    "\t\t\t\t\t<li>The policy will gain paid-up value or surrender value upon payment of premiums for 2 full years. The paid-up calculation is done as per the approved method prescribed by Beema Samiti. Loan of up to 90 % of the surrender value can be availed. </li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Supplementary benefits:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>ADB and PTD (Accidental Death Benefit and Permanent Total Disability Benefit) is available for full policy term, equal to sum assured but not more than Rs. 1,00,00,000 upon payment of additional premium.</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("201")) {
            // Page for id 201. The stylesheet matches the 101 page. The intro and benefits
            // describe yearly payments of 5% of sum assured; at the Rs. 50,000 minimum shown on
            // the page, that is Rs. 2,500 for each anniversary. The paid-up and surrender card
            // requires two full years of premiums. The last card holds one nested bullet for the
            // supplementary benefits.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Evergreen Barshik Dhanfirta Beema</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Evergreen Barshik Dhanfirta Beema</h1>\n" +
                    "\t\t<p>“Evergreen Barshik Dhanfirta Beema” is an Anticipated Endowment Plan. It contains the features of risk coverage of twice the Sum Assured throughout the policy term, repayment of 5% of Sum Assured every year and repayment of remaining Sum Assured along with bonus and vested in the policy for the whole policy term.  </p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name and type of insurance</h3>\n" +
                    "\t\t\t\t<p>Evergreen Barshik Dhanfirta Beema / Participating Anticipated Endowment Plan </p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>18 years to 65 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>5 years to 20 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Maturity Age</h3>\n" +
                    "\t\t\t\t<p>70 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Single or as long as Policy Term</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 50,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 250,000,000, (in intervals of 10,000)</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Benefits under this policy:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Payment of 5% of Sum Assured on every policy anniversary provided that the policy is in-force </li>\n" +
                    "\t\t\t\t\t<li>Twice the sum assured and accrued bonus is payable to the nominee upon death of insured within the policy term provided that the policy is in force. </li>\n" +
                    "\t\t\t\t\t<li>Remaining Sum Assured after deducting payments made as per point (a) above and the bonus for the full policy term will be paid to the insured if he survives till policy maturity. </li>\n" +
                    "\t\t\t\t\t<li>The policy will gain paid-up value or surrender value upon payment of premiums for 2 full years. The paid-up calculation is done as per the approved method prescribed by Beema Samiti. Loan of up to 90 % of the surrender value can be availed. The policy can be surrendered only after completion of two years.</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Supplementary benefits:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>ADB, PTD and PWB</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("202")) {
            // Page for id 202. The stylesheet matches the 101 page. It has extra cards for riders
            // and rider term, and a benefits list whose figures agree with each other: two
            // money-back payments of 20% of sum assured total 40%, which leaves the 60% paid at
            // maturity. For example, Rs. 50,000 gives two payments of Rs. 10,000 and Rs. 30,000 at
            // maturity, plus bonus.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Evergreen Dhandhanya Beema</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Evergreen Dhandhanya Beema</h1>\n" +
                    "\t\t<p>. </p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name and type of insurance</h3>\n" +
                    "\t\t\t\t<p>Evergreen Dhandhanya Beema</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>18 years last birthday to 55 years nearest birthday</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>15 years and 20 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Maturity Age</h3>\n" +
                    "\t\t\t\t<p>70 years nearest birthday</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Riders Available</h3>\n" +
                    "\t\t\t\t<p>ADB, TPD, PWB and CI</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Rider Term</h3>\n" +
                    "\t\t\t\t<p>Equal to Policy Term</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Yearly, Half Yearly, Quarterly, Monthly or Single</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 50,000 (Fifty thousand)</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 250,000,000, (Two Hundred Fifty Million)</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Benefits under this policy:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>On Death :- In Case of assured’s death during the policy term, following benefit will be payable 100% Sum Assured + Vested Bonus declared and vested till the time of death</li>\n" +
                    "\t\t\t\t\t<li>Moneyback :- Subject to survival of the assured and policy being in force, two payments of 20% of Sum Assured will be made to the life assured at the interval of 5 years as illustrated below. The Survival Benefit (Money-back) payment shall be made only after receiving the due premiums</li>\n" +
                    "\t\t\t\t\t<li>Surrender Value :- The surrender value will be payable on surrender, as prescribed by Beema Samiti, subject to premium having been paid at least for 2 years.</li>\n" +
                    "\t\t\t\t\t<li>Benefits (Paid UP) :- If Premium payment ceases after at least 2 years, a paid-up value is secured payable on death/ maturity</li>\n" +
                    "\t\t\t\t\t<li>On maturity :-On survival of the assured till Maturity, following benefits will be paid: 60% of Sum Assured (i.e. 100% Sum Assured – Total Moneyback payments made) + Vested Bonus will be paid</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("301")) {
            // Page for id 301. The stylesheet matches the 101 page. Some p and h3 texts contain an
            // embedded \n before the closing tag, which HTML renders as ordinary whitespace. The
            // benefits card describes cover that continues to age 84 after maturity, and
            // supplementary benefits follow in their own card.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Evergreen Sawadhik-Aajeevan Beema</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Evergreen Sawadhik-Aajeevan Beema</h1>\n" +
                    "\t\t<p>“Evergreen Sawadhik-Aajeevan Beema” is a unique plan that combines features of both Endowment as well as Whole Life Insurance Plan. This plan has features of saving as well as risk coverage during the term of the policy and it pays back a lump sum amount of sum assured and bonus declared and vested in the policy after completion of the policy term (i.e. upon maturity) or upon death of the insured person. Further, the policy remains in force for the Basic Sum Assured till completion of 84 years of the insured.  </p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name and type of insurance</h3>\n" +
                    "\t\t\t\t<p>Evergreen Sawadhik-Aajeevan Beema / Participating Endowment cum Whole Life Plan\n" +
                    " </p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>18 years to 65 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>5 years to 20 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Age at Maturity\n" +
                    "</h3>\n" +
                    "\t\t\t\t<p>18 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Single, Yearly, Half-Yearly, Quarterly or Monthly</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 50,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 250,000,000, (in intervals of 10,000)</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Benefits under this policy:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Full sum assured and accrued bonus is payable on maturity if the policy remains in force and the insured survives till maturity date. In addition, the insured will again receive sum assured if he/she survives till completion of 84 years of age. </li>\n" +
                    "\t\t\t\t\t<li>Full sum assured and accrued bonus is payable to the nominee upon death of insured within the policy term provided that the policy is in force. Further, full sum assured will be paid to the nominee if the insured surviving till policy maturity unfortunately dies before completion of 84 years of age. </li>\n" +
                    "\t\t\t\t\t<li>The policy will gain paid-up value or surrender value upon payment of premiums for 2 full years. The paid-up calculation is done as per the approved method prescribed by Beema Samiti. Loan up to 90 % of the surrender value can be availed. The policy can be surrendered during the policy term only after completion of 2 years. Loan and surrender value can be provided to the policyholder even after maturity  of the policy till his/her completing 84 years of age, provided that the policy remains in-force till the end of the policy term. </li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Supplementary benefits:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Accidental Death Benefit(ADB), Permanent Total Disability Benefit (PTD) and Premium Waiver Benefit (PWB) is available for full policy term, equal to sum assured but not more than Rs. 1,00,00,000 upon payment of additional premium.</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("501")) {
            // Page for id 501. The stylesheet matches the 101 page, and the title element's text
            // includes a line break, which the browser collapses to whitespace. The disability
            // card splits its bullets under h4 subheadings. The stylesheet has no h4 rule, so
            // these get only the universal margin and padding reset and the card's #333 text
            // colour. The page ends with a note heading placed after the last card.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Micro Term Assurance Plan\n" +
                    "</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Micro Term Assurance Plan</h1>\n" +
                    "\t\t<p>This is Single Premium Micro Term Policy covering death or partial/total disability of life assured during policy period on small amount of premium.\n" +
                    "\n" +
                    " </p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name of insurance</h3>\n" +
                    "\t\t\t\t<p>Micro Term Assurance Plan  </p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 300,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>16 years to 60 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>1 years to 15 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maturity Benefit</h3>\n" +
                    "\t\t\t\t<p>NONE</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Single</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Surrender Value & Loan</h3>\n" +
                    "\t\t\t\t<p>No Surrender value or loan is available</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Death Benefit</h3>\n" +
                    "\t\t\t\t<p>Sum Assured + Funeral Expenses Rs.10,000</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Disability Benefit due to accident:</h3>\n" +
                    "\t\t\t\t<h4>Total Permanent Disability:</h4>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Permanently total Disabled or </li>\n" +
                    "\t\t\t\t\t<li>Irrecoverable and total loss of both eye sight or </li>\n" +
                    "\t\t\t\t\t<li>Loss of use or physical severance of both the arms at or above wrist or loss of use or physical severance of both the legs at or above the ankle.</li>\n" +
                    "\t\t\t\t\t<li>Loss of use or physical severance of one arm at or above wrist or loss of use or physical severance of one leg at or above the ankle along with loss of sight of one eye.</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t\t<h4>Partial disability:</h4>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Permanently total Disabled or </li>\n" +
                    "\t\t\t\t\t<li>Irrecoverable and total loss of one eye sight or\n" +
                    "\t\t\t\t\t<li>Loss of use or physical severance of one arm at or above wrist or loss of use or physical severance of one leg at or above the ankle. or</li>\n" +
                    "\t\t\t\t\t<li> Complete loss of speech or </li>\n" +
                    "\t\t\t\t\t<li> Complete loss of hearing (both ear).</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t\t<h4>Loss of Limbs or Partial Disability:</h4>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Complete loss of hearing of the one ear\n" +
                    "</li>\n" +
                    "\t\t\t\t\t<li>Complete loss of one thumb\n" +
                    "\t\t\t\t\t<li>Complete loss of one Index finger</li>\n" +
                    "\t\t\t\t\t<li>Permanent damage of any hand finger</li>\n" +
                    "\t\t\t\t\t<li>Complete damage of one toe</li>\n" +
                    "\t\t\t\t\t<li>Complete damage of any finger of the leg</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<h3>Note: In case of multiple events of partial disability mentioned above, the maximum liability including all events shall be limited to Sum Assured only. </h3>\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        } else if (product!!.productId.equals("105")) {
            // Page for id 105, the last branch. The stylesheet matches the 101 page. The cards
            // describe a plan for entrants aged from 1 month to 18 years. Its benefits card gives
            // 25% of sum assured at death after the risk date and 75% at maturity, so Rs. 50,000
            // splits into Rs. 12,500 and Rs. 37,500. Paid-up value here needs three years of
            // premiums instead of two.
            web_view.loadHtml( "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "\t<meta charset=\"UTF-8\">\n" +
                    "\t<title>Evergreen Bal Bachat Beema</title>\n" +
                    "\t<style>\n" +
                    "\t\t*{\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t\t-webkit-box-sizing: border-box;\n" +
                    "\t\t\t-moz-box-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\t\thtml {\n" +
                    "\t\t\tmin-height: 100%;\n" +
                    "\t\t}\n" +
                    "\t\tbody {\n" +
                    "\t\t\tbackground: #10ab8d; /* Old browsers */\n" +
                    "\t\t\tbackground: -moz-linear-gradient(top, #10ab8d 0%, #025656 100%); /* FF3.6-15 */\n" +
                    "\t\t\tbackground: -webkit-linear-gradient(top, #10ab8d 0%,#025656 100%); /* Chrome10-25,Safari5.1-6 */\n" +
                    "\t\t\tbackground: linear-gradient(to bottom, #10ab8d 0%,#025656 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
                    "\t\t\tfont-family: arial;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tfont-weight: 300;\n" +
                    "\t\t\tcolor: #fff;\n" +
                    "\t\t\tline-height: 22px;\n" +
                    "\t\t}\n" +
                    "\t\tbody::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t\t-webkit-clip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tclip-path: polygon(0 66%, 100% 0, 100% 100%, 0% 100%);\n" +
                    "\t\t\tbackground: rgba(0, 0, 0, 0.05);\n" +
                    "\t\t}\n" +
                    "\t\t.layout {\n" +
                    "\t\t\tpadding: 20px 30px;\n" +
                    "\t\t\tmin-height: 100vh;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tmax-width: 800px;\n" +
                    "\t\t\tmargin: 0 auto;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 {\n" +
                    "\t\t\tfont-size: 22px;\n" +
                    "\t\t\tmargin-bottom: 20px;\n" +
                    "\t\t\tmargin-top: 20px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout h1 span {\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul {\n" +
                    "\t\t \tmargin-top: 30px;\n" +
                    "\t\t \tpadding: 0;\n" +
                    "\t\t \tlist-style: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::before,\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\tdisplay: table;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul::after {\n" +
                    "\t\t\tclear: both;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li {\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t\tbackground: #fff;\n" +
                    "\t\t\tbox-shadow: 0px 3px 6px rgba(0, 0, 0, 0.16);\n" +
                    "\t\t\tborder-top: #014d6f solid 2px;\n" +
                    "\t\t\tborder-radius: 2px;\n" +
                    "\t\t\tmargin-bottom: 15px;\n" +
                    "\t\t\tposition: relative;\n" +
                    "\t\t\tcolor: #333;\n" +
                    "\t\t\ttext-align: center;\n" +
                    "\t\t\tpadding: 15px 20px;\n" +
                    "\t\t\ttransition: background 0.5s ease;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li h3 {\n" +
                    "\t\t\tfont-size: 16px;\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-weight: normal;\n" +
                    "\t\t\tmargin-bottom: 5px;\n" +
                    "\t\t\tcolor: #10AB8D;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li p {\n" +
                    "\t\t\tdisplay: block;\n" +
                    "\t\t\tfont-size: 14px;\n" +
                    "\t\t\tcolor: #757575;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li::before {\n" +
                    "\t\t\tcontent: '';\n" +
                    "\t\t\t-webkit-clip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tclip-path: polygon(100% 0, 0% 100%, 100% 100%);\n" +
                    "\t\t\tbackground: rgba(16, 171, 141, 0.1);\n" +
                    "\t\t\tposition: absolute;\n" +
                    "\t\t\ttop: 0;\n" +
                    "\t\t\tleft: 0;\n" +
                    "\t\t\tright: 0;\n" +
                    "\t\t\tbottom: 0;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tlist-style: square;\n" +
                    "\t\t\tpadding-left: 15px;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li {\n" +
                    "\t\t\tfloat: inherit !important;\n" +
                    "\t\t\tpadding: 0;\n" +
                    "\t\t\tbackground: transparent;\n" +
                    "\t\t\tborder-radius: 0;\n" +
                    "\t\t\tborder: none;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t\tbox-shadow: none;\n" +
                    "\t\t}\n" +
                    "\t\t.layout ul li ul li::before {\n" +
                    "\t\t\tcontent: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "\t<section class=\"layout\">\n" +
                    "\t\t<h1>Evergreen Bal Bachat Beema</h1>\n" +
                    "\t\t<p>“Evergreen Bal Bachat Beema” is a participatory Endowment Plan targeted for children of age above 1 month and not exceeding 18 years. The plan aims to ensure saving with benefit along with security for children. The plan has special feature of waiver of premium amount at minimal rate in case of death of proposer to ensure better future of children.</p>\n" +
                    "\n" +
                    "\t\t<ul>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Name and type of insurance</h3>\n" +
                    "\t\t\t\t<p>Evergreen Bal Bachat Beema</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Age at Entry</h3>\n" +
                    "\t\t\t\t<p>After completion of 1 month and not exceeding 18 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Policy Term</h3>\n" +
                    "\t\t\t\t<p>5 to 25 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Maturity Age</h3>\n" +
                    "\t\t\t\t<p>18 years</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Mode of Premium Payment</h3>\n" +
                    "\t\t\t\t<p>Yearly, Half-Yearly, Quarterly and Monthly</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Minimum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 50,000 (Fifty thousand)</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Maximum Sum Assured</h3>\n" +
                    "\t\t\t\t<p>Rs. 5,00,00,000, (in intervals of 10,000)</p>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t\t<li>\n" +
                    "\t\t\t\t<h3>Benefits under this policy:</h3>\n" +
                    "\t\t\t\t<ul>\n" +
                    "\t\t\t\t\t<li>Full SA and accrued bonus for the whole policy term is payable on maturity if the policy remains in force and the insured survives till maturity date.</li>\n" +
                    "\t\t\t\t\t<li>If the insured dies before the risk coverage date, the premium amount paid till that date is only payable</li>\n" +
                    "\t\t\t\t\t<li>After risk coverage date, 25% of SA is payable immediately and the remaining 75% along with bonus till the date of death along with interest is payable upon maturity.</li>\n" +
                    "\t\t\t\t\t<li>The policy will gain paid-up value or surrender value upon payment of premiums for 3 full years. The paid-up calculation is done as per the approved method prescribed by Beema Samiti. Loan up to 90 % of the surrender value can be availed. The policy can be surrendered during the policy term only after completion of 3 years.</li>\n" +
                    "\t\t\t\t</ul>\n" +
                    "\t\t\t</li>\n" +
                    "\t\t</ul>\n" +
                    "\t</section>\n" +
                    "</body>\n" +
                    "</html>")
        }
    }
    /**
     * Handles action bar items. Only the up arrow enabled in onCreate gets its own handling; every
     * item, including that one, still passes to the superclass, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // There is no else branch, so any item other than android.R.id.home reaches only the
        // superclass call below.
        when (item.itemId) {
            // Treats the up arrow like the system back button. This class does not override
            // onBackPressed, so the inherited behaviour applies and leaves this screen.
            android.R.id.home -> this.onBackPressed()
        }
        // Returns the superclass's answer for every item, including home after the back press has
        // already run.
        return super.onOptionsItemSelected(item)
    }
}
