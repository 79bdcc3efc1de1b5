/*
 * Splits a Data2Write payload into L1_PACK_SIZE slices and sends them one at a time through
 * WriteL1. Each L1WriteDone advances to the next slice, and after the last slice it posts
 * L2WriteDone with the request's type. A subject created per payload drives the slices. An L1
 * failure ends it with L2WriteFail, while a new payload or CancelWrite ends it without posting
 * anything.
 */
package com.melvelia.oaf.datahub.aio;

import android.accounts.OperationCanceledException;

import com.melvelia.org.scf4a.EventWrite;

import de.greenrobot.event.EventBus;

import java.util.Arrays;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class WriteL2 {

	private enum LocalEvent{
		START,
		NEXT
	}

	public static int prefix = 2;
	/**
	 * Static, so setConnectionType on any instance changes the slice size for every instance.
	 */
	public static int L1_PACK_SIZE = 20;

	private BehaviorSubject<LocalEvent> subject = BehaviorSubject.create(LocalEvent.START);
	private WriteL1 lowerWriter;
	private int count = 0;
	private int offset = 0;
	private int step;
	private EventWrite.TYPE type;
	private byte[] data;


	public void setL1(WriteL1 writer){
		lowerWriter = writer;
	}
	public void setConnectionType(boolean isBLEType){
		if (isBLEType)
		{
			L1_PACK_SIZE=20;
		}
		else
		{
			L1_PACK_SIZE=270;
		}
	}

	private void doInit(){
		step = 0; count = 0; offset = 0;
	}


	private void doWrite(){
		int end = offset + L1_PACK_SIZE;
		if(end > data.length)
			end = data.length;
		lowerWriter.write(Arrays.copyOfRange(data, offset, end));
	}

	private void write(byte[] data){

		// Ends the previous payload's subject with OperationCanceledException; its error handler
		// ignores that type, so a superseded write posts no failure.
		subject.onError(new OperationCanceledException("Data2Write"));
		doInit();

		this.data = data;
		subject = BehaviorSubject.create(LocalEvent.START);
		subject.asObservable()
				.subscribe(new Action1<LocalEvent>() {
					@Override
					public void call(LocalEvent localEvent) {
						doWrite();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						if(throwable instanceof OperationCanceledException)
							return;
						EventBus.getDefault().post(new EventWrite.L2WriteFail());
					}
				}, new Action0() {
					@Override
					public void call() {
						EventBus.getDefault().post(new EventWrite.L2WriteDone(type));
					}
				});
	}


	public void onEventBackgroundThread(EventWrite.Data2Write event){
		type = event.type;
		this.write(event.data);
	}

	public void onEventBackgroundThread(EventWrite.CancelWrite event)
	{
		subject.onError(new OperationCanceledException("CancelWrite"));
	}

	public void onEventBackgroundThread(EventWrite.L1WriteDone event) {
		// Completions arriving after a cancel or failure are ignored.
		if(subject.hasCompleted() || subject.hasThrowable())
			return;

		// Example: with 45 bytes and a slice size of 20, the slices are 0–20, 20–40 and 40–45;
		// after the third, 40 + 20 >= 45 completes.
		if(offset + L1_PACK_SIZE >= data.length) {
			subject.onCompleted();
		} else {
			++count;
			offset += L1_PACK_SIZE;
			subject.onNext(LocalEvent.NEXT);
		}
	}


	public void onEventBackgroundThread(EventWrite.L1WriteFail event){
		subject.onError(new RuntimeException("L1WriteFail"));
	}
}
