// Stand-in for the Clevernet SDK's banner view.
package vn.clevernet.android.sdk;

import android.content.Context;
import android.view.View;

import adstub.AdStub;

public class ClevernetView extends View {

	public interface ClevernetViewCallbackListener {
		void onLoaded(boolean ok, ClevernetView view);
		void onIllegalHttpStatusCode(int code, String encoding);
		void onError(Exception e);
	}

	private ClevernetViewCallbackListener listener;

	public ClevernetView(Context context) { super(context); }
	public void setCleverNetViewCallbackListener(ClevernetViewCallbackListener listener) { this.listener = listener; }

	/** The view is given no id, so it always gets its ad. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		AdStub.later(() -> {
			AdStub.showBlock(this, 0xFF43A047, null);
			if (listener != null)
				listener.onLoaded(true, this);
		});
	}
}
