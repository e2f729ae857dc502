/*
 * A blocking progress dialog with an optional tip line, built on AlertDialog. The tip and the
 * cancelable flag are only stored by the constructor and setters and are applied on every show(),
 * so changes take effect at the next show. onStart sets the same full-width, centered, transparent
 * window as the other dialogs.
 */
package com.renbero.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.util.DialogUtil;

public class CommonProgressDialog extends AlertDialog
{
	private String mProgressTip;
	private boolean mEnableCancel;
	
	public CommonProgressDialog(Context context)
	{
		// Defaults to no tip, which hides the title row, and to cancelable.
		this(context, null, true);
	}
	
	public CommonProgressDialog(Context context, String progressTip, boolean enableCancel)
	{
		super(context);
		mProgressTip = progressTip;
		mEnableCancel = enableCancel;
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_progress, null);
		setView(view);
	}
	
	public void setProgressTip(String progressTip)
	{
		mProgressTip = progressTip;
	}
	
	public void setEnableCancel(boolean enableCancel)
	{
		mEnableCancel = enableCancel;
	}

	@Override
	public void show()
	{
		super.show();
		// Reapplied on each show; with false, back press and outside touch do not close the
		// dialog.
		setCancelable(mEnableCancel);
		// A null or empty tip hides the title row; a non-empty tip makes it visible again when the
		// dialog is shown again.
		if (TextUtils.isEmpty(mProgressTip))
		{
			// The lookups follow super.show() because the dialog's view hierarchy, including the
			// setView content, is built during the first show.
			findViewById(R.id.dialog_title).setVisibility(View.GONE);
		}
		else
		{
			findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.dialog_title)).setText(mProgressTip);
		}
		DialogUtil.setDialogSize(this, 0.3f);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		Window dialogWindow = getWindow();
		if (dialogWindow != null)
		{
			dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialogWindow.setGravity(Gravity.CENTER);
			dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(this.getContext(), R.color.transparent));
		}
	}
}
