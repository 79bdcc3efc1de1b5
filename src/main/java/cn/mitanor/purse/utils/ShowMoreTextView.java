/*
 * A text block that toggles between three lines and up to a hundred lines when either the text or
 * the arrow image is tapped. It inflates the showmore layout into itself and installs both click
 * listeners from the constructor.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;

public class ShowMoreTextView extends LinearLayout {
	private TextView textView;
	/**
	 * In state 0 the view has not been toggled yet and keeps the layout's own line limit, so the
	 * first tap always expands.
	 */
	private int hideOrShow = 0;// 0表示一开始收缩起来的，2表示每次点击箭头扩展的，1表示每次点击箭头缩小的
	private ImageView imageView;

	public ShowMoreTextView(Context context) {
		this(context, null);
	}

	public ShowMoreTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater infater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		infater.inflate(R.layout.showmore, this);

		textView = findViewById(R.id.content);
		imageView = this.findViewById(R.id.hide_show);
		hideOrShow();
	}

	/**
	 * 设置内容
	 * @param content
	 */
	public void setContent(String content) {
		textView.setText(content);
	}

	/**
	 * 给文字和箭头设置点击事件，点击时在展开和收起之间切换
	 */
	public void hideOrShow() {

		textView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Example: taps move the state from 0 to 2 (100 lines), then to 1 (3 lines), then
				// back to 2, so after the first tap the view alternates.
				if (hideOrShow == 0) {// 展开
					textView.setMaxLines(100);
					hideOrShow = 2;

				} else if (hideOrShow == 2) {// 收起
					textView.setMaxLines(3);
					hideOrShow = 1;

				} else if (hideOrShow == 1) {// 展开
					textView.setMaxLines(100);
					hideOrShow = 2;
				}

			}
		});

		// The arrow runs the same state machine as the text and shares hideOrShow, so taps on
		// either one stay in step; the arrow image itself never changes.
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (hideOrShow == 0) {// 展开
					textView.setMaxLines(100);
					hideOrShow = 2;

				} else if (hideOrShow == 2) {// 收起
					textView.setMaxLines(3);
					hideOrShow = 1;

				} else if (hideOrShow == 1) {// 展开
					textView.setMaxLines(100);
					hideOrShow = 2;
				}
			}
		});

	}
}
