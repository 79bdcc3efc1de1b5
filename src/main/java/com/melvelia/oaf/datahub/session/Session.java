package com.melvelia.oaf.datahub.session;

import com.melvelia.common.ByteUtils;
import com.melvelia.common.LogUtils;
import com.melvelia.oaf.datahub.aio.RSSI;
import com.melvelia.oaf.datahub.protocol.PackageUtils;
import com.melvelia.oaf.datahub.protocol.RequestData;
import com.melvelia.oaf.datahub.protocol.RespondData;
import com.melvelia.org.scf4a.EventRSSI;
import com.melvelia.org.scf4a.EventRead;
import com.melvelia.org.scf4a.EventWrite;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.AsyncSubject;
import rx.subjects.BehaviorSubject;

/**
 * Runs one queued RequestData at a time through a BehaviorSubject state machine and resends each
 * request at most TRY_TIMES times.
 */
public class Session {

	/**
	 * Used with TimeUnit.SECONDS, so this is 30 seconds despite the suffix.
	 */
	private static final int SESSION_TIMEOUT_MS = 30;// S

	private int REQUEST_ACK_TIMEOUT_MS = 2 * 1000;

	private long data_time, ack_time;

	private enum LocalEvent {
		START, WAIT_ACK, WAIT_DATA, WAIT_ACK_ERROR, SEND_ACK_ERROR,SEND_ACK
	}

	private BehaviorSubject<LocalEvent> subject;
	private Subscription subscription;
	
	private RSSI rssi;
	private PackageUtils packageUtils;

	private int has_try_send;
	private final int TRY_TIMES = 3;

	private int step;
	private byte[] instruction, params, respond , respondcode;
	private int insovertime, request_reentered;

	private AsyncSubject<LocalEvent> receive_ack_timeout = AsyncSubject
			.create();

	/**
	 * Kept in 0..255 by addPid so it fits the single pid byte of a frame.
	 */
	private int pid = 0;// [0-255]

	private volatile boolean processing = false;
	private LinkedList<RequestData> fifo = new LinkedList<>();

	public void setPackageUtils(PackageUtils packageUtils) {
		this.packageUtils = packageUtils;
	}

	public void setRssi(RSSI rssi) {
		this.rssi = rssi;
	}

	public Session() {
	}

	/**
	 * Only called for {@link EventBus}
	 * 
	 * @param requestData
	 */
	public void onEventBackgroundThread(RequestData requestData) {

		fifo.add(requestData);

		// A request arriving while another is in progress stays queued until that one ends and
		// processHead is called.
		if (subject == null || !processing) {
			processHead();
		}
	}

	private void processHead() {
		RequestData runing = fifo.poll();
		if (runing == null) {
			processing = false;
			return;
		}
		processing = true;

		// clear old datas
		doInit();

		instruction = runing.getInstruction();
		params = runing.getParams();

		// set over time
		int overTime = runing.getInsovertime();
		insovertime = overTime;
		// For example, 6000 gives a 2000 ms ACK wait per send. 3000 or less, and exactly 10000,
		// are used whole.
		if (overTime > 3000 && overTime != 10000) {
			REQUEST_ACK_TIMEOUT_MS = overTime / 3;
		} else {
			REQUEST_ACK_TIMEOUT_MS = overTime;
		}

		// do work
		doProcess();
	}

