/*
 * Full-screen dialog showing a title and a block of text from the dialog_look_all layout; touching
 * outside does not close it.
 */
package com.zenrirex.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenrirex.R;

public class LookAllDialog extends Dialog {

	private TextView titleView, contentView;

	public LookAllDialog(Context context) {
		super(context, com.fenribex.R.style.Dialog_Fullscreen);

		LayoutInflater inflater = LayoutInflater.from(context);
		View viewContent = inflater.inflate(R.layout.dialog_look_all, null);
		setContentView(viewContent);

		setCanceledOnTouchOutside(false);

		initViews();
	}

	/**
	 * Must run after setContentView, since findViewById searches the inflated layout.
	 */
	private void initViews() {
		titleView = findViewById(R.id.tvTitle);
		contentView = findViewById(R.id.tvContent);
	}

	/**
	 * The text views exist once the constructor returns, so texts can be set before or after the
	 * dialog is shown.
	 */
	public void setTexts(String title, String text) {
		titleView.setText(title);
		contentView.setText(text);
	}
}
