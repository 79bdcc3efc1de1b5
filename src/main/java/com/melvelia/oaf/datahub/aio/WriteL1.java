/*
 * Sends one buffer through the lower writer with retries. doWrite seeds a fresh subject with
 * START, so the subscription writes at once. Each L0WriteFail emits NEXT to write again, and
 * L0WriteDone completes the subject and posts L1WriteDone.
 */
package com.melvelia.oaf.datahub.aio;

import com.melvelia.org.scf4a.EventWrite;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class WriteL1 {

	private enum LocalEvent{
		START,
		NEXT
	}

	public static int prefix = 1;
	private static final long WRITE_TIMEOUT = 2000; //ms
	private static final int TRY_TIMES = 3;


	private WriteL0 lowerWriter;
	private BehaviorSubject<LocalEvent> subject = BehaviorSubject.create(LocalEvent.START);
	private int hastry;
	private int step;


	public void setL0(WriteL0 writer){
		lowerWriter = writer;
	}


	public void write(byte[] data){

		doInit();
		lowerWriter.setData(data);
		doWrite();
	}


	public void onEventBackgroundThread(EventWrite.L0WriteDone event) {
		subject.onCompleted();
		//post write done
		EventBus.getDefault().post(new EventWrite.L1WriteDone());
	}

	/**
	 * The first and second failures retry; the third errors the subject, so at most three writes
	 * are made.
	 */
	public void onEventBackgroundThread(EventWrite.L0WriteFail event){
		if(++hastry >= TRY_TIMES)
			subject.onError(new RuntimeException("had tried " + TRY_TIMES + " times"));
		else
			subject.onNext(LocalEvent.NEXT);
	}


	private void doInit(){
		step = 0; hastry = 0;
	}

	private void doWrite(){

		subject = BehaviorSubject.create(LocalEvent.START);
		// The timeout raises an error if 2000 ms pass without a new emission or completion, and
		// that error posts L1WriteFail just like exhausted retries.
		subject.asObservable()
				.timeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
				.subscribe(new Action1<LocalEvent>(){
					public void call(LocalEvent localEvent) {
						lowerWriter.write();
					}
				}, new Action1<Throwable>(){
					@Override
					public void call(Throwable throwable) {
						EventBus.getDefault().post(new EventWrite.L1WriteFail());
					}

				});
	}
}
