/*
 * Stores the running Application in a static field, which other classes use as their Context.
 */
package plus.H5E9AD0AA;

import android.app.Application;

public class H5Application extends Application {
	
	
	public static H5Application sInstance;

	@Override
	public void onCreate() {
		super.onCreate();
		
		sInstance = this;
	}
	
	

}
