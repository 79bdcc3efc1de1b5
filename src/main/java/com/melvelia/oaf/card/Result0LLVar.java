/*
 * Holds its own copy of the given bytes; null or empty input gives an empty array, so getVar never
 * returns null.
 */
package com.melvelia.oaf.card;

import java.io.Serializable;

public class Result0LLVar implements Serializable {

	private byte[] var;

	public Result0LLVar(byte[] byt) {
		if (byt == null) {
			var = new byte[0];
			return;
		}

		if (byt.length == 0) {
			var = new byte[0];
			return;
		}

		var = new byte[byt.length];
		System.arraycopy(byt, 0, var, 0, byt.length);
	}

	public byte[] getVar() {
		return var;
	}

}
