// Stand-in for the Airpush SDK's AdCallbackListener.
package com.wdhko.wktjp122971;

public interface AdCallbackListener {

	interface MraidCallbackListener {
		void onAdLoadingListener();
		void onAdLoadedListener();
		void onErrorListener(String error);
		void noAdAvailableListener();
		void onAdExpandedListner();
		void onCloseListener();
		void onAdClickListener();
	}
}
