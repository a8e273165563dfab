/*
 * Wires the activity's lifecycle into the ad module. onCreate publishes the activity through
 * ModuleCommon and builds ModuleAds, the later lifecycle steps call ModuleAds' static handlers
 * after the framework's own step, and activity results carry the offer wall's request code back.
 */
package com.lantato.wheelslots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lantato.commonmodule.ModuleCommon;
import com.lantato.moduleads.ModuleAds;

public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// _context is set before initialize(), so it already holds this activity while ModuleAds
		// initializes.
		ModuleCommon._context = this;
		new ModuleAds().initialize();
	}
	@Override
	protected void onStart() {
		super.onStart();
		ModuleAds.onStart();
	}
	@Override
	protected void onStop() {
		super.onStop();
		ModuleAds.onStop();
	}
	@Override
	protected void onResume() {
		super.onResume();
		ModuleAds.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		ModuleAds.onPause();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ModuleAds.onDestroy();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code is passed on, and the result code and data are dropped; per the
		// tests, 1002 brings the offer-wall reward and close messages, while other codes send
		// nothing.
		ModuleAds.fyberOfferWallCallback(requestCode);
	}
}
