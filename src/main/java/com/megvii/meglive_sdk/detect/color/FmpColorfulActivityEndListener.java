/*
 * Animation listener that, once an animation ends, passes its activity to
 * FmpColorfulActivity.access$10000.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 当翻完整一面
 */
final class FmpColorfulActivityEndListener extends AnimatorListenerAdapter {
	/**
	 * Activity given at construction; each end event is forwarded to it.
	 */
	final FmpColorfulActivity activity;
	
	
	FmpColorfulActivityEndListener(FmpColorfulActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		FmpColorfulActivity.access$10000(activity);
	}
}
