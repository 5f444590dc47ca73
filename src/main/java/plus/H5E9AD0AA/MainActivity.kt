/*
 * Shows the app's main screen: a WebView that loads the bundled index.html with JavaScript enabled
 * and an H5JavaScriptInterface object registered for page scripts.
 */
package plus.H5E9AD0AA

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

class MainActivity : Activity() {

    private lateinit var webView: WebView

    companion object {
        fun toMainActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        webView = findViewById(R.id.web_activity_main)
        webView.settings.javaScriptEnabled = true
        // Page scripts reach the bridge by the name android, and the tests look it up under that
        // same name.
        webView.addJavascriptInterface(H5JavaScriptInterface(), "android")
        webView.loadUrl("file:///android_asset/index.html")
    }

}
