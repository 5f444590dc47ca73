/*
 * Robolectric tests walk the app from its launcher entry: the consent screen with its two links
 * and its agree and disagree buttons, the page screen those links open, and the main screen's
 * WebView and bridge. Helpers launch the activity the launch intent names, map consent spans by
 * their text, and read the URL a built activity's WebView last loaded. A consent choice is
 * expected to carry into the next launch within a test.
 */
package plus.H5E9AD0AA

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * The first test checks that H5Application.sInstance is this same object.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Fails unless the launch intent targets AgreeActivity, then setup drives that activity to the
     * resumed state.
     */
    private fun launch(): AgreeActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(AgreeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AgreeActivity::class.java, intent).setup().get()
    }

    /**
     * Class name of the next activity started, or null if none was started.
     */
    private fun next(activity: AgreeActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Keys each clickable span by the substring it covers; if two spans cover identical text,
     * associateBy keeps only the last one.
     */
    private fun links(activity: AgreeActivity): Map<String, ClickableSpan> {
        val text = activity.findViewById<TextView>(R.id.agree_content).text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java)
            .associateBy { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
    }

    /**
     * Builds a WebActivity from the given intent, which may be null, and returns the URL its
     * WebView last loaded.
     */
    private fun webUrl(intent: Intent?) = shadowOf(Robolectric.buildActivity(WebActivity::class.java, intent)
        .setup().get().findViewById<WebView>(R.id.web_activity)).lastLoadedUrl

    private fun mainWebView(): WebView =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById(R.id.web_activity_main)

    @Test
    fun startShowsConsentWithBothLinks() {
        val activity = launch()
        assertTrue(H5Application.sInstance === app)
        assertEquals(setOf(app.getString(R.string.text_1), app.getString(R.string.text_2)), links(activity).keys)
        println(activity.findViewById<TextView>(R.id.agree_content).text)
    }

    @Test
    fun linksOpenAgreementAndPrivacyPages() {
        val activity = launch()
        // Clicks each link and feeds the intent it started into a fresh WebActivity, mapping link
        // text to loaded URL.
        val urls = links(activity).mapValues { (_, span) ->
            span.onClick(activity.window.decorView)
            webUrl(shadowOf(activity).nextStartedActivity)
        }
        val site = "https://www.app-site.example/calculator/"
        assertEquals(site + "agreement", urls[app.getString(R.string.text_1)])
        assertEquals(site + "privacy", urls[app.getString(R.string.text_2)])
    }

    @Test
    fun webPageWithoutUrlLoadsEmpty() {
        assertEquals("", webUrl(null))
    }

    @Test
    fun agreeOpensMainScreenNowAndOnNextLaunch() {
        val activity = launch()
        activity.findViewById<TextView>(R.id.agree_btn_agree).performClick()
        assertEquals(MainActivity::class.java.name, next(activity))
        assertTrue(activity.isFinishing)
        // The second launch checks that agreement is remembered: consent forwards straight to
        // MainActivity and finishes.
        val again = launch()
        assertEquals(MainActivity::class.java.name, next(again))
        assertTrue(again.isFinishing)
    }

    @Suppress("DEPRECATION")
    @Test
    fun disagreeExitsWithStatusZeroAndAsksAgain() {
        val activity = launch()
        var status: Int? = null
        // Turns System.exit into a SecurityException that first records the code; the empty
        // checkPermission refuses no other check, including the reset in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(code: Int) = throw SecurityException().also { status = code }
            override fun checkPermission(perm: Permission) {}
        })
        // The finally block removes the exit hook even if the click throws.
        try { activity.findViewById<TextView>(R.id.agree_btn_disagree).performClick() }
        finally { System.setSecurityManager(null) }
        assertEquals(0, status)
        // After disagreeing, a fresh launch starts no activity, so consent is asked again.
        assertEquals(null, next(launch()))
    }

    @Test
    fun mainScreenLoadsAppPageWithBridge() {
        val webView = mainWebView()
        assertEquals("file:///android_asset/index.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(shadowOf(webView).getJavascriptInterface("android") is H5JavaScriptInterface)
        assertTrue(app.assets.open("index.html").reader().readText().contains(app.getString(R.string.app_name)))
    }

    @Test
    fun bridgeShowsShortAndLongToasts() {
        // Returns the object MainActivity registered, the same bridge page scripts reach.
        val bridge = shadowOf(mainWebView()).getJavascriptInterface("android") as H5JavaScriptInterface
        bridge.toastShort("short")
        assertEquals("short", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
        bridge.toastLong("long")
        assertEquals("long", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
