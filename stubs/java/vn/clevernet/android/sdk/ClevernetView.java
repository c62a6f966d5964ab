// Stand-in for the Clevernet SDK's banner view.
package vn.clevernet.android.sdk;

import android.content.Context;
import android.view.View;

public class ClevernetView extends View {

	public interface ClevernetViewCallbackListener {
		void onLoaded(boolean ok, ClevernetView view);
		void onIllegalHttpStatusCode(int code, String encoding);
		void onError(Exception e);
	}

	public ClevernetView(Context context) { super(context); }
	public void setCleverNetViewCallbackListener(ClevernetViewCallbackListener listener) {}
}
