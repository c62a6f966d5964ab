// Stand-in for the StartApp SDK's banner: a plain banner.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

import adstub.AdStub;

public class Banner extends View {
	public Banner(Context context) { super(context); }

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Always shows; nothing fetched.
		AdStub.later(() -> AdStub.showBlock(this, 0xFFFDD835, null));
	}
}
