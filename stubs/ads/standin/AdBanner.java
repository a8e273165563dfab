// Stand-in for a banner ad: a solid blue bar that loads like an AdUnit.
package ads.standin;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdBanner extends View {
	final AdUnit unit;

	public AdBanner(Activity activity, String name, AdUnit.Listener listener) {
		super(activity);
		unit = new AdUnit(activity, name, listener);
		setBackgroundColor(0xFF2962FF);
	}
	public boolean isLoaded() {
		return unit.isLoaded();
	}
	public void resume() {
		Log.i("AdUnit", unit.name + " resume");
	}
	public void pause() {
		Log.i("AdUnit", unit.name + " pause");
	}
}
