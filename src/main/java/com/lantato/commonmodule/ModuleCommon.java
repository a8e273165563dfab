/*
 * Holds one static Activity shared across modules; AppActivity sets it in onCreate, and it is null
 * until then.
 */
package com.lantato.commonmodule;

import android.app.Activity;

public class ModuleCommon {
	public static Activity _context;
}
