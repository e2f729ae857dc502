/*
 * A centered confirmation dialog with a title, a tip line and two text buttons, built on
 * AlertDialog, that reports user actions to one optional ActionListener. The constructor inflates
 * the layout, fills in the texts and wires both buttons so that each dismisses the dialog and then
 * calls its own listener method. A cancel listener and a dismiss listener share the mCancelled
 * flag so that every closing reaches onDismiss once. The confirm button's background resource and
 * tint are stored by setters and applied in show(), so they must be set before show() is called.
 * onStart makes the window full width, centered and transparent.
 */
package com.renbero.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.util.CommonUtil;
import com.renbero.util.DialogUtil;

public class CommonCenterDialog extends AlertDialog
{
	private TextView mCancelButton;
	private TextView mConfirmButton;
	/**
	 * May stay null, so every callback site checks it first; it is read at event time, so it can
	 * be set or replaced while the dialog is showing.
	 */
	private ActionListener mActionListener;
	/**
	 * True only between a cancel and the dismiss that follows it; the dismiss listener clears it
	 * so the next showing starts at false.
	 */
	private boolean mCancelled;
	
	public void setActionListener(ActionListener l)
	{
		mActionListener = l;
	}
	
	public CommonCenterDialog(
			Context context, String title, String tip, String cancelText, String confirmText)
	{
		super(context);
		// Inflated with no parent and passed to setView, so the buttons exist from construction
		// and the fields below are usable before show().
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_center, null);
		setView(view);
		((TextView)view.findViewById(R.id.dialog_title)).setText(title);
		((TextView)view.findViewById(R.id.dialog_tip)).setText(tip);
		
		mCancelButton = (TextView) view.findViewById(R.id.action_cancel);
		mCancelButton.setText(cancelText);
		mCancelButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// A plain dismiss is not a cancel, so mCancelled stays false and the dismiss
				// listener also reports onDismiss; a tap yields onActionCancel plus onDismiss.
				dismiss();
				if (mActionListener != null) {
					mActionListener.onActionCancel();
				}
			}
		});
		mConfirmButton = (TextView) view.findViewById(R.id.action_confirm);
		mConfirmButton.setText(confirmText);
		mConfirmButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dismiss();
				if (mActionListener != null) {
					mActionListener.onActionConfirm();
				}
			}
		});
		
		// Back-press or outside-touch cancel also triggers the dismiss listener, which skips its
		// report after a cancel so onDismiss reaches the listener once.
		setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog)
			{
				mCancelled = true;
				if (mActionListener != null) {
					mActionListener.onDismiss();
				}
			}
		});
		
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				if (mActionListener != null && !mCancelled) {
					mActionListener.onDismiss();
				}
				mCancelled = false;
			}
		});
	}
	/**
	 * Zero means no resource was set, and show() leaves the layout's background.
	 */
	private int mConfirmButtonBgId;

	public void setConfirmButtonBgId(int confirmButtonBgId)
	{
		mConfirmButtonBgId = confirmButtonBgId;
	}

	/**
	 * Zero means no tint, so a colour value of 0 cannot be applied as a tint.
	 */
	private int mConfirmButtonBgColorTint;

	public void setConfirmButtonBgColorTint(int tint)
	{
		mConfirmButtonBgColorTint = tint;
	}

	@Override
	public void show()
	{
		super.show();
		if (mConfirmButtonBgId != 0) {
			mConfirmButton.setBackgroundResource(mConfirmButtonBgId);
		}
		// Runs after the background swap so the tint goes onto the drawable currently set, new or
		// original.
		if (mConfirmButtonBgColorTint != 0) {
			CommonUtil.setDrawableCompatTint(
					getContext(), mConfirmButton.getBackground(), mConfirmButtonBgColorTint);
		}
		DialogUtil.setDialogSize(this);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		Window dialogWindow = getWindow();
		if (dialogWindow != null)
		{
			// onStart runs during show(), before the background and sizing steps in show() that
			// follow super.show().
			dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialogWindow.setGravity(Gravity.CENTER);
			// The transparent window background keeps the default dialog frame from drawing behind
			// the inflated layout.
			dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(this.getContext(), R.color.transparent));
		}
	}
	
	/**
	 * onActionCancel and onActionConfirm match the two buttons; onDismiss comes once per closing,
	 * whether by button, back press, outside touch or a direct dismiss.
	 */
	public interface ActionListener
	{
		void onActionCancel();
		void onActionConfirm();
		void onDismiss();
	}
}
