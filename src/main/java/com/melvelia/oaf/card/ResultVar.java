/*
 * Holds its own copy of the given bytes; null or empty input, or any exception while copying,
 * gives an empty array, so getVar never returns null.
 */
package com.melvelia.oaf.card;

import java.io.Serializable;

public class ResultVar implements Serializable {

	private byte[] var;

	public ResultVar(byte[] byt) {
		if (byt == null) {
			var = new byte[0];
			return;
		}

		if (byt.length == 0) {
			var = new byte[0];
			return;
		}

		try {
			var = new byte[byt.length];
			System.arraycopy(byt, 0, var, 0, byt.length);
		} catch (Exception e){
			var = new byte[0];
		}
	}

	public byte[] getVar() {
		return var;
	}

}
