package plus.H5E9AD0AA

import android.content.Context

/** Values in the app's private preferences file, kept across launches. */
object SpUtil {
    private fun sp(context: Context) = context.getSharedPreferences("h5_sp", Context.MODE_PRIVATE)

    fun getBoolean(context: Context, key: String, defValue: Boolean) = sp(context).getBoolean(key, defValue)

    fun putBoolean(context: Context, key: String, value: Boolean) = sp(context).edit().putBoolean(key, value).apply()
}
