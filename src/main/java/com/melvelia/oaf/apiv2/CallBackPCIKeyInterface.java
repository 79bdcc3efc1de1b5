package com.melvelia.oaf.apiv2;

/**
 * Callback of the PCIKey API of the reader.
 */
public interface CallBackPCIKeyInterface {
}
