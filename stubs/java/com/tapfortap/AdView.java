// Stand-in for the TapForTap SDK's banner AdView.
package com.tapfortap;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) { super(context); }
}
