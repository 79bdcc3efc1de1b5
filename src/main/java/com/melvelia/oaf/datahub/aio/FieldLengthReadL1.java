/*
 * Reassembles length-prefixed frames from raw L0 read chunks and posts each complete frame as
 * L1ReadDone. Incoming chunks are queued. A chunk longer than 12 bytes that starts with 'L','K'
 * and passes the byte 4 test is split into a 12-byte head and the rest. processHead then drains
 * the queue, opening a frame on an 'L','K' chunk and appending chunks until the length read from
 * bytes 2 and 3 is reached.
 */
package com.melvelia.oaf.datahub.aio;

import com.melvelia.common.ByteUtils;
import com.melvelia.org.scf4a.EventRead;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;

public class FieldLengthReadL1 {

	private static final byte TRANSACTION_MODE_INSTRUCTION = 0;
	public static final byte[] STX = new byte[] {'L', 'K', 0x04};
	public static final byte[] ETX = new byte[] {0x03};

    private byte[] mResponseData;

	private int mAdjustedFrameLength = -1;
	private int mResponseDataOffset;

	private volatile boolean processing = false;
	private LinkedList<EventRead.L0ReadDone> fifo = new LinkedList<>();


	public void onEventBackgroundThread(EventRead.L0ReadDone event) {

		if(null == event){
			return;
		}

		byte[] data = event.getData();

		// The length test comes first, so bytes 0, 1 and 4 are read only from chunks longer than
		// 12 bytes.
		if(data.length <= 12){
			fifo.add(event);
		}else if(data.length > 12 && data[0] == STX[0] && data[1] == STX[1] &&
				(data[4] == 111)){

			byte[] head = new byte[12];
			byte[] tail = new byte[data.length-12];

			System.arraycopy(data, 0, head, 0, 12);
			System.arraycopy(data, 12, tail, 0, data.length-12);

			fifo.add(new EventRead.L0ReadDone(head));
			fifo.add(new EventRead.L0ReadDone(tail));

		} else {
			fifo.add(event);
		}

        // While a drain is running the chunk is only queued; the running drain picks it up before
        // it clears the flag.
        if(false == processing)
            processHead();
	}


	/**
	 * Handles one chunk and then calls itself, so the recursion depth grows with the number of
	 * queued chunks.
	 */
	private void processHead(){
		EventRead.L0ReadDone msg = fifo.poll();

		if(msg == null){
			processing = false;
			return;
		}

		processing = true;

		byte[] data;
		if(msg == null || (data = msg.getData()) == null) {
			processHead();
			return;
		}
		if(data.length == 0) {
			processHead();
			return;
		}

		// A new frame needs at least 10 bytes, an 'L','K' start and no frame in progress; the
		// 12-byte split head always meets the length check.
		if(data.length >= 2 * 5 && (data[0] == STX[0] && data[1] == STX[1] && mAdjustedFrameLength == -1)){
			mAdjustedFrameLength = getAdjustedFrameLength(data);
			mResponseDataOffset = 0;
			// A fresh buffer per frame means an array already posted in L1ReadDone is not
			// overwritten by the next frame.
			mResponseData = new byte[mAdjustedFrameLength];
		}
		// Chunks that would overrun the expected length are dropped along with the frame in progress;
		// chunks that arrive with no frame started are dropped.
		if (mAdjustedFrameLength != -1 && (mResponseDataOffset + data.length) <= mAdjustedFrameLength) {
			System.arraycopy(data, 0, mResponseData, mResponseDataOffset, data.length);
			mResponseDataOffset += data.length;
			if (mAdjustedFrameLength == mResponseDataOffset) {
				mAdjustedFrameLength = -1;
				mResponseDataOffset = 0;
				EventBus.getDefault().post(new EventRead.L1ReadDone(mResponseData));
			}
		} else if (mAdjustedFrameLength != -1) {
			mAdjustedFrameLength = -1;
			mResponseDataOffset = 0;
		}

		processHead();
	}


	/**
	 * Example: if byte2int returns 20 for bytes 2 and 3, the frame is 26 bytes, such as a 12-byte
	 * head plus a 14-byte tail.
	 */
	private int getAdjustedFrameLength(byte[] buffer) {
		int adjustedFrameLength = 0;

		byte[] frameLengthBlock = new byte[2];

		//data field length is held in bytes 2 and 3
		frameLengthBlock[0] = buffer[2];
		frameLengthBlock[1] = buffer[3];
		int dataFieldLength = ByteUtils.byte2int(frameLengthBlock[0], frameLengthBlock[1]);

		// data field length plus the fixed framing bytes
		adjustedFrameLength += dataFieldLength + 4 + 2;

		return adjustedFrameLength;
	}

}