	/**
	 * Sends the current request, starting {@link #subject} at {@link LocalEvent#START}
	 */
	private void doProcess() {
		has_try_send++;

		// The counter is already incremented, so the fourth call ends with an empty response. The
		// pid advances so late frames for this request fail the pid check.
		if (has_try_send > TRY_TIMES) {
			//after TRY_TIMES times retry but not success ,generate error return to request
			addPid();
			byte[] _request_ = new byte[0];
			EventBus.getDefault().post(
					new RespondData(instruction, _request_, _request_));
			has_try_send = 0;//MUST
			processHead();
			return;
		}

		// BehaviorSubject replays START on subscribe, so subscribing immediately builds and writes
		// the frame.
		subject = BehaviorSubject.create(LocalEvent.START);

		// The insovertime limit covers one send attempt. The completion handler and the time-out
		// start the next queued request.
		subject.asObservable().timeout(insovertime , TimeUnit.MILLISECONDS)
				.subscribe(new Action1<LocalEvent>() {

					@Override
					public void call(LocalEvent event) {
						doNext(event);
					}
				}, new Action1<Throwable>() {

					@Override
					public void call(Throwable throwable) {
						if (throwable instanceof TimeoutException) {
							has_try_send = 0;//MUST
							//request timed out, generate error return to request
							addPid();
							byte[] _request_ = new byte[0];
							EventBus.getDefault().post(
									new RespondData(instruction, _request_, _request_));
							processHead();
						}
					}

				}, new Action0() {

					@Override
					public void call() {
						EventBus.getDefault().post(
								new RespondData(instruction, respond , respondcode));
						// start next request
						processHead();
					}
				});
	}

	
	private void doNext(LocalEvent next_state) {
		LogUtils.debug("doNext:{}", next_state);
		switch (next_state) {
		case START:

			// build request frame
			byte[] data = packageUtils.genRequestData(this.getPid(),
					instruction, params);

			// step only numbers the frames in the log.
			LogUtils.debug("[{}]. send data: \n{}", step++,
					ByteUtils.byteArray2HexString(data));

			// send data
			EventBus.getDefault().post(
					new EventWrite.Data2Write(data,
							EventWrite.TYPE.Data));
			
			break;
		case SEND_ACK:
			sendACK(true);
			break;
		case SEND_ACK_ERROR:
			sendACK(false);
			break;
		case WAIT_ACK:
			ack_time = System.currentTimeMillis();
			break;
		case WAIT_DATA:
			if (rssi != null) {
				// get rssi , but the results do not use
				ack_time = System.currentTimeMillis() - ack_time;//ack_time is use to here
				rssi.getRSSI();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the rssi value, the result is not used
	 * 
	 * @param rssiEvent
	 */
	public void onEventMainThread(EventRSSI rssiEvent) {
		rssiEvent.getRssi();
	}

	/**
	 * Just to listen two {@link EventWrite#Data} and
	 * {@link EventWrite#Ack}
	 * 
	 * @param l2WriteDone
	 */
	public void onEventBackgroundThread(EventWrite.L2WriteDone l2WriteDone) {
		switch (l2WriteDone.type) {
		case Data:// Session
			/**
			 * L2WriteDone comes at the same time, must filter
			 */
			request_reentered++;
			// An extra Data write-done after the ACK must not move the state back from WAIT_DATA
			// to WAIT_ACK.
			if (subject.hasValue() && subject.getValue() == LocalEvent.WAIT_DATA) {
				return;
			}
			subject.onNext(LocalEvent.WAIT_ACK);
			// try
			if (Session.this.has_try_send > TRY_TIMES) {
				return;
			}
			// A fresh ACK timer for each frame sent. A matching 0x6F frame completes it before the
			// timeout. Otherwise the subject fails and the request is sent again.
			receive_ack_timeout = AsyncSubject.create();
			receive_ack_timeout.asObservable()
					.timeout(REQUEST_ACK_TIMEOUT_MS, TimeUnit.MILLISECONDS)
					.subscribe(new Action1<LocalEvent>() {

						@Override
						public void call(LocalEvent localEvent) {
							// do nothing
						}
					}, new Action1<Throwable>() {

						@Override
						public void call(Throwable throwable) {
							subject.onError(new RuntimeException(
									"Receive ACK timeout, try send again:"
											+ has_try_send));
							doProcess();
						}
					});
			break;
		case Ack:// Session
			// Our own ACK was written, so completing the subject posts the response and starts the
			// next request.
			subject.onCompleted();
			break;
		default:
			//other
			break;
		}
	}

	/**
	 * Write failed, retry the send
	 * 
	 * @param writeDataFail
	 */
	public void onEventBackgroundThread(EventWrite.L2WriteFail writeDataFail) {
		//don`t care what type of package is send,simply generate error
		subject.onError(new RuntimeException("L2WriteFail, try send again:"
				+ has_try_send));

		// resend a data after a short delay
		subscription = Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(
				new Action1<Long>() {

					@Override
					public void call(Long aLong) {
						// Kept in subscription so that a successful ACK can cancel this delayed
						// resend.
						doProcess();
					}
				});
	}

	public void onEventBackgroundThread(EventRead.L1ReadCancel l1ReadCancel) {
		subject.onCompleted();
	}

	public void onEventBackgroundThread(EventRead.L1ReadDone l1ReadDone) {
		byte[] data = l1ReadDone.getData();

		// format error!
		if (data.length < 10) {
			return;
		}

		// Frame layout as read here: [4] frame kind, [5..6] echoed instruction, [7] pid, [8..9]
		// status.
		int result = data[4];
		// The mask makes pids 128..255 compare equal to the int field.
		int pid = data[7] & 0xFF;
		
		// receive duplicates data and not come from this send package
		if (this.pid != pid) {
			return;
		}

		// 0x6F is handled as the device ACK to our request. 0x4F carries the response data and is
		// answered with our ACK.
		switch (result) {
		case 0x6F:

			if (instruction[0] == data[5] && instruction[1] == data[6]) {
				//process at {@link #onEventBackgroundThread(EventWrite.L2WriteDone l2WriteDone)}
				receive_ack_timeout.onCompleted();

				EventBus.getDefault().post(new EventWrite.CancelWrite());

				request_reentered--;
				if (data[8] == PackageUtils.ERROR_SUCCESS[0]
						&& data[9] == PackageUtils.ERROR_SUCCESS[1]) {
					// Any later doProcess call now passes the limit and reports an empty response
					// instead of resending.
					has_try_send = TRY_TIMES;
					if (subscription != null && !subscription.isUnsubscribed()) {
						subscription.unsubscribe();
					}

					// closing the device finishes on the ACK
					if (this.instruction[0] == PackageUtils.CMD_MANAGE_CLOSEDEVICE[0]
							&& this.instruction[1] == PackageUtils.CMD_MANAGE_CLOSEDEVICE[1]) {
						subject.onCompleted();
					} else {
						subject.onNext(LocalEvent.WAIT_DATA);
					}

				} else {
					// An error status counts as a failed attempt toward TRY_TIMES.
					subject.onError(new RuntimeException(
							"Receive ACK Error Status, try send again:"
									+ has_try_send));
					// resend a data
					doProcess();
				}
			}

			break;
		case 0x4F:

			if (instruction[0] == data[5] && instruction[1] == data[6]) {

				boolean is_right = packageUtils.verifyFrame_new(data);
				if (is_right) {
					// send ACK session
					if(subject.hasThrowable()){
						//when call doProcess error state of subject
						//means this send timeout,so rebuild a subject 
						subject = BehaviorSubject.create(LocalEvent.SEND_ACK);
						// The rebuilt subject waits 30 s for the ACK write. On timeout the request
						// is sent again.
						subject.asObservable().timeout(SESSION_TIMEOUT_MS, TimeUnit.SECONDS)
						.subscribe(new Action1<LocalEvent>() {
							@Override
							public void call(LocalEvent localEvent) {
								doNext(localEvent);
							}
						}, new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								if (throwable instanceof TimeoutException) {
									doProcess();
								}
							}
						}, new Action0() {
							@Override
							public void call() {
								
								EventBus.getDefault().post(
										new RespondData(instruction, respond , respondcode));
								// start next request
								processHead();
								
							}
						});
					}else{
						subject.onNext(LocalEvent.SEND_ACK);
					}
					// Saved before the Ack write-done completes the subject, so the completion
					// handler posts these values.
					saveRespondData(packageUtils.extractRespondData(data));
					saveRespondCode(packageUtils.extractRespondcode(data));
				} else {
					//generate Error for send ACK incorrect
					subject.onNext(LocalEvent.SEND_ACK_ERROR);
				}
			}

			break;
			
		default:
			//other
			break;
		}
	}

	private void saveRespondCode(byte[] code) {
		this.respondcode = code;
	}

	private void saveRespondData(byte[] respond) {
		this.respond = respond;
	}

	private void doInit() {
		has_try_send = 0;
		step = 0;
		request_reentered = 0;
		instruction = new byte[0];
		params = new byte[0];
	}

	/**
	 * The ACK carries the current pid and then advances it, so the next request uses a new pid.
	 */
	private void sendACK(boolean isValid) {
		byte[] ack = packageUtils.newRespondFrameACK_waitcmd(instruction,
				this.getPid(), isValid);
		this.addPid();
		EventBus.getDefault().post(
				new EventWrite.Data2Write(ack, EventWrite.TYPE.Ack));
	}

	private synchronized byte getPid() {
		return (byte) pid;
	}

	private synchronized void addPid() {
		if(pid >= 255){
			pid = 0;
		}else{
			pid++;
		}
	}
	
	/**
	 * Clears the queue and pid. The current subject is left as it is.
	 */
	public void reSetMpos() {
		pid = 0;
		processing = false;
		fifo = new LinkedList<>();
		LogUtils.debug("reset Mpos restart!");
	}
	
}
