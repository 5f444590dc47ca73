/*
 * Shows a consent screen that is skipped once a boolean stored through SpUtil under
 * SpConstants.KEY_USER_AGREE is true. If the flag is already set, onCreate forwards to
 * MainActivity and finishes. Otherwise initView builds text with two tappable spans that open
 * WebActivity. The agree button stores the flag before forwarding, and the disagree button ends
 * the process.
 */
package plus.H5E9AD0AA

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import kotlin.system.exitProcess

class AgreeActivity : Activity() {

    private lateinit var contentText: TextView
    private lateinit var agreeBtn: TextView
    private lateinit var disAgreeBtn: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agree)
        // The default false means a first launch, or one after stored preferences are cleared,
        // shows the consent screen; once agreePrivacy stores true, later launches go straight to
        // MainActivity.
        if (SpUtil.getBoolean(this, SpConstants.KEY_USER_AGREE, false)) {
            MainActivity.toMainActivity(this)
            finish()
        } else {
            initView()
        }
    }

    private fun initView() {
        contentText = findViewById(R.id.agree_content)
        val text1 = getString(R.string.text_1)
        val text2 = getString(R.string.text_2)
        // agree_content is a format string whose two placeholders receive text_1 and text_2, so
        // both link labels end up inside the final text.
        val contentTemp = String.format(getString(R.string.agree_content), text1, text2)
        val ssb = SpannableString(contentTemp)
        // The span covers the first occurrence of text1; for example a 5-character label found at
        // index 10 gets a span from 10 to 15, end exclusive.
        val start1Index = contentTemp.indexOf(text1)
        val end1Index = start1Index + text1.length
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toWeb(this@AgreeActivity, "https://www.app-site.example/calculator/agreement")
            }

            // This override draws each link in color_span with an underline, replacing the default
            // link styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = this@AgreeActivity.resources.getColor(R.color.color_span)
                ds.isUnderlineText = true
            }
        }, start1Index, end1Index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start2Index = contentTemp.indexOf(text2)
        val end2Index = start2Index + text2.length
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toWeb(this@AgreeActivity, "https://www.app-site.example/calculator/privacy")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = this@AgreeActivity.resources.getColor(R.color.color_span)
                ds.isUnderlineText = true
            }
        }, start2Index, end2Index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentText.text = ssb
        contentText.isClickable = true
        // LinkMovementMethod sends taps on the TextView to the ClickableSpan under the touch;
        // without it neither onClick would fire.
        contentText.movementMethod = LinkMovementMethod.getInstance()
        agreeBtn = findViewById(R.id.agree_btn_agree)
        agreeBtn.setOnClickListener {
            agreePrivacy()
        }
        disAgreeBtn = findViewById(R.id.agree_btn_disagree)
        disAgreeBtn.setOnClickListener {
            disAgreePrivacy()
        }
    }

    private fun agreePrivacy() {
        // The flag is written before navigating, so the check in onCreate finds it on the next
        // launch.
        SpUtil.putBoolean(this, SpConstants.KEY_USER_AGREE, true)
        MainActivity.toMainActivity(this)
        finish()
    }

    private fun disAgreePrivacy() {
        exitApp()
    }

    private fun exitApp() {
        try {
            // exitProcess(0) ends the whole process with status 0, not just this activity.
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
