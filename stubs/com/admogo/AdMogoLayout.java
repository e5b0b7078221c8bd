package com.admogo;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the AdMogo ad SDK's ad view, which no package registry serves. It is an empty
 * View: it shows no ad and fetches nothing.
 */
public class AdMogoLayout extends View {

	public AdMogoLayout(Activity activity, String appId, boolean isTest) {
		super(activity);
	}
}
