// Stand-in for the seven ad networks' SDKs, ad services that are not rebuilt: a unit reports
// itself loaded from the main looper, and show() logs its name and closes at once.
package ads.standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdUnit {
	public interface Listener {
		void loaded(AdUnit unit);
		void failed(AdUnit unit);
		void closed(AdUnit unit);
	}

	final String name;
	final Listener listener;
	boolean loaded;

	public AdUnit(Activity activity, String name, Listener listener) {
		this.name = name;
		this.listener = listener;
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			listener.loaded(this);
		});
	}
	public boolean isLoaded() {
		return loaded;
	}
	public void show() {
		Log.i("AdUnit", name);
		listener.closed(this);
	}
}
