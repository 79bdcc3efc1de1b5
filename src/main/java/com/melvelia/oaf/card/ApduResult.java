/*
 * Parses a reply frame of one state byte, a two-byte length and the data, with status OK unless
 * the frame is too short. An empty array sets ERROR with no state; fewer than 3 bytes keeps the
 * state byte but sets ERROR and leaves no data.
 */
package com.melvelia.oaf.card;

import com.melvelia.common.ByteUtils;
import com.melvelia.oaf.device.Status;

import java.io.Serializable;

public class ApduResult extends Status implements Serializable {

	private int state;
	private byte[] respondData;

	public ApduResult(){
		super();
	}

	public ApduResult(byte[] byt) {
		super(Status.OK);

		if (byt.length == 0) {
			setStatus(Status.ERROR);
			return;
		}

		this.state = byt[0];

		if (byt.length < 3){
			setStatus(Status.ERROR);
			return;
		}

		int length = ByteUtils.byte2int(byt[1], byt[2]);

		// The copy is capped at the bytes actually present: a declared length of 5 with only 2
		// trailing bytes keeps 2.
		byte[] buf = new byte[Math.min(length, byt.length - 3)];
		System.arraycopy(byt, 3, buf, 0, Math.min(length, byt.length - 3));
		this.respondData = buf;
	}

	public int getState() {
		return state;
	}

	public byte[] getRespondData() {
		return respondData;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setRespondData(byte[] respondData) {
		this.respondData = respondData;
	}

}
