/*
 * Parses a key-management reply whose first byte is a status: the constructor takes that status,
 * picks a key type code from the instruction kind, and, for check-value and encrypted-data
 * replies, copies the bytes after the status into the payload. The getters only read these values.
 */
package com.melvelia.oaf.key;

import java.io.Serializable;

public class PCIKEYResult implements Serializable {
	/**
	 * Stays 0xff when responseLength is 0, and is set back to 0xff when a successful reply has the
	 * wrong length.
	 */
	private int state = 0xff;
	private int keyType;
	private PCIKEYINSTRUCTION pcikeyinstruction;
	private int respondDatalength;
	private byte[] respondData = new byte[0];
	
	public PCIKEYResult(byte[] respondbytes, int responseLength, PCIKEYINSTRUCTION pciInstructionType) {
		if (responseLength != 0){
			state = respondbytes[0];
		}
		pcikeyinstruction = pciInstructionType;
		// Instructions other than the three load kinds below keep key type 0.
		keyType = 0x00;
		if(pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADTEK){
			keyType = 0x14;
		}else if(pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADTMK){
			keyType = 0x11;
		}else if(pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADAUTHENKEY){
			keyType = 0x16;
		}
		if (state == 0x00) {//Error success
			if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_GETKEYCHECKVALUE) {
				// A check-value reply must be status plus four bytes, so length 5 copies bytes 1
				// to 4.
				if(responseLength != 0x05){
					state = 0xff;
						return;
				}
				this.respondData = new byte[4];
				System.arraycopy(respondbytes, 1, this.respondData, 0, 4);
				this.respondDatalength = 4;
			} else if (pcikeyinstruction == PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_ENCRYPTEDDATA) {
				// Length 9, for example, gives an 8-byte payload; length 8 or less fails.
				if (responseLength > 8 && respondbytes[0] == 0) {
					this.respondData = new byte[responseLength - 1];
					System.arraycopy(respondbytes, 1, this.respondData, 0, responseLength-1);
					this.respondDatalength = responseLength - 1;
				} else {
					state = 0xff;
				}
			}
		}
	}
	
	public int getresultstate(){
		return state;
	}
	
	public int getKeyType(){
		return keyType;
	}
	
	public int getresponsedataLength(){
		return respondDatalength;
	}
	
	public byte[] getresponsedata(){
		return respondData;
	}
	
	public enum PCIKEYINSTRUCTION{
		INSTRUCTION_PCIKEYMANAGE_LOADTEK,
		INSTRUCTION_PCIKEYMANAGE_GETKEYCHECKVALUE,
		INSTRUCTION_PCIKEYMANAGE_LOADAUTHENKEY,
		INSTRUCTION_PCIKEYMANAGE_LOADTMK,
		INSTRUCTION_PCIKEYMANAGE_LOADWK,
		INSTRUCTION_PCIKEYMANAGE_ENCRYPTEDDATA
	}
	
	public PCIKEYINSTRUCTION getPCIKEYInstruction(){
		return pcikeyinstruction;
	}
}
