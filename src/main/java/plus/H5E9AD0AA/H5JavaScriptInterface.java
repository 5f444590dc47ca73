/*
 * Exposes methods callable from WebView JavaScript; the toast methods show the given text with the
 * application instance as Context.
 */
package plus.H5E9AD0AA;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class H5JavaScriptInterface {
	
	
	@JavascriptInterface			public void toastShort(String msg){
		// Relies on H5Application.onCreate having already run, since sInstance is null before
		// then.
		Toast.makeText(H5Application.sInstance, msg, Toast.LENGTH_SHORT).show();
	}
	@JavascriptInterface			public void toastLong(String msg){
		Toast.makeText(H5Application.sInstance, msg, Toast.LENGTH_LONG).show();
	}
	@JavascriptInterface			public void alertMsg(String msg){

	}
	@JavascriptInterface			public void sendData(String data){

	}
	

}
