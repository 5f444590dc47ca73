/*
 * Shows a WebView that loads the URL passed in the "key_url" intent extra. The companion's toWeb
 * builds that intent from any Context and starts the activity.
 */
package plus.H5E9AD0AA

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

class WebActivity : Activity() {

    private lateinit var webView: WebView

    companion object {
        /**
         * Going through this keeps the extra name in step with what onCreate reads back.
         */
        fun toWeb(context: Context, targetUrl: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("key_url", targetUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        webView = findViewById(R.id.web_activity)
        if (intent != null) {
            val targetUrl = intent.getStringExtra("key_url") ?: ""
            webView.loadUrl(targetUrl)
        }
    }

}
