// Shared by the ad stand-ins in stubs/: which ids get an ad, answers that come later, plain ad blocks.
package adstub;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class AdStub {

	/** An id that is empty or still one of the code's "YOUR_..." placeholders gets no ad. */
	public static boolean servesAd(String id) {
		return id != null && !id.isEmpty() && !id.startsWith("YOUR_");
	}

	/** The networks answer on the UI thread after the asking call has returned. */
	public static void later(Runnable answer) {
		// Real networks answer after a request; here, on the next main-looper turn.
		new Handler(Looper.getMainLooper()).post(answer);
	}

	/** Shows a banner's ad as a plain solid block; a tap on it runs onTap, when there is one. */
	public static void showBlock(View view, int colour, Runnable onTap) {
		view.setBackgroundColor(colour);
		if (onTap != null)
			view.setOnClickListener(v -> onTap.run());
	}

	/** Takes a banner's ad away again. */
	public static void clearBlock(View view) {
		view.setBackground(null);
		view.setOnClickListener(null);
	}

	/** A plain full-screen ad: a tap runs onTap and closes it; closing it runs onClose. */
	public static Dialog fullScreen(Context context, int colour, Runnable onTap, Runnable onClose) {
		Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		View block = new View(context);
		block.setBackgroundColor(colour);
		block.setOnClickListener(v -> {
			if (onTap != null)
				onTap.run();
			dialog.dismiss();
		});
		if (onClose != null)
			dialog.setOnDismissListener(d -> onClose.run());
		dialog.setContentView(block);
		dialog.show();
		return dialog;
	}
}
