// Stand-in for the Appnext SDK's PopupClickedInterface.
package com.appnext.appnextsdk;

public interface PopupClickedInterface {
	void popupClicked();
}
