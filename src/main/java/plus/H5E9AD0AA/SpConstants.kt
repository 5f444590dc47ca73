/*
 * Holds the preference key under which the user's agreement flag is stored.
 */
package plus.H5E9AD0AA

object SpConstants {
    /**
     * 用户同意协议
     */
    const val KEY_USER_AGREE = "key_user_agree"
}
