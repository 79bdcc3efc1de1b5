/*
 * At the end of each flip animation, calls access$10100, bumps the activity's shared flipStep and,
 * at step 1 or 2, sends a tip text to access$7900.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.util.TipTextProvider;

/**
 * 翻一面时
 */
final class FmpColorfulActivityStepListener extends AnimatorListenerAdapter {
	final FmpColorfulActivity activity;
	
	
	FmpColorfulActivityStepListener(FmpColorfulActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		FmpColorfulActivity.access$10100(activity);
		activity.flipStep ++;
		//校验步骤改变
		if(activity.flipStep == 1){
			FmpColorfulActivity.access$7900(activity, TipTextProvider.getTipText(2));
		}else if(activity.flipStep == 2){
			FmpColorfulActivity.access$7900(activity, TipTextProvider.getTipText(1));
			// Only step 2 also calls access$10400; steps past 2 change no tip.
			FmpColorfulActivity.access$10400(activity);
		}
	}
}
