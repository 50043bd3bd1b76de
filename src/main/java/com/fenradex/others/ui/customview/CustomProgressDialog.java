/*
 * Builds a modal progress dialog that the user cannot cancel. It has no title bar, shows the
 * progress_dialog layout over a transparent window background, and keeps the Activity it was
 * created from. Both constructors run the same setup, and the overridden lifecycle and listener
 * methods only pass through to Dialog.
 */
package com.fenradex.others.ui.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.fenradex.R;

public class CustomProgressDialog extends Dialog {

	/**
	 * Holds the creating context cast to Activity, which callers read back through getmActivity.
	 */
	private Activity mActivity;

	public CustomProgressDialog(Context context) {
		super(context);
		// The cast throws ClassCastException if the context is not an Activity, for example an
		// application context.
		setmActivity((Activity) context);
		// requestWindowFeature has to run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.progress_dialog);
		this.setCancelable(false);
		// ColorDrawable(0) is fully transparent, so only what the layout itself draws is visible.
		this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	}

	public Activity getmActivity() {
		return mActivity;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		super.setOnDismissListener(listener);
	}

	@Override
	public void setOnShowListener(DialogInterface.OnShowListener listener) {
		super.setOnShowListener(listener);
	}

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
		setmActivity((Activity) context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.progress_dialog);
		this.setCancelable(false);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	}

	public void setmActivity(Activity mActivity) {
		this.mActivity = mActivity;
	}

}
